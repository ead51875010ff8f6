package app.usertag;

import app.cache.sync.ConfigCache;

/**
 * The user tags the server assigns, read from the config cache, and their state: -1 not known
 * yet, -2 cleared while the device-info sync runs again (MonitorHandler), else the server's 0/1.
 */
public final class TagStore {
    /**
     * Volatile, so a write from one thread is seen by readers on other threads.
     */
    private static volatile int state = -1;

    public static int getState() {
        return state;
    }

    /**
     * Reads the same field as getState.
     */
    public static int getNetworkState() {
        return state;
    }

    public static void clear() {
        state = -2;
    }

    public static String getTag(String key, String defaultValue) {
        return ConfigCache.getString(key, defaultValue);
    }
}
