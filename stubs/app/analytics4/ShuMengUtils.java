// Stand-in for the app's wrapper of the ShuMeng device-fingerprint SDK (an analytics service that
// can't be had): it keeps the reported values and sends nothing, so no result comes back.
package app.analytics4;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ShuMengUtils {
    public static final Map<String, String> values = new HashMap<>();

    private ShuMengUtils() {
    }

    public static void report(String key, String value) {
        values.put(key, value);
    }

    public static void report(Context context, String event, String versionCode, String packageName, ResultListener listener) {
        values.put(event, versionCode + "/" + packageName);
    }
}
