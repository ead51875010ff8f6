package app.cache.sync;

import android.content.Context;
import android.os.HandlerThread;

import java.util.HashMap;

import app.broadcast.AppStore;
import app.broadcast.TrackerSession;
import app.db.CacheStore;
import app.entry.ExperimentCenter;
import app.util2.Prefs;

/**
 * The cache's background side: start opens the cache database, loads the experiments and runs the
 * TaskHandler on its own thread; the others hand it work (access counts, a config fetch) and read
 * the tracker session and config flags the syncs need.
 */
public final class ServiceHub {
    public static final ServiceHub INSTANCE = new ServiceHub();
    /**
     * Volatile because send() reads it from any thread without holding the lock that start()
     * takes.
     */
    public static volatile TaskHandler handler;

    public static synchronized void start(Context context) {
        // Repeated starts do nothing, so the database, experiments and thread are set up only
        // once.
        if (handler != null) {
            return;
        }
        CacheStore.initialize();
        ExperimentCenter.INSTANCE.start();
        HandlerThread thread = new HandlerThread("cache-sync");
        thread.start();
        // Assigned last, so send() sees a handler only after the database and experiments are
        // ready.
        handler = new TaskHandler(thread.getLooper(), context.getApplicationContext());
    }

    public static TrackerSession getSession() {
        return AppStore.INSTANCE.session;
    }

    public static int getFlag(String key, int defaultValue) {
        return ConfigCache.toInt(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return ConfigCache.toInt(key, defaultValue);
    }

    /** The device-info sync runs once the app has registered its tracker session. */
    public static boolean isForced() {
        return getSession() != null;
    }

    /** Config keys read since the last report, with their counts. */
    public static void reportCounts(HashMap<String, Integer> counts) {
        send(2, counts);
    }

    /** Cached files read since the last report, with their counts. */
    public static void reportCountsNow(HashMap<String, Integer> counts) {
        send(3, counts);
    }

    /** Fetches the config now. */
    public static void flush() {
        send(4, null);
    }

    /** A cached file is up to date: its properties are read into the config cache. */
    public static void trackKey(String fileName) {
        ConfigCache.cacheProperties(fileName);
    }

    public static void markSynced(Context context, long time) {
        Prefs.putLong(context, "lst", time);
    }

    private static void send(int what, Object obj) {
        TaskHandler taskHandler = handler;
        // Before start() has run, messages are dropped rather than queued.
        if (taskHandler != null) {
            taskHandler.sendMessage(taskHandler.obtainMessage(what, obj));
        }
    }
}
