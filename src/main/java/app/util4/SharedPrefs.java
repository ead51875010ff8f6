package app.util4;

import ads.util.StringDecoder;
import android.content.SharedPreferences;
import app.device.AppInfo;
import app.prefs2.CachedPreferences;

public class SharedPrefs {
    public static final String PREFS_NAME = KeyPrefix.get()+StringDecoder.decode("");

    public static int getInt(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }

    public static SharedPreferences getBasePrefs() {
        return CachedPreferences.getInstance(AppInfo.getContext(), StringDecoder.decode(""));
    }

    public static void putInt(String key, int value, SharedPreferences.Editor edit) {
        edit.putInt(key, value);
    }

    public static void saveBaseLong(String key, long value) {
        SharedPreferences.Editor edit = getBaseEditor();
        edit.putLong(key, value);
        edit.apply();
    }

    public static void saveBaseBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = getBaseEditor();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public static long getBaseLong(String key, long defaultValue) {
        return getBasePrefs().getLong(key, defaultValue);
    }

    public static SharedPreferences.Editor getBaseEditor() {
        return CachedPreferences.getInstance(AppInfo.getContext(), StringDecoder.decode("")).edit();
    }

    public static void saveInt(String key, int value) {
        SharedPreferences.Editor edit = getEditor();
        edit.putInt(key, value);
        edit.apply();
    }

    public static boolean getBaseBoolean(String key, boolean defaultValue) {
        return getBasePrefs().getBoolean(key, defaultValue);
    }

    public static SharedPreferences getPrefs() {
        return CachedPreferences.getInstance(AppInfo.getContext(), PREFS_NAME);
    }

    public static void saveLong(String key, long value) {
        SharedPreferences.Editor edit = getEditor();
        edit.putLong(key, value);
        edit.apply();
    }

    public static void saveBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = getEditor();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public static long getLong(String key, long defaultValue) {
        return getPrefs().getLong(key, defaultValue);
    }

    public static SharedPreferences.Editor getEditor() {
        return CachedPreferences.getInstance(AppInfo.getContext(), PREFS_NAME).edit();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }
}
