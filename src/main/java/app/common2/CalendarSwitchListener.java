package app.common2;

import android.Manifest;
import android.view.View;

import com.seldarix.account.ui.card.CardRemindActivity;
import com.suke.widget.SwitchButton;

public class CalendarSwitchListener implements SwitchButton.OnCheckedChangeListener {

    public final CardRemindActivity activity;

    public CalendarSwitchListener(CardRemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Checking the switch shows the panel and requests read/write calendar permission with
        // code 200, reporting to CardRemindPermissionCallback. Unchecking only hides the panel.
        if (isChecked) {
            activity.mLinShow.setVisibility(View.VISIBLE);
            uc3.ud1.ua2.uc0_2 builder = uc3.ud1.ua2.ua2.¢(activity.mContext);
            builder.¢(200);
            builder.¢(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR});
            builder.¢(new CardRemindPermissionCallback(activity));
            builder.start();
        } else {
            activity.mLinShow.setVisibility(View.GONE);
        }
    }
}
