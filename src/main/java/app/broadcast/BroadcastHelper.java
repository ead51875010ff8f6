package app.broadcast;

import android.content.Context;
import android.content.Intent;

import app.network.http.HttpResult;

/** Tells the app's processes that a config fetch ended, with its count (negative: failed). */
public final class BroadcastHelper {
    public static final String ACTION_CONFIG_RESULT = "app.cache.sync.CONFIG_RESULT";

    public static void sendResult(Context context, HttpResult<Integer> result) {
        // The count when the fetch returned data, otherwise the result code. For example, a failed
        // fetch sends its negative code.
        int count = result.data != null ? result.data : result.resultCode;
        // setPackage limits delivery to the app's own package.
        Intent intent = new Intent(ACTION_CONFIG_RESULT).setPackage(context.getPackageName()).putExtra("count", count);
        try {
            context.sendBroadcast(intent);
        } catch (Exception ignored) {
        }
    }
}
