/*
 * Static wrappers over one `SharedPreferences` file named `PREFS_NAME`, fetched through
 * `CachedPreferences` on every call. Reads fall back to fixed defaults (false for booleans, 0 for
 * ints) or to a default the caller supplies. Writes of int, long, boolean and whole bundles use
 * `commit`, which writes synchronously, while `putString` uses `apply`. `saveBundle` batches every
 * supported entry into a single editor and a single commit.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.device2.NibbleCodec;
import app.prefs2.CachedPreferences;

public final class Prefs {
    public static final Prefs INSTANCE = new Prefs();
    public static final String PREFS_NAME = NibbleCodec.decode(new byte[0]);

    /**
     * No field here holds the preferences instance; each call asks `CachedPreferences.getInstance`
     * for it again.
     */
    private static SharedPreferences getPrefs(final Context context) {
        return CachedPreferences.getInstance(context, PREFS_NAME);
    }

    public static boolean getBoolean(final Context context, final String s) {
        return getPrefs(context).getBoolean(s, false);
    }

    public static int getInt(final Context context, final String s) {
        return getPrefs(context).getInt(s, 0);
    }

    public static long getLong(final Context context, final String s, final long n) {
        return getPrefs(context).getLong(s, n);
    }

    public static String getString(final Context context, final String s, final String s2) {
        return getPrefs(context).getString(s, s2);
    }

    @SuppressLint({"ApplySharedPref"})
    public static void putInt(final Context context, final String s, final int n) {
        // `commit()` blocks the caller until the write finishes, which is why the lint warning is
        // suppressed. Its success result is ignored.
        getPrefs(context).edit().putInt(s, n).commit();
    }

    @SuppressLint({"ApplySharedPref"})
    public static void putLong(final Context context, final String s, final long n) {
        getPrefs(context).edit().putLong(s, n).commit();
    }

    @SuppressLint({"ApplySharedPref"})
    public static void putBoolean(final Context context, final String s, final boolean b) {
        getPrefs(context).edit().putBoolean(s, b).commit();
    }

    public static void putString(final Context context, final String s, final String s2) {
        // Unlike the other setters, `apply()` returns before the disk write. The new value is
        // visible to readers in memory straight away.
        getPrefs(context).edit().putString(s, s2).apply();
    }

    // Copies the int, long, String and boolean entries of the bundle; other types are skipped.
    @SuppressLint({"ApplySharedPref"})
    public static void saveBundle(final Context context, final Bundle bundle) {
        final SharedPreferences.Editor edit = getPrefs(context).edit();
        // A null value fails every `instanceof` test and is skipped. For example, a bundle holding
        // 1, 2L, "x" and 1.5f writes three entries and skips the float.
        for (final String s : bundle.keySet()) {
            final Object value = bundle.get(s);
            if (value instanceof Integer) {
                edit.putInt(s, (int) value);
            } else {
                if (value instanceof Long) {
                    edit.putLong(s, (long) value);
                    continue;
                }
                if (value instanceof String) {
                    edit.putString(s, (String) value);
                    continue;
                }
                if (!(value instanceof Boolean)) {
                    continue;
                }
                edit.putBoolean(s, (boolean) value);
            }
        }
        // All copied entries land together in one commit, so nothing is written until the whole
        // loop has finished.
        edit.commit();
    }
}
