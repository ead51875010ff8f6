package core.platform.device.info;

import android.content.Context;

import app.stats.TimedJobTask;

/** The device profile the device-info sync sends (DeviceInfoCollector): refresh makes it due again. */
public final class DeviceProfile {
    public static void refresh(Context context) {
        // A new TimedJobTask is made per call; no instance is kept between calls.
        new TimedJobTask(context).refresh();
    }
}
