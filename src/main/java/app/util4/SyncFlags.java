package app.util4;

import ads.util.StringDecoder;
import app.device.AppInfo;

public class SyncFlags {
    public static boolean enabled = true;
    public static boolean loaded = false;

    public static int getIntValue() {
        return SharedPrefs.getInt(StringDecoder.decode(""), 0);
    }

    public static void setIntValue(int value) {
        SharedPrefs.saveInt(StringDecoder.decode(""), value);
    }

    public static void setLongOne(long value) {
        SharedPrefs.saveLong(StringDecoder.decode(""), value);
    }

    public static synchronized void setEnabled(boolean isEnabled) {
        if (AppInfo.isTestMode()) {
            SharedPrefs.saveBaseBoolean(StringDecoder.decode(""), isEnabled);
        }
        enabled = isEnabled;
        loaded = true;
    }

    public static void setLongTwo(long value) {
        SharedPrefs.saveLong(StringDecoder.decode(""), value);
    }

    public static synchronized boolean isEnabled() {
        if (!loaded) {
            enabled = SharedPrefs.getBaseBoolean(StringDecoder.decode(""), true);
            loaded = true;
        }
        return enabled;
    }

    public static long getLongOne() {
        return SharedPrefs.getLong(StringDecoder.decode(""), 0L);
    }

    public static long getLongTwo() {
        return SharedPrefs.getLong(StringDecoder.decode(""), 0L);
    }
}
