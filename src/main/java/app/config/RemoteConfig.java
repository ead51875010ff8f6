package app.config;

import app.broadcast.AppStore;

import ads.util.StringDecoder;

public final class RemoteConfig {
    public static final RemoteConfig INSTANCE = new RemoteConfig();

    public static final String KEY_GROUP = StringDecoder.decode("");
    public static final String KEY_PRIMARY = StringDecoder.decode("");
    public static final String KEY_FALLBACK = StringDecoder.decode("");
    public static final String KEY_BACKUP = StringDecoder.decode("");
    public static final String KEY_ENABLED = StringDecoder.decode("");
    public static final String KEY_MODE = StringDecoder.decode("");
    public static final String KEY_RETRIES = StringDecoder.decode("");
    public static final String KEY_TIMEOUT = StringDecoder.decode("");
    public static final String KEY_CACHE_TTL = StringDecoder.decode("");
    public static final String KEY_INTERVAL = StringDecoder.decode("");

    public final boolean isMuted() {
        return AppStore.INSTANCE.getInt(KEY_ENABLED, 0) == 0;
    }

    public final boolean isFeatureOn() {
        return AppStore.INSTANCE.getInt(KEY_MODE, 1) == 1;
    }

    public final int getRetries() {
        return AppStore.INSTANCE.getInt(KEY_RETRIES, 3);
    }

    public final long getTimeout() {
        return AppStore.INSTANCE.getLong(KEY_TIMEOUT, 120000);
    }

    public final long getInterval() {
        return AppStore.INSTANCE.getLong(KEY_INTERVAL, 2000);
    }

    public final long getCacheTtl() {
        return AppStore.INSTANCE.getLong(KEY_CACHE_TTL, 18000);
    }

    public final String getPrimaryUrl() {
        String value = AppStore.INSTANCE.getString(KEY_GROUP, KEY_PRIMARY,
                StringDecoder.decode(""));
        return value == null ? StringDecoder.decode("") : value;
    }

    /**
     * The backend's base URL: the primary URL, unless the "stepcount.baseUrl" system property
     * points the app at another server (the tests and the start command set it).
     */
    public final String getBaseUrl() {
        return System.getProperty("stepcount.baseUrl", getPrimaryUrl());
    }

    public final String getFallbackUrl() {
        String value = AppStore.INSTANCE.getString(KEY_GROUP, KEY_FALLBACK,
                StringDecoder.decode(""));
        return value == null
                ? StringDecoder.decode("")
                : value;
    }

    public final String getBackupUrl() {
        String value = AppStore.INSTANCE.getString(KEY_GROUP, KEY_BACKUP,
                StringDecoder.decode(""));
        return value == null ? StringDecoder.decode("") : value;
    }
}
