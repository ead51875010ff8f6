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
        StorageHolder.store.put(KEY_COUNT, v);
    }

    public static void setTime(long v) {
        StorageHolder.store.put(KEY_TIME, v);
    }

    public static void setDate(String d) {
        StorageHolder.store.put(KEY_DATE, d);
    }

    public static void setFirst(boolean v) {
        StorageHolder.store.put(KEY_FIRST, v);
    }

    public static boolean getFirst() {
        return StorageHolder.store.get(KEY_FIRST, true);
    }

    public static float getCount() {
        return StorageHolder.store.get(KEY_COUNT, 0.0f);
    }

    public static void setBase(float v) {
        StorageHolder.store.put(KEY_BASE, v);
    }

    public static void setEnabled(boolean v) {
        StorageHolder.store.put(KEY_ENABLED, v);
    }

    public static float getBase() {
        return StorageHolder.store.get(KEY_BASE, 0.0f);
    }

    public static void setDelta(float v) {
        StorageHolder.store.put(KEY_DELTA, v);
    }

    public static long getTime() {
        return StorageHolder.store.get(KEY_TIME, 0L);
    }

    public static boolean isEnabled() {
        return StorageHolder.store.get(KEY_ENABLED, false);
    }

    public static String getDate() {
        return StorageHolder.store.get(KEY_DATE, "");
    }

    public static float getDelta() {
        return StorageHolder.store.get(KEY_DELTA, 0.0f);
    }
}
