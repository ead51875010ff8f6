package com.seldarix.account.ui.card;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldarix.account.R;
import com.seldarix.account.ui.avtivity.BaseToolBarActivity;
import com.seldarix.account.view.BankCardEditText;
import com.seldarix.account.view.DeleteEditText;

import org.brilaria.account.db.BankCard;

import app.common2.CardNumberChangeListener;
import app.common2.ToastUtil;
import app.ids.ThemeStyleIds;
import app.ids.ViewIds2;
import butterknife.BindView;
import butterknife.OnClick;
import database.DbManager;

/**
 * Adds a bank card (CARD_TYPE 0 deposit, 1 credit): the bank is looked up from the card number or
 * chosen from the list.
 */
public class CardAddActivity extends BaseToolBarActivity {
    /** Bank names, and the card number prefixes (BINs) of each. */
    public static final String[] BANKS = {"中国工商银行", "中国建设银行", "中国农业银行", "中国银行", "招商银行", "交通银行", "中国邮政储蓄银行"};
    /**
     * BINS[i] holds the prefixes of BANKS[i]. Both arrays must keep the same length and order, and
     * CardBelongActivity also returns BANKS[position].
     */
    public static final String[][] BINS = {{"622202", "622208", "621226"}, {"621700", "436742", "622700"},
            {"622848", "622845"}, {"621661", "456351", "621785"}, {"622588", "621483", "410062"},
            {"622260", "622262", "405512"}, {"621799", "622188", "621098"}};
    /**
     * Matched in onActivityResult to tell the bank list's result apart.
     */
    public static final int REQUEST_BANK = 100;

    @BindView(ViewIds2.et_card_id)
    public BankCardEditText mEtCardId;
    @BindView(ViewIds2.tv_card_belong)
    public TextView mTvCardBelong;
    @BindView(ViewIds2.iv_card)
    public ImageView mIvCard;
    @BindView(ViewIds2.et_name)
    public DeleteEditText mEtName;
    @BindView(ViewIds2.et_peopleid)
    public DeleteEditText mEtPeopleid;
    @BindView(ViewIds2.et_phone_num)
    public DeleteEditText mEtPhoneNum;
    @BindView(ViewIds2.rl_phone_num)
    public RelativeLayout mRlPhoneNum;
    @BindView(ViewIds2.lin_credit_card)
    public LinearLayout mLinCreditCard;
    @BindView(ViewIds2.cb_agree)
    public CheckBox mCbAgree;

    public String mCardNumber;
    /** The bank of the card, null until found or chosen. */
    public String mBank;
    public int mCardType;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_card_add;
    }

    @Override
    public void initView() {
        // A missing CARD_TYPE extra means 0, a deposit card. Only 1 shows the credit card fields.
        mCardType = getIntent().getIntExtra("CARD_TYPE", 0);
        setTitle(mCardType == 1 ? "添加信用卡" : "添加储蓄卡");
        mLinCreditCard.setVisibility(mCardType == 1 ? View.VISIBLE : View.GONE);
        mEtCardId.setOnCardNumberChangeListener(new CardNumberChangeListener(this));
    }

    /** The bank whose BIN starts the number, or null. */
    public static String findBank(String number) {
        // Banks are tried in table order and the first prefix match wins. A number shorter than
        // six digits can match nothing.
        for (int i = 0; i < BINS.length; i++) {
            for (String bin : BINS[i]) {
                if (number.startsWith(bin)) {
                    return BANKS[i];
                }
            }
        }
        return null;
    }

    public void showCardBelong(String bankNumber) {
        // A failed lookup clears mBank, even if a bank was chosen from the list before.
        mBank = findBank(bankNumber);
        if (mBank == null) {
            mIvCard.setVisibility(View.GONE);
            mTvCardBelong.setText(getResources().getString(ThemeStyleIds.card_belong_default));
        } else {
            mIvCard.setVisibility(View.VISIBLE);
            mTvCardBelong.setText(mBank);
        }
    }

    @OnClick({ViewIds2.bt_next, ViewIds2.rel_choose_bank})
    public void onViewClicked(View view) {
        if (view.getId() == ViewIds2.rel_choose_bank) {
            startActivityForResult(new Intent(this, CardBelongActivity.class), REQUEST_BANK);
            return;
        }
        // Saving needs a non-empty card number and a bank, whether found from the number or
        // chosen.
        if (TextUtils.isEmpty(mCardNumber) || mBank == null) {
            ToastUtil.show(this, "请输入卡号并选择银行");
        } else if (!mCbAgree.isChecked()) {
            ToastUtil.show(this, "请阅读并同意服务协议");
        } else {
            BankCard card = new BankCard();
            card.number = mCardNumber;
            card.bank = mBank;
            card.type = mCardType;
            // Name and phone are trimmed and may be empty.
            card.name = mEtName.getText().toString().trim();
            card.phone = mEtPhoneNum.getText().toString().trim();
            DbManager.getInstance().getDaoSession().getBankCardDao().insert(card);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, keeps the bank already set.
        if (requestCode == REQUEST_BANK && resultCode == RESULT_OK && data != null) {
            // The chosen bank stands until showCardBelong runs again.
            mBank = data.getStringExtra("BANK");
            mIvCard.setVisibility(View.VISIBLE);
            mTvCardBelong.setText(mBank);
        }
    }
}
