package app.usage.sync;

import android.content.Context;

import app.cache.sync.ConfigCache;
import app.cache.sync.ExpiringCache;

/**
 * Hands the read counts of config keys and cached files that ConfigCache has gathered to the
 * store now, instead of at the batch's own delay.
 */
public final class UsageSyncTask extends ExpiringCache {

    public UsageSyncTask(Context context) {
        super(context);
    }

    @Override
    public String getKey() {
        return "uslst";
    }

    @Override
    public long getIntervalMillis() {
        // 600000 ms, so ten minutes between runs.
        return 600000L;
    }

    @Override
    public void execute(ExpiringCache.ItemHolder itemHolder) {
        // Message 2 goes to both batch handlers of ConfigCache.
        ConfigCache.keyBatchHandler.sendEmptyMessage(2);
        ConfigCache.batchHandler.sendEmptyMessage(2);
        touch();
        // execute clears running itself once the messages are sent.
        running = false;
    }
}
