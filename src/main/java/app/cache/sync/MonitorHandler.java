package app.cache.sync;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import ads.util.StringDecoder;
import app.stats.TimedJobTask;
import app.util2.EventReporter;
import app.usertag.TagStore;

public final class MonitorHandler extends Handler {
    public static final MonitorFactory DEFAULTS = new MonitorFactory((byte) 0);
    public long currentInterval;
    public final long baseInterval;
    public final ExpiringCache[] tasks;
    public final long deadline;

    public static final class MonitorFactory {
        public MonitorFactory() {
        }

        public MonitorFactory(byte b) {
            this();
        }

        public static MonitorHandler create(String name, ExpiringCache[] tasks, long duration, long interval) {
            ShadowHandlerThread thread = new ShadowHandlerThread(name, StringDecoder.decode(""));
            ShadowThread.setThreadName(thread, StringDecoder.decode(""));
            thread.start();
            return new MonitorHandler(thread.getLooper(), tasks, SystemClock.elapsedRealtime() + duration, interval, (byte) 0);
        }
    }

    public MonitorHandler(Looper looper, ExpiringCache[] expiringCacheArr, long deadline, long interval) {
        super(looper);
        this.tasks = expiringCacheArr;
        this.deadline = deadline;
        this.baseInterval = interval;
        this.currentInterval = this.baseInterval;
        SystemClock.elapsedRealtime();
        sendMessageDelayed(obtainMessage(6, Event.TICK), 1000);
    }

    public MonitorHandler(Looper looper, ExpiringCache[] expiringCacheArr, long deadline, long interval, byte b) {
        this(looper, expiringCacheArr, deadline, interval);
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what != 6) {
            return;
        }
        if (SystemClock.elapsedRealtime() > this.deadline) {
            removeMessages(6);
            ExpiringCache task = null;
            for (ExpiringCache candidate : this.tasks) {
                if (candidate instanceof TimedJobTask) {
                    task = candidate;
                    break;
                }
            }
            if (task != null && TagStore.getState() == -2) {
                Object obj = msg.obj;
                Event event = obj instanceof Event ? (Event) obj : null;
                if (event != null) {
                    task.handle(new ExpiringCache.ItemHolder(event));
                }
            }
            getLooper().quit();
            return;
        }
        Object obj = msg.obj;
        Event event = obj instanceof Event ? (Event) obj : null;
        if (event != null) {
            Bundle params = new Bundle();
            params.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            params.putString(StringDecoder.decode(""), event.toString());
            EventReporter.sendFromHub(params);
            if (event.forceRun) {
                refreshTasks();
            }
            boolean handled = false;
            for (ExpiringCache task : this.tasks) {
                if (task.isEnabled() && !task.finished) {
                    boolean due = event.skipCheck || task.isExpired();
                    if (task instanceof TimedJobTask) {
                        TagStore.clear();
                    } else {
                        if (!due) {
                            continue;
                        }
                        task.handle(new ExpiringCache.ItemHolder(event));
                    }
                    handled = true;
                }
            }
            // back off while tasks keep being handled
            if (handled) {
                this.currentInterval += 200;
            } else {
                this.currentInterval = this.baseInterval;
            }
        }
        sendMessageDelayed(obtainMessage(6, Event.TICK), this.currentInterval);
    }

    public final void refreshTasks() {
        for (ExpiringCache t : this.tasks) {
            t.refresh();
        }
    }
}
