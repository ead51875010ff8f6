package app.stats;

import android.content.Context;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import app.util2.EventReporter;
import app.util2.Prefs;
import app.broadcast.TrackerSession;
import app.cache.sync.ConfigCache;
import app.cache.sync.ExpiringCache;
import app.cache.sync.ServiceHub;
import app.device.AppInfo;
import app.network.http.HttpRequestTask;
import app.network.http.HttpResult;
import app.network.http.ResultCallback;

public final class TimedJobTask extends ExpiringCache {
    public final String key;

    public TimedJobTask(Context context) {
        super(context);
        this.key = "bflst";
    }

    /**
     * Invoked on successful sync so the expiry interval restarts.
     */
    public static final void markSynced(TimedJobTask timedJobTask) {
        timedJobTask.touch();
    }

    public static final void clearRunning(TimedJobTask timedJobTask) {
        timedJobTask.running = false;
    }

    @Override
    public final long getIntervalMillis() {
        Prefs prefs = Prefs.INSTANCE;
        return Prefs.getLong(getContext(), "bfsit", 600000L);
    }

    @Override
    public final void execute(final ExpiringCache.ItemHolder itemHolder) {
        // In the background, this returns without clearing running; only the not-forced path below
        // resets it.
        if (!AppInfo.isForeground()) {
            return;
        }
        ServiceHub serviceHub = ServiceHub.INSTANCE;
        if (!ServiceHub.isForced()) {
            running = false;
            return;
        }
        Context context = getContext();
        DeviceInfoCollector deviceInfoCollector = new DeviceInfoCollector(context, this, itemHolder);
        UsageStatsTask usageStatsTask = new UsageStatsTask(context, itemHolder);
        new HttpRequestTask<>(context, deviceInfoCollector, usageStatsTask).execute(new ResultCallback<Integer>() {
            public final void reportFailure() {
                EventReporter eventReporter = EventReporter.INSTANCE;
                EventReporter.reportItemCount2(itemHolder, -1);
            }

            @Override
            public final void onError(Exception exc) {
                new HttpResult<>(-1);
                reportFailure();
                TimedJobTask.clearRunning(TimedJobTask.this);
            }

            @Override
            public final void onSuccess(HttpResult<Integer> result) {
                // Success requires code 0 and a non-negative count. The -1 that parse returns for
                // a non-zero status therefore goes to reportFailure.
                if (result.resultCode == 0 && Intrinsics.compare(result.data.intValue(), 0) >= 0) {
                    EventReporter eventReporter = EventReporter.INSTANCE;
                    EventReporter.reportItemCount2(itemHolder, result.data.intValue());
                    TimedJobTask.markSynced(TimedJobTask.this);
                } else {
                    reportFailure();
                }
                // running is cleared on every completion path, including onError, so the next
                // interval can run again.
                TimedJobTask.clearRunning(TimedJobTask.this);
            }
        });
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean isAllowed() {
        ServiceHub serviceHub = ServiceHub.INSTANCE;
        return ServiceHub.isForced();
    }

    @Override
    public final String getName() {
        ConfigCache configCache = ConfigCache.INSTANCE;
        // Name precedence is the configured strategy, then the session name, then "".
        String strategy = ConfigCache.getString("wHeyde7", null);
        if (!TextUtils.isEmpty(strategy)) {
            return strategy;
        }
        ServiceHub serviceHub = ServiceHub.INSTANCE;
        TrackerSession session = ServiceHub.getSession();
        if (session != null) {
            String name = session.getName();
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        return "";
    }
}
