package app.push.task;

import android.content.Context;

import app.cache.sync.ExpiringCache;
import app.cache.sync.ServiceHub;

/** Fetches the config (TaskHandler's config request) every ten minutes. */
public final class ConfigSyncTask extends ExpiringCache {

    public ConfigSyncTask(Context context) {
        super(context);
    }

    @Override
    public String getKey() {
        return "cfglst";
    }

    @Override
    public long getIntervalMillis() {
        // 600000 ms is ten minutes.
        return 600000L;
    }

    @Override
    public void execute(ExpiringCache.ItemHolder itemHolder) {
        // If flush throws, touch() and the reset of running are both skipped.
        ServiceHub.flush();
        touch();
        running = false;
    }
}
