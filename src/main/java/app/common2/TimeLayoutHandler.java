/*
 * Wires a custom picker layout for the reminder-add activity's time picker. It sets the title,
 * makes the OK text submit and then dismiss the picker, and makes the cancel text only dismiss it.
 */
package app.common2;

import android.view.View;
import android.widget.TextView;

import app.ids.ViewIds2;

import com.seldarix.account.ui.avtivity.AccountRemindAddActivity;

public class TimeLayoutHandler implements OnViewClickListener {

    public final AccountRemindAddActivity activity;

    public TimeLayoutHandler(AccountRemindAddActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onViewClick(View view) {
        // The view handed in must contain all three ids; a missing one comes back null and fails
        // on the calls below.
        TextView mTvSubmit = (TextView) view.findViewById(ViewIds2.OK_TEXT);
        TextView mTvCancel = (TextView) view.findViewById(ViewIds2.CANCEL_TEXT);
        TextView mTvTitle = (TextView) view.findViewById(ViewIds2.TIME_TITLE);
        mTvTitle.setText("时间");
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // submit runs first, so the picked value reaches its listener before the sheet is
                // dismissed.
                activity.timePicker.submit();
                activity.timePicker.dismiss();
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.timePicker.dismiss();
            }
        });
    }
}
