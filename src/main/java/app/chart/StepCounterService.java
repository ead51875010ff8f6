package app.chart;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The step counting service StepCountManager starts and binds (bucket M). Only as much as the
 * splash's start of step counting needs to compile and run: it serves no binder yet, so
 * StepCountManager counts from its stored values.
 */
public final class StepCounterService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
