package app.device3;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Polls the accelerometer-driven heading on a timer and notifies listeners; obtain the shared
 * instance through getInstance.
 */
public class OrientationTracker implements SensorEventListener {
    private static int rotationDegree = 180;

    /**
     * smoothed accelerometer values
     */
    public double smoothedX = 0;
    public double smoothedY = 0;
    public double smoothedZ = 0;

    /**
     * context activity
     */
    public Context context = null;
    /**
     * rotation of context in degree.
     */
    public float rotationOffset = 0;

    /**
     * sensor manager object
     */
    public final SensorManager sensorManager;


    /**
     * accelerometer sensor
     */
    public final Sensor sensor;

    /**
     * notified on every update
     */
    public final List<OnUpdateListener> listeners;

    /**
     * compass azimuth in degrees
     */
    public float azimuth = 0;
    /**
     * current heading (angle) in radians
     */
    public double heading = 0;
    /**
     * angularVelocity - delta between old heading and new one
     * in radians per update
     * used for smoothing
     */
    public double angularVelocity = 0;


    public Handler handler = null;
    /**
     * Any exception from update() is swallowed so one bad reading does not end the polling chain.
     * The repost only happens while not paused, so after pausing, polling restarts only if
     * pollTask is posted again.
     */
    public Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (!paused) {
                try {
                    OrientationTracker.this.update();
                } catch (Exception e) {
                }
                handler.postDelayed(pollTask, 50);
            }

            // Reposts itself every 50ms while not paused
        }
    };
    //paused
    public boolean paused = true;

    /**
     * raw sensor value
     */
    public float rawX = 0;
    /**
     * raw sensor value
     */
    public float rawY = 0;
    /**
     * raw sensor value
     */
    public float rawZ = 0;



    /**
     * The sensor is looked up but not registered here; raw values stay 0 until this listener is
     * registered with sensorManager.
     */
    public OrientationTracker(Context context) {
        this.context = context;
        rotationOffset = 0;
        azimuth = 0;
        rawX = 0;
        rawY = 0;
        rawZ = 0;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        listeners = new ArrayList<OnUpdateListener>();
        handler = new Handler();

    }

    /**
     * instance singleton
     *
     * @param context context
     * @return the orientation tracker
     */
    public static OrientationTracker getInstance(Context context) {
        // Double-checked creation so concurrent first calls build one tracker; the context of the
        // first caller is the one kept.
        if (tracker == null)
            synchronized (OrientationTracker.class) {
                if (tracker == null) {
                    tracker = new OrientationTracker(context);
                }
            }
        return tracker;
    }

    /**
     * check if is the emulator
     */
    private static final boolean emulator = Build.MODEL.equals("sdk");
    private static final double delta = Math.toRadians(0.5);

    /**
     * update data
     */
    public void update() {
        // Display rotation picks both the fallback heading offset and the degree offset added to
        // azimuth.
        int oriEntation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        double orientationRotation = 0;

        final float alpha = 0.6f; // 0 < alpha < 1
        final float beta = Math.abs(1.0f - alpha); // 0 < beta < 1

        // Exponential smoothing with alpha 0.6: raw 10 from smoothed 0 gives 6, then 8.4, then
        // 9.36.
        smoothedX = (alpha * rawX) + (beta * smoothedX);
        smoothedY = (alpha * rawY) + (beta * smoothedY);
        smoothedZ = (alpha * rawZ) + (beta * smoothedZ);
        // Any other rotation value leaves orientationRotation at 0 and keeps the previous
        // rotationOffset.
        if (oriEntation == Surface.ROTATION_0) {
            orientationRotation = Math.PI;
            rotationOffset = rotationDegree ;

        } else if (oriEntation == Surface.ROTATION_90) {
            orientationRotation = Math.PI / 2.0;
            rotationOffset = 90.0f;
        } else if (oriEntation == Surface.ROTATION_270) {
            orientationRotation = -Math.PI / 2.0;
            rotationOffset = 270.0f;
        } else if (oriEntation == Surface.ROTATION_180) {
            orientationRotation = 0;
            rotationOffset = 0.0f;
        }
        double R = heading;
        // When gravity along z is not more than 3.5 times x or y, the device is tilted enough for
        // atan2 to give a usable angle; otherwise the display rotation is used instead.
        if (Math.abs(smoothedZ) <= Math.abs(smoothedX) * 3.5 || Math.abs(smoothedZ) <= Math.abs(smoothedY) * 3.5) {
            R -= Math.atan2(-smoothedX, -smoothedY); //with good accuracy
        } else {
            //add rot
            R += orientationRotation; // less accurate
        }
        // Wraps the error into [-PI, PI] so the heading turns the short way; one correction
        // suffices only while R stays within 3*PI.
        if (R > Math.PI)
            R -= 2 * Math.PI;
        else if (R < -Math.PI)
            R += 2 * Math.PI;
        double Rk = 0.1; //smoothing factor
        // Damped step: v becomes v*(1-Rk) - Rk*R. With v = 0 and R = 1, v becomes -0.1 and heading
        // drops by 0.1 rad.
        heading += angularVelocity = R * -Rk - Rk * angularVelocity + angularVelocity; // smoothed step
        azimuth = (float) Math.toDegrees(heading) + rotationOffset;

        // Index loop over the live list; listeners added during the loop are also called this
        // round.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onUpdate();
        }
    }

    /**
     * onSensorChanged - float[]: [ x, y, z ] where all values are in SI units (m/s^2)
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only stores the values; all filtering happens in update() at the polling rate, not at
        // the sensor rate.
        final float[] data = event.values;
        rawX = data[0];
        rawY = data[1];
        rawZ = data[2];


    }

    public static OrientationTracker tracker = null;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

}
