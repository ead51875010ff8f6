package app.monitor;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseIntArray;

/**
 * Watches the app's foreground state for the statistics core: ActivityTracker tells it each
 * process's count of started activities and the foreground/background events; the summed count
 * decides whether the app as a whole is in the background.
 */
public final class AppMonitor {
    public static final String TAG = "AppMonitor";
    public static final AppMonitor instance = new AppMonitor();

    public final SparseIntArray startedCounts = new SparseIntArray();
    public boolean foreground;

    public static AppMonitor getInstance() {
        return instance;
    }

    public synchronized void resume() {
        foreground = true;
    }

    public synchronized void pause() {
        foreground = false;
    }

    /** Stores the process's started-activity count and returns the count over all processes. */
    public synchronized int sendEvent(int pid, int count) {
        // A later count for the same pid replaces the earlier one; it does not add to it.
        startedCounts.put(pid, count);
        int total = 0;
        // Sums every pid ever reported: pid 100 at 2 and pid 200 at 1 give 3. A process that died
        // keeps its last count.
        for (int i = 0; i < startedCounts.size(); i++) {
            total += startedCounts.valueAt(i);
        }
        return total;
    }

    public void sendEvent(int event) {
        // Only logs. Event 16 logs "event 0x10".
        Log.i(TAG, "event 0x" + Integer.toHexString(event));
    }

    public void sendEvent(Bundle params) {
        Log.i(TAG, "event " + params);
    }
}
