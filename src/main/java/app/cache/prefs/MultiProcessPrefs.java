/*
 * Opens a named preferences file in MODE_MULTI_PROCESS, which makes Android reload it from disk
 * when another process has changed it, preferring the application context.
 */
package app.cache.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class MultiProcessPrefs {
    public static final SharedPreferences getPrefs(Context context, String prefsName) {
        Context appContext = context.getApplicationContext();
        return (null != appContext ? appContext : context).getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
    }

}
