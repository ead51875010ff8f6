package app.broadcast;

import java.util.List;

/**
 * The tracker session the app registers with AppStore at start (ConfigLoader): its app id and
 * secret, the report URL, extra keys, region and log switch.
 */
public interface TrackerSession {
    String getAppId();

    String getAppSecret();

    String getReportUrl();

    List<String> getExtraKeys();

    String getRegion();

    boolean isLogEnabled();

    // The names the cache syncs (app.cache.sync, app.sync, app.stats) read the session under.
    enum State { READY }

    /**
     * Aliases of the session's own getters. getState and isValid return fixed answers, so every
     * session counts as ready and valid.
     */
    default String getId() {
        return getAppId();
    }

    default String getToken() {
        return getAppSecret();
    }

    default String getName() {
        return getAppId();
    }

    default List<String> getFileNames() {
        return getExtraKeys();
    }

    default State getState() {
        return State.READY;
    }

    default boolean isValid() {
        return true;
    }

    default boolean isActive() {
        return isLogEnabled();
    }
}
