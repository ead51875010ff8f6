package app.broadcast;

import app.cache.sync.ConfigCache;

/**
 * The tracker SDK's store: ConfigLoader registers the app's session and its whitelist at start;
 * RemoteConfig and the ad lookups read config values by key (or file and key) from the config
 * cache, and a value it doesn't hold gives the caller's default.
 */
public final class AppStore {
    public static final AppStore INSTANCE = new AppStore();

    /**
     * Starts empty rather than null, so readers that run before ConfigLoader see no entries.
     */
    public String[] whitelist = new String[0];
    /**
     * Null until register() is called. ServiceHub.getSession() and isForced() read it.
     */
    public TrackerSession session;

    public final void setWhitelist(String[] whitelist) {
        this.whitelist = whitelist;
    }

    public final void register(TrackerSession session) {
        this.session = session;
    }

    public final String getString(String group, String key, String defaultValue) {
        return ConfigCache.getProperty(group, key, defaultValue);
    }

    public final int getInt(String key, int defaultValue) {
        return ConfigCache.toInt(key, defaultValue);
    }

    public final long getLong(String key, long defaultValue) {
        return ConfigCache.toLong(key, defaultValue);
    }
}
