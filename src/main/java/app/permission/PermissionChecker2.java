package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Asks for permission groups through XXPermissions. The request goes out once both the groups
 * and the callback are set, in either order.
 */
public final class PermissionChecker2 {
    private final Activity activity;
    private String[][] groups;
    private PermissionCallback callback;

    private PermissionChecker2(Activity activity) {
        this.activity = activity;
    }

    public static PermissionChecker2 of(Activity activity) {
        return new PermissionChecker2(activity);
    }

    public static boolean check(Context context, String permission) {
        // Checks one permission without asking for it.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The text that would explain the request; XXPermissions shows the system's own dialog, so it isn't shown. */
    public void setRationale(String rationale) {
    }

    public void request(String[][] groups) {
        this.groups = groups;
        send();
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
        send();
    }

    private void send() {
        // Whichever of request and setCallback comes second sends the request.
        if (groups == null || callback == null) {
            return;
        }
        String[][] requested = groups;
        // Cleared before asking, so a later setCallback does not resend the same groups. Each
        // round needs request() again.
        groups = null;
        XXPermissions.with(activity).permission(requested).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // callback is read when the answer comes, so a setCallback in between changes who
                // is told.
                callback.onGranted(permissions, all);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                callback.onDenied(permissions, never);
            }
        });
    }
}
