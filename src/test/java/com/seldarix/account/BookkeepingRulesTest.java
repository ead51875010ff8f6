package com.seldarix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.seldarix.account.ui.avtivity.AddAccountActivity;
import com.seldarix.account.ui.card.CardAddActivity;
import com.seldarix.account.ui.card.CardBelongActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.common2.PreferenceHelper;
import app.ids.ViewIds2;

/**
 * The rules the bill and card jobs rest on: the number keyboard's amount entry and the bank lookup.
 */
@RunWith(RobolectricTestRunner.class)
public class BookkeepingRulesTest {
    @Before
    public void freshPreferences() {
        PreferenceHelper.instance = null;
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types keys: digits, + - . as themselves, < delete, C clear, = done. */
    static String type(AddAccountActivity add, String start, String keys) {
        add.mEtCount.setText(start);
        // The caret goes to the end, so keys act on the end of the text.
        add.mEtCount.setSelection(start.length());
        for (char key : keys.toCharArray()) {
            // Any other char is sent as its own char code, so '1' is 49.
            int code = key == '+' ? 157 : key == '-' ? 156 : key == '<' ? -5 : key == 'C' ? 57421 : key == '=' ? -3 : key;
            add.keyboard.keyActionListener.onKey(code, null);
        }
        return add.mEtCount.getText().toString();
    }

    @Test
    public void numberKeyboardAmountRules() {
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class).setup().get();
        final List<Float> results = new ArrayList<>();
        add.keyboard.resultCallback = results::add;
        // An operator after a complete expression evaluates it first: 3+2 gives "5.00", then "-"
        // is appended.
        assertEquals("5.00-", type(add, "", "3+2-"));
        // 1-3 evaluates to "-2.00", then "+" is appended.
        assertEquals("-2.00+", type(add, "1-3", "+"));
        // An operator or a dot on empty input is ignored.
        assertEquals("", type(add, "", "+."));
        // After a trailing operator, a second operator or a dot is ignored.
        assertEquals("1+", type(add, "1+", "-+."));
        // A second dot in the same number is ignored, also after an operator.
        assertEquals("1.5", type(add, "1.5", "."));
        assertEquals("2+1.5", type(add, "2+1.5", "."));
        assertEquals("1", type(add, "12", "<"));
        assertEquals("", type(add, "12+3", "C"));
        // A result of zero is not reported to resultCallback.
        type(add, "", "0+0=");
        assertEquals(0, results.size());
        // A trailing operator is dropped: "12+=" reports 12.0. Then 1.5+2.25 = 3.75 and -4-1 =
        // -5.0.
        type(add, "", "12+=");
        type(add, "1.5+2.25", "=");
        type(add, "-4-1", "=");
        type(add, "", "7=");
        assertEquals("[12.0, 3.75, -5.0, 7.0]", results.toString());
    }

    @Test
    public void bankIsLookedUpFromTheNumberOrChosen() {
        assertEquals("中国农业银行", CardAddActivity.findBank("6228481234567"));
        assertEquals("中国建设银行", CardAddActivity.findBank("4367420000"));
        // Too few digits, or a prefix found in no table, gives null.
        assertNull(CardAddActivity.findBank("6222"));
        assertNull(CardAddActivity.findBank("9999991234"));

        CardAddActivity add = Robolectric.buildActivity(CardAddActivity.class).setup().get();
        add.mEtCardId.setText("6222021234567");
        // Shown in groups of four, while mCardNumber keeps the bare digits.
        assertEquals("6222 0212 3456 7", add.mEtCardId.getText().toString());
        assertEquals("6222021234567", add.mCardNumber);
        add.mEtCardId.setText("");
        assertEquals(View.GONE, add.mIvCard.getVisibility());
        assertEquals("请选择所属银行", add.mTvCardBelong.getText().toString());

        add.mEtCardId.setText("9999991234");
        add.mCbAgree.setChecked(true);
        add.findViewById(ViewIds2.bt_next).performClick();
        // With no bank found for the number, next does not finish until a bank is chosen.
        assertFalse(add.isFinishing());
        shadowOf(add.getMainLooper()).idle();
        add.findViewById(ViewIds2.rel_choose_bank).performClick();
        Intent request = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(CardBelongActivity.class.getName(), request.getComponent().getClassName());
        CardBelongActivity belong = Robolectric.buildActivity(CardBelongActivity.class, request).setup().get();
        // Position 4 in the bank list is 招商银行.
        belong.mRvBankBelong.findViewHolderForAdapterPosition(4).itemView.performClick();
        shadowOf(add).receiveResult(request, Activity.RESULT_OK, shadowOf(belong).getResultIntent());
        assertEquals("招商银行", add.mTvCardBelong.getText().toString());
        shadowOf(add.getMainLooper()).idle();
        add.findViewById(ViewIds2.bt_next).performClick();
        assertEquals(true, add.isFinishing());
    }
}
