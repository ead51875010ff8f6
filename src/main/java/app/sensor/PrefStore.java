package app.sensor;

import ads.util.StringDecoder;
import app.storage2.StorageHolder;

public class PrefStore {
    public static final String KEY_BASE = StringDecoder.decode("");
    public static final String KEY_COUNT = StringDecoder.decode("");
    public static final String KEY_FIRST = StringDecoder.decode("");
    public static final String KEY_DELTA = StringDecoder.decode("");
    public static final String KEY_ENABLED = StringDecoder.decode("");
    public static final String KEY_TIME = StringDecoder.decode("");
    public static final String KEY_DATE = StringDecoder.decode("");

    public static void setCount(float v) {
        StorageHolder.accessor.putFloat(KEY_COUNT, v);
    }

    public static void setTime(long v) {
        StorageHolder.accessor.putLong(KEY_TIME, v);
    }

    public static void setDate(String d) {
        StorageHolder.accessor.putString(KEY_DATE, d);
    }

    public static void setFirst(boolean v) {
        StorageHolder.accessor.putBoolean(KEY_FIRST, v);
    }

    public static boolean getFirst() {
        return StorageHolder.accessor.getBoolean(KEY_FIRST, true);
    }

    public static float getCount() {
        return StorageHolder.accessor.getFloat(KEY_COUNT, 0.0f);
    }

    public static void setBase(float v) {
        StorageHolder.accessor.putFloat(KEY_BASE, v);
    }

    public static void setEnabled(boolean v) {
        StorageHolder.accessor.putBoolean(KEY_ENABLED, v);
    }

    public static float getBase() {
        return StorageHolder.accessor.getFloat(KEY_BASE, 0.0f);
    }

    public static void setDelta(float v) {
        StorageHolder.accessor.putFloat(KEY_DELTA, v);
    }

    public static long getTime() {
        return StorageHolder.accessor.getLong(KEY_TIME, 0L);
    }

    public static boolean isEnabled() {
        return StorageHolder.accessor.getBoolean(KEY_ENABLED, false);
    }

    public static String getDate() {
        return StorageHolder.accessor.getString(KEY_DATE, "");
    }

    public static float getDelta() {
        return StorageHolder.accessor.getFloat(KEY_DELTA, 0.0f);
    }
}
