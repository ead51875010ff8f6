package app.device2;

import android.content.Context;
import android.os.Process;

/** Runtime permission state of this process: PackageManager.PERMISSION_GRANTED (0) or DENIED (-1). */
public final class PermissionUtils {

    public static int checkPermission(Context context, String permission) {
        // This checks this process's pid and uid, so it answers for this app only.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
