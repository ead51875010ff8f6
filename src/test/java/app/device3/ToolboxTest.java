package app.device3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaRecorder;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.chart.CameraController;
import app.chart.DecibelActivity;
import app.chart.HomeActivity;
import app.chart.HomeLaunch;
import app.ids.ViewIds2;
import app.storage2.StorageHolder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ToolboxTest.RecordedAmplitude.class)
public class ToolboxTest {

    /** The microphone under test: its loudest sample since the last read is what the test recorded. */
    @Implements(MediaRecorder.class)
    public static class RecordedAmplitude extends ShadowMediaRecorder {
        static int amplitude;

        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }
    }

    @Before
    public void frameRate() {
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16)); // 60 Hz frames for the dials
    }

    @Rule
    public HomeLaunch launch = new HomeLaunch();

    @Test
    public void decibelButtonOpensMeterOnlyWithPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = launch.start();
        home.tabBar.getChildAt(4).performClick(); // the tools tab
        ShadowLooper.idleMainLooper();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what home started on its own
        }
        home.findViewById(app.toolbox.core.R.id.decibelView).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(DecibelActivity.class.getName(), started.getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.findViewById(app.toolbox.core.R.id.decibelView).performClick();
        // The user answers Android's permission dialog with a denial.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Intent asked = shadowOf(home).getNextStartedActivity(); // Android's permission dialog, not the meter
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("您需要该权限,否则您将无法使用该功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void meterTurnsRecordedAmplitudeIntoDecibels() {
        // No frame runs on its own: the meter's restarted dial animation would request frames forever.
        ShadowChoreographer.setPaused(true);
        ActivityController<DecibelActivity> controller = Robolectric.buildActivity(DecibelActivity.class).setup();
        DecibelActivity meter = controller.get();
        RecordedAmplitude.amplitude = 1000; // 60 dB; the reading moves a fifth of the way from 40
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("44", ((TextView) meter.findViewById(ViewIds2.decibel_current)).getText().toString());
        assertEquals("44", ((TextView) meter.findViewById(ViewIds2.decibel_peak)).getText().toString());
        controller.pause().stop().destroy(); // the recorder stops, the polls end
    }

    @Test
    public void compassGuideTurnsOrientationIntoHint() {
        Context app = RuntimeEnvironment.getApplication();
        StorageHolder.INSTANCE.init(app);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActivityController<CameraController> controller = Robolectric.buildActivity(CameraController.class).setup();
        CameraController guide = controller.get();
        // Gravity 30.5° off the upright phone's axis (the display is in its natural rotation).
        double angle = Math.toRadians(30.5 - 180);
        float[] gravity = {(float) (-9.8 * Math.sin(angle)), (float) (-9.8 * Math.cos(angle)), 0f};
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(gravity).build());
        ShadowLooper.idleMainLooper(Duration.ofSeconds(10).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("请向右旋转30°", ((TextView) guide.findViewById(ViewIds2.guahua_hint)).getText().toString());
        controller.pause().stop().destroy(); // the shared tracker's sensor and polls stop
    }

    @Test
    public void compassGuideOnAPhoneWithOnlyAFrontCameraOpensNoCamera() {
        Context app = RuntimeEnvironment.getApplication();
        StorageHolder.INSTANCE.init(app);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("1", front);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<CameraController> controller = Robolectric.buildActivity(CameraController.class).setup();
        CameraController guide = controller.get();
        // The preview's surface is ready, so the guide starts the camera.
        guide.preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
        ShadowLooper.idleMainLooper();
        assertNull(guide.cameraDevice);
        controller.pause().stop().destroy();
    }
}
