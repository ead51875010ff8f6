/*
 * Applies a period choice from an options picker to the reminder-add activity, storing the first
 * wheel's index and showing the matching period text.
 */
package app.common2;

import android.view.View;

import com.seldarix.account.ui.avtivity.AccountRemindAddActivity;

public class PeriodPickListener implements OptionsPickerView.OnOptionsSelectListener {

    public final AccountRemindAddActivity activity;

    public PeriodPickListener(AccountRemindAddActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // Only options1 is used, and it must be a valid index into activity.periods for the text
        // lookup below.
        activity.selectedPeriod = options1;
        activity.mTvPeriod.setText(activity.periods.get(options1));
    }
}
