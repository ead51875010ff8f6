package app.service;

import android.content.Context;

import app.cache.sync.ConfigCache;
import app.cache.sync.ExpiringCache;
import app.db.CacheStore;
import app.schedule.DownloadScheduler;

/**
 * Keeps the cached files in order: downloads again the files whose download did not finish and
 * reads the most-used files' properties into the config cache.
 */
public final class CacheService extends ExpiringCache {

    public CacheService(Context context) {
        super(context);
    }

    @Override
    public String getKey() {
        return "cslst";
    }

    @Override
    public long getIntervalMillis() {
        // 600000 ms is ten minutes.
        return 600000L;
    }

    @Override
    public void execute(ExpiringCache.ItemHolder itemHolder) {
        // If either step throws, touch() and the reset of running are skipped.
        DownloadScheduler.schedule(CacheStore.loadPendingFiles(), false);
        ConfigCache.preload();
        touch();
        running = false;
    }
}
