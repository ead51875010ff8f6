package app.cache.sync;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import ads.util.StringDecoder;
import app.db.CacheStore;
import app.service.CacheService;
import app.stats.TimedJobTask;
import app.sync.AclListTask;
import app.util2.EventReporter;
import app.util2.Prefs;
import app.device.AppInfo;
import app.network.http.HttpRequestTask;
import app.network.http.HttpResult;
import app.network.http.ResultCallback;
import app.io.FileDeleter;
import app.broadcast.BroadcastHelper;
import app.broadcast.TrackerSession;
import core.tracking.engine.push.ConfigRequestBuilder;
import core.tracking.engine.push.ConfigResponseParser;
import app.push.task.ConfigSyncTask;
import app.usage.sync.UsageSyncTask;

public final class TaskHandler extends Handler {
    public static final Defaults DEFAULTS = new Defaults((byte) 0);
    public final ArrayList<ExpiringCache> tasks;
    public final Context context;

    public static final class Defaults {
        public Defaults() {
        }

        public Defaults(byte b) {
            this();
        }
    }

    public TaskHandler(Looper looper, Context context) {
        super(looper);
        this.context = context;
        this.tasks = new ArrayList();
        this.tasks.add(new AclListTask(this.context));
        this.tasks.add(new UsageSyncTask(this.context));
        this.tasks.add(new TimedJobTask(this.context));
        this.tasks.add(new ConfigSyncTask(this.context));
        this.tasks.add(new CacheService(this.context));
        sendEmptyMessage(0);
    }

    public TaskHandler(Looper looper, Context context, byte b) {
        this(looper, context);
    }

    public static final Context getContext(TaskHandler taskHandler) {
        Context context = taskHandler.context;
        return context;
    }

    public static void postEvent(TaskHandler taskHandler, Event event) {
        taskHandler.scheduleEvent(event, true);
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {
                deployCheck:
                {
                    if (ServiceHub.getSession() != null) {
                        TrackerSession session = ServiceHub.getSession();
                        // an existing session that is not valid skips the post-update check
                        if (session == null || !session.isValid()) {
                            break deployCheck;
                        }
                    }
                    long deployTime = System.currentTimeMillis() - AppInfo.getUpdateTime();
                    if (1 <= deployTime && 15000 > deployTime) {
                        startMonitor(15000);
                    }
                }
                int currentVersion = AppInfo.getVersionCode2();
                int lastVersion = Prefs.getInt(this.context, StringDecoder.decode(""));
                if (lastVersion >= 0 && currentVersion > lastVersion) {
                    Prefs.putInt(this.context, StringDecoder.decode(""), currentVersion);
                    if (lastVersion > 0) {
                        CacheStore.resetCounters();
                        runTasks();
                        Prefs.putBoolean(this.context, StringDecoder.decode(""), true);
                    }
                }
                handleEvent(Event.STARTUP);
                // the daily storage clean-up is left out: its prefs key and folder name are lost hidden strings
                return;
            }
            case 1: {
                Object eventObj = msg.obj;
                Event event = eventObj instanceof Event ? (Event) eventObj : null;
                if (event == null) {
                    return;
                }
                handleEvent(event);
                return;
            }
            case 2: {
                CacheStore.saveStates((HashMap) msg.obj);
                return;
            }
            case 3: {
                CacheStore.updateStates((HashMap) msg.obj);
                return;
            }
            case 4: {
                ResultCallback<Integer> callback = new ResultCallback<Integer>() {
                    @Override
                    public final void onSuccess(HttpResult<Integer> result) {
                        BroadcastHelper.sendResult(TaskHandler.getContext(TaskHandler.this), result);
                        ExpiringCache.ItemHolder data = new ExpiringCache.ItemHolder(Event.CONFIG);
                        Object value = result.data;
                        EventReporter.reportItemCount(data, (value != null ? (Integer) value : Integer.valueOf(0)).intValue());
                    }

                    @Override
                    public final void onError(Exception e) {
                        BroadcastHelper.sendResult(TaskHandler.getContext(TaskHandler.this), new HttpResult<Integer>(-2));
                        EventReporter.reportItemCount(new ExpiringCache.ItemHolder(Event.CONFIG), -1);
                    }
                };
                ExpiringCache.ItemHolder holder = new ExpiringCache.ItemHolder(Event.CONFIG);
                ConfigRequestBuilder request = new ConfigRequestBuilder(this.context, new ConfigSyncTask(this.context), holder);
                ConfigResponseParser parser = new ConfigResponseParser(this.context, holder);
                new HttpRequestTask<>(this.context, request, parser).execute(callback);
                return;
            }
            case 5: {
                CacheStore.removeByPath((String) msg.obj);
                return;
            }
            default:
                return;
        }
    }

    public final void runTasks() {
        Iterator it = this.tasks.iterator();
        while (it.hasNext()) {
            ((ExpiringCache) it.next()).refresh();
        }
    }

    // Starts one monitor for the usage task and one for the config, cache and timed-job tasks.
    public final void startMonitor(long deadline) {
        ExpiringCache usageTask = null;
        for (ExpiringCache task : this.tasks) {
            if (task instanceof UsageSyncTask) {
                usageTask = task;
                break;
            }
        }
        if (usageTask != null) {
            MonitorHandler.MonitorFactory.create(StringDecoder.decode("") + SystemClock.elapsedRealtime(), new ExpiringCache[]{usageTask}, deadline, 202L);
        }
        Collection<ExpiringCache> filtered = new ArrayList<>();
        for (ExpiringCache task : this.tasks) {
            if ((task instanceof ConfigSyncTask) || (task instanceof CacheService) || (task instanceof TimedJobTask)) {
                filtered.add(task);
            }
        }
        String name = StringDecoder.decode("") + SystemClock.elapsedRealtime();
        ExpiringCache[] filter = filtered.toArray(new ExpiringCache[0]);
        MonitorHandler.MonitorFactory.create(name, filter, deadline, 2002L);
    }

    public final void scheduleEvent(Event event, boolean force) {
        removeMessages(1);
        long delay;
        if (force) {
            delay = 5000;
            sendMessageDelayed(obtainMessage(1, event), delay);
            return;
        }
        sendMessage(obtainMessage(1, event));
    }

    public final void handleEvent(Event event) {
        Bundle params = new Bundle();
        params.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        params.putString(StringDecoder.decode(""), event.toString());
        EventReporter.sendFromHub(params);
        if (event.forceRun) {
            runTasks();
        }
        for (ExpiringCache task : this.tasks) {
            if (task.isEnabled() && !task.finished) {
                if (event.skipCheck || task.isExpired()) {
                    ExpiringCache.ItemHolder data = new ExpiringCache.ItemHolder(event);
                    task.handle(data);
                }
            }
        }
    }
}
