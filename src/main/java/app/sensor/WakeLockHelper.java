package app.sensor;

import android.content.Context;
import android.os.PowerManager;

import ads.util.StringDecoder;
import app.chart.StepCounterService;
import app.event.activity.ActivityTracker;

import java.util.Calendar;

public class WakeLockHelper {
    public static PowerManager.WakeLock wakeLock;
    public synchronized static PowerManager.WakeLock acquireWakeLock(Context context) {
        // Always drop the previous lock before deciding whether to take a new one
        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            wakeLock = null;
        }
        if (!ActivityTracker.Companion.getInstance().isVisible()) {
            return null;
        }
        if (wakeLock == null) {
            try {
                PowerManager pm = context.getSystemService(PowerManager.class);
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, StepCounterService.class.getName());
                wakeLock.setReferenceCounted(true);
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(System.currentTimeMillis());
                wakeLock.acquire();
            } catch (Exception ignored) {
            }
        }
        return wakeLock;
    }
}
