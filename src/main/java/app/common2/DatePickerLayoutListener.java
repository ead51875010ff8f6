/*
 * Sets up the custom layout of AddAccountActivity's date picker. It stores the date TextView on
 * the activity, fills it with the current time, and wires the reload and cancel buttons to the
 * picker.
 */
package app.common2;

import android.view.View;
import android.widget.TextView;

import com.seldarix.account.ui.avtivity.AddAccountActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.ids.ViewIds2;

public class DatePickerLayoutListener implements OnViewClickListener {

    public final AddAccountActivity activity;

    public DatePickerLayoutListener(AddAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View view) {
        TextView reload = view.findViewById(ViewIds2.tv_reload);
        TextView cancel = view.findViewById(ViewIds2.tv_cancel);
        activity.mTvDate = view.findViewById(ViewIds2.tv_date);
        // The pattern puts a literal 日 after the day number and three spaces before the hours and
        // minutes. It uses the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd日   HH:mm");
        activity.mTvDate.setText(sdf.format(new Date()));

        reload.setOnClickListener(new View.OnClickListener() {// 点击更新
            @Override
            public void onClick(View v) {
                // Reload calls submit() and then dismiss(), while cancel calls only dismiss().
                activity.mDatePicker.submit();
                activity.mDatePicker.dismiss();
            }
        });

        // Cancel leaves the picker's selection unsubmitted.
        cancel.setOnClickListener(new View.OnClickListener() {// 点击取消
            @Override
            public void onClick(View v) {
                activity.mDatePicker.dismiss();
            }
        });
    }
}
