/*
 * Receives the number keyboard's result, stores it via AddAccountActivity.saveAmount for the held
 * activity, then finishes that activity.
 */
package app.common2;

import com.seldarix.account.ui.avtivity.AddAccountActivity;

public class AmountEntryCallback implements NumberKeyboardHelper.ResultCallback {

    public final AddAccountActivity activity;

    public AmountEntryCallback(AddAccountActivity anActivity) {
        this.activity = anActivity;
    }

    @Override
    public void onResult(float result) {
        AddAccountActivity.saveAmount(activity, result);
        activity.finish();
    }
}
