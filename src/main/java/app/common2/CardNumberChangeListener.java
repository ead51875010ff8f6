/*
 * Keeps CardAddActivity's stored card number in step with the BankCardEditText, and updates the
 * card-issuer display on each change.
 */
package app.common2;

import android.text.TextUtils;
import android.view.View;

import com.seldarix.account.ui.card.CardAddActivity;
import com.seldarix.account.view.BankCardEditText;

import app.ids.ThemeStyleIds;

public class CardNumberChangeListener implements BankCardEditText.OnCardNumberChangeListener {

    public final CardAddActivity activity;

    public CardNumberChangeListener(CardAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCardNumberChange(String bankNumber) {
        // The number is stored before the empty check, so an emptied field also clears
        // mCardNumber.
        activity.mCardNumber = bankNumber;
        if (!TextUtils.isEmpty(bankNumber)) {
            activity.showCardBelong(bankNumber);
        } else {
            // With no number, the card icon is hidden and the issuer text goes back to the default
            // string resource.
            activity.mIvCard.setVisibility(View.GONE);
            activity.mTvCardBelong.setText(activity.getResources().getString(ThemeStyleIds.card_belong_default));
        }
    }
}
