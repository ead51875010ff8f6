package app.chart;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.IBinder;

import com.weldeza.stepcount.stepcounter.IStepCounterInterface;

import app.sensor.BatteryMonitor;
import app.sensor.ChangeListener;
import app.sensor.StepCounter;

/**
 * The step counting service StepCountManager starts and binds: counts through the device's step
 * counter sensor (BatteryMonitor) where it has one, else through the accelerometer (StepCounter),
 * and serves today's count through IStepCounterInterface.
 */
public final class StepCounterService extends Service implements ChangeListener {
    /**
     * The last count the active listener reported; bound clients read it through getStepCount.
     */
    private int steps;

    private final IStepCounterInterface.Stub binder = new IStepCounterInterface.Stub() {
        @Override
        public int getStepCount() {
            return steps;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // The hardware step counter takes precedence; the accelerometer is used only without one.
        // With neither, no listener is registered and the count stays 0.
        Sensor counter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (counter != null) {
            sensorManager.registerListener(new BatteryMonitor(this, this, false, false), counter, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer != null) {
                sensorManager.registerListener(new StepCounter(this, this), accelerometer, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onReset() {
        steps = 0;
    }

    @Override
    public void onValue(int value) {
        steps = value;
    }
}
