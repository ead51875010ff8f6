/*
 * A capture-session callback bound to a ProtractorActivity. When the session is configured, it
 * stores the session on the activity and sets continuous-picture autofocus and auto-flash exposure
 * on the given builder. It then starts a repeating request on the activity's background handler.
 * Configuration failure does nothing.
 */
package app.device3;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

import app.chart.ProtractorActivity;

public class RecordSessionCallback extends CameraCaptureSession.StateCallback {

    public final ProtractorActivity activity;

    public final CaptureRequest.Builder requestBuilder;

    public RecordSessionCallback(ProtractorActivity activity, CaptureRequest.Builder requestBuilder){
        this.activity = activity;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public void onConfigured(@NonNull CameraCaptureSession session) {
        // If the activity holds no camera device, the session is neither stored nor started.
        if (activity.cameraDevice == null) {
            return;
        }
        // 摄像头开启完成
        activity.captureSession = session;
        // 自动对焦
        requestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
        // 自动曝光
        requestBuilder.set(CaptureRequest.CONTROL_AE_MODE,
                CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);

        try {
            // A CameraAccessException is only printed, and the session stays stored on the
            // activity.
            activity.captureSession.setRepeatingRequest(requestBuilder.build(), null,
                    activity.backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigureFailed(@NonNull CameraCaptureSession session) {

    }
}
