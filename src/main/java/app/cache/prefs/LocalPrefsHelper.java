/*
 * Reads and writes typed values in a named SharedPreferences file opened in MODE_PRIVATE, through
 * static methods that take the context, the file name and the key on every call. Every method
 * first resolves the file through getPrefs, so all of them share the same per-name
 * SharedPreferences instance that Android caches. Single-value writes, putStringSet, clear and
 * remove finish with apply, which updates memory at once and writes to disk in the background. The
 * bulk writers putAll and putStringMap finish with commit, which writes to disk before returning.
 */
package app.cache.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public class LocalPrefsHelper {
    /**
     * Returns defaultValue when the key is absent; if the key holds a value of another type,
     * SharedPreferences throws ClassCastException instead of returning the default, and the same
     * holds for getInt, getLong, getString and getBoolean.
     */
    public static float getFloat(Context context, String prefsName, String key, float defaultValue) {
        return getPrefs(context, prefsName).getFloat(key, defaultValue);
    }

    public static int getInt(Context context, String prefsName, String key, int defaultValue) {
        return getPrefs(context, prefsName).getInt(key, defaultValue);
    }

    public static long getLong(Context context, String prefsName, String key, long defaultValue) {
        return getPrefs(context, prefsName).getLong(key, defaultValue);
    }

    /**
     * Prefers the application context so the file is not opened through a short-lived Activity or
     * Service, and falls back to the given context when getApplicationContext returns null.
     */
    public static final SharedPreferences getPrefs(Context context, String prefsName) {
        Context appContext = context.getApplicationContext();
        return (null != appContext ? appContext : context).getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String prefsName, String key, String defaultValue) {
        return getPrefs(context, prefsName).getString(key, defaultValue);
    }

    /**
     * Copies only Integer, String, Long, Float and Boolean values; any other type, and a null
     * value, fails every instanceof check and is skipped without error, so a key holding a double
     * or an array is left unchanged in the file.
     */
    public static void putAll(Context context, String prefsName, Bundle bundle) {
        SharedPreferences preferences = getPrefs(context, prefsName);
        SharedPreferences.Editor editor = preferences.edit();
        Set<String> set = bundle.keySet();
        for (String key : set) {
            Object value = bundle.get(key);
            if (value instanceof Integer) {
                editor.putInt(key, (int) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (float) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (boolean) value);
            }
        }
        // All copied keys go out in one commit, so they reach the file together; the boolean
        // result of commit is ignored, so a failed disk write goes unreported to the caller.
        editor.commit();
    }

    /**
     * Returns null, not an empty set, when the key is absent.
     */
    public static Set<String> getStringSet(Context context, String prefsName, String key) {
        SharedPreferences pref = getPrefs(context, prefsName);
        return pref.getStringSet(key, null);
    }

    public static void putStringSet(Context context, String prefsName, String key, Set<String> set) {
        SharedPreferences pref = getPrefs(context, prefsName);
        SharedPreferences.Editor editor = pref.edit();
        editor.putStringSet(key, set);
        editor.apply();
    }

    /**
     * The map is raw, so each key and each value is cast to String; a non-String key or value
     * throws ClassCastException before commit runs, and none of the puts made so far in that call
     * are saved.
     */
    public static void putStringMap(Context context, String prefsName, Map map) {
        SharedPreferences pref = getPrefs(context, prefsName);
        SharedPreferences.Editor editor = pref.edit();
        Set<String> set = map.keySet();
        for (String key : set) {
            editor.putString(key, (String) map.get(key));
        }
        editor.commit();
    }

    public static boolean contains(Context context, String prefsName, String key) {
        SharedPreferences pref = getPrefs(context, prefsName);
        return pref.contains(key);
    }

    public static boolean getBoolean(Context context, String prefsName, String key, boolean defaultValue) {
        SharedPreferences pref = getPrefs(context, prefsName);
        return pref.getBoolean(key, defaultValue);
    }

    /**
     * Removes every key in the file; like the single-value writers, it returns before the disk
     * write finishes.
     */
    public static void clear(Context context, String prefsName) {
        SharedPreferences preferences = getPrefs(context, prefsName);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }

    public static void putFloat(Context context, String prefsName, String key, float value) {
        SharedPreferences pref = getPrefs(context, prefsName);
        SharedPreferences.Editor editor = pref.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static void putInt(Context context, String prefsName, String key, int value) {
        SharedPreferences pref = getPrefs(context, prefsName);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putLong(Context context, String prefsName, String key, long value) {
        SharedPreferences pref = getPrefs(context, prefsName);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void putString(Context context, String prefsName, String key, String value) {
        SharedPreferences pref = getPrefs(context, prefsName);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Returns the stored values keyed by name, each boxed in the type it was written with, as in
     * putAll.
     */
    public static Map<String, ?> getAll(Context context, String prefsName) {
        SharedPreferences pref = getPrefs(context, prefsName);
        return pref.getAll();
    }

    public static void putBoolean(Context context, String prefsName, String key, boolean value) {
        SharedPreferences pref = getPrefs(context, prefsName);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void remove(Context context, String prefsName, String key) {
        SharedPreferences pref = getPrefs(context, prefsName);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove(key);
        editor.apply();
    }
}
