package app.cache.sync;

import android.content.Context;

import app.util2.Prefs;

/**
 * A background sync task of TaskHandler and MonitorHandler: it is due once its interval has passed
 * since its last successful run (kept in Prefs under its key), and runs one request at a time.
 */
public abstract class ExpiringCache {
    public final Context context;
    /** A run is in flight; the task clears it when its request ends. */
    public boolean running;
    public boolean finished;

    public ExpiringCache(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    public abstract String getKey();

    /** The name the task's request is sent under. */
    public String getName() {
        return "";
    }

    public abstract long getIntervalMillis();

    public abstract void execute(ItemHolder itemHolder);

    public boolean isAllowed() {
        return true;
    }

    public final boolean isEnabled() {
        return isAllowed();
    }

    /** Due when the interval has passed since the last run, or the clock went back. */
    public final boolean isExpired() {
        long last = Prefs.getLong(context, getKey(), 0L);
        long now = System.currentTimeMillis();
        // A clock set back (now < last) counts as due, so the task isn't blocked until the clock
        // catches up. With no stored time (0) the task is due at once. With a one-hour interval
        // and a last run 30 minutes ago, it is not due.
        return now < last || now - last >= getIntervalMillis();
    }

    /** Records a successful run: the interval starts again. */
    public final void touch() {
        Prefs.putLong(context, getKey(), System.currentTimeMillis());
    }

    /** Forgets the last run, so the task is due. */
    public final void refresh() {
        Prefs.putLong(context, getKey(), 0L);
    }

    public final void handle(ItemHolder itemHolder) {
        // A second handle() while running is dropped, not queued. running must be cleared when the
        // request ends, or the task never runs again.
        if (running) {
            return;
        }
        // Set before execute, so a handle() called from within execute returns at once.
        running = true;
        execute(itemHolder);
    }

    /** The event a run was started for, handed on to the run's reports. */
    public static final class ItemHolder {
        public final Event cache;

        public ItemHolder(Event event) {
            this.cache = event;
        }
    }
}
