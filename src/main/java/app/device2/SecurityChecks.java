package app.device2;

import android.content.Context;

import java.io.File;

/** The device risk check run off the main thread at start: true when an su binary is on the device. */
public final class SecurityChecks {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};

    public static boolean isAsyncRiskDetected(Context context) {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                // Any one path present is enough; the remaining paths are not checked.
                return true;
            }
        }
        return false;
    }
}
