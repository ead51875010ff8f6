package app.chart;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.TextureView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.Collections;

import app.device3.RecordSessionCallback;
import app.device3.RecordSurfaceListener;

/**
 * The toolbox's protractor: the back camera's preview, started by RecordSurfaceListener once the
 * preview surface exists and repeated by RecordSessionCallback. Only what those callbacks and
 * ToolsBoxManage use is here.
 */
public class ProtractorActivity extends AppCompatActivity {
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public Handler backgroundHandler;
    public TextureView preview;
    public boolean startOnResume;

    /**
     * Records whether onResume may start the camera, and returns the value so the caller can use
     * it inline.
     */
    public static boolean setSurfaceAvailable(ProtractorActivity activity, boolean value) {
        activity.startOnResume = value;
        return value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera is started only once this view's SurfaceTexture exists, because onOpened
        // builds its target surface from it.
        preview = new TextureView(this);
        preview.setSurfaceTextureListener(new RecordSurfaceListener(this));
        setContentView(preview);
    }

    /**
     * Each call starts a new "Camera2" handler thread for the capture session's callbacks. Only
     * the first back-facing camera is opened, and only with the CAMERA permission; otherwise
     * nothing happens.
     */
    public final void startCamera() {
        HandlerThread thread = new HandlerThread("Camera2");
        thread.start();
        backgroundHandler = new Handler(thread.getLooper());
        CameraManager manager = (CameraManager) getSystemService(CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // The null handler below runs this StateCallback on the calling thread's
                    // looper; only the session uses backgroundHandler.
                    manager.openCamera(id, new CameraDevice.StateCallback() {
                        @Override
                        public void onOpened(CameraDevice device) {
                            cameraDevice = device;
                            try {
                                CaptureRequest.Builder builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                                Surface surface = new Surface(preview.getSurfaceTexture());
                                builder.addTarget(surface);
                                // RecordSessionCallback gets the configured session together with
                                // the builder whose preview request it repeats.
                                device.createCaptureSession(Collections.singletonList(surface),
                                        new RecordSessionCallback(ProtractorActivity.this, builder), backgroundHandler);
                            } catch (CameraAccessException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onDisconnected(CameraDevice device) {
                            device.close();
                            cameraDevice = null;
                        }

                        @Override
                        public void onError(CameraDevice device, int error) {
                            // An error is treated like a disconnect: the device is closed and
                            // cameraDevice is cleared, so a later onResume can open it again.
                            onDisconnected(device);
                        }
                    }, null);
                    // Stops at the first matching camera.
                    return;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null cameraDevice means no camera is open. Before the surface exists, startOnResume is
        // false and the surface listener starts the camera instead.
        if (startOnResume && cameraDevice == null) {
            startCamera();
        }
    }

    @Override
    public void onPause() {
        // Teardown order: session, then device, then the handler thread. quitSafely still runs
        // messages already due. backgroundHandler keeps the dead looper until the next startCamera
        // replaces it.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (backgroundHandler != null) {
            backgroundHandler.getLooper().quitSafely();
        }
        super.onPause();
    }
}
