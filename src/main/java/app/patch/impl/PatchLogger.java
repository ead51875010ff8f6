package app.patch.impl;

import android.text.TextUtils;
import android.util.Log;

/** Log of the hot-patch flow. */
public final class PatchLogger {
    public static final String TAG = "PatchLogger";

    public static void log(String... parts) {
        // Parts are joined with spaces, so ("check", "ok") logs "check ok".
        Log.i(TAG, TextUtils.join(" ", parts));
    }

    public static void logDebug(String message, String detail) {
        Log.d(TAG, message + " " + detail);
    }
}
