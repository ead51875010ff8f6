/*
 * Reacts to the reminder switch on CardRemindActivity. Turning it on shows mLinShow and checks
 * calendar read and write permission; turning it off hides the section. A fresh
 * CardRemindPermissionCallback is stored on the activity before the check, so it exists whichever
 * path follows.
 */
package app.common2;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.seldarix.account.ui.card.CardRemindActivity;
import com.suke.widget.SwitchButton;

import java.util.Arrays;

public class CalendarSwitchListener implements SwitchButton.OnCheckedChangeListener {

    public final CardRemindActivity activity;

    public CalendarSwitchListener(CardRemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (isChecked) {
            activity.mLinShow.setVisibility(View.VISIBLE);
            String[] perms = new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
            activity.permissionCallback = new CardRemindPermissionCallback(activity);
            // Already granted: reported at once; otherwise the activity reports the answer.
            if (ContextCompat.checkSelfPermission(activity.mContext, perms[0]) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity.mContext, perms[1]) == PackageManager.PERMISSION_GRANTED) {
                // Request code 200 is passed here and to requestPermissions, so both paths carry
                // the same code.
                activity.permissionCallback.onPermissionsGranted(200, Arrays.asList(perms));
            } else {
                ActivityCompat.requestPermissions(activity, perms, 200);
            }
        } else {
            // GONE rather than INVISIBLE, so the section takes no layout space while the switch is
            // off.
            activity.mLinShow.setVisibility(View.GONE);
        }
    }
}
