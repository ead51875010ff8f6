package app.chart;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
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
    private int steps;
    private SensorManager sensorManager;
    private SensorEventListener listener;

    private final IStepCounterInterface.Stub binder = new IStepCounterInterface.Stub() {
        @Override
        public int getStepCount() {
            return steps;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (counter != null) {
            listener = new BatteryMonitor(this, this, false, false);
            sensorManager.registerListener(listener, counter, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer != null) {
                listener = new StepCounter(this, this);
                sensorManager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (listener != null) {
            sensorManager.unregisterListener(listener);
            listener = null;
        }
        super.onDestroy();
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
