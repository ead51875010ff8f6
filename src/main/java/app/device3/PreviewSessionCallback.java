/*
 * A capture-session callback for a CameraController's preview. Once the session is configured, it
 * stores the session on the controller and sets continuous-picture autofocus and auto-flash
 * exposure on the supplied request builder. It then starts a repeating request on the controller's
 * background handler. A failed configuration is ignored.
 */
package app.device3;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

import app.chart.CameraController;

public class PreviewSessionCallback extends CameraCaptureSession.StateCallback {

    public final CameraController controller;

    public final CaptureRequest.Builder requestBuilder;

    public PreviewSessionCallback(CameraController controller,CaptureRequest.Builder requestBuilder){
        this.controller = controller;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public void onConfigured(@NonNull CameraCaptureSession session) {
        // 可能已经关闭
        if(controller.imageReader == null){
            return;
        }
        // The session is stored on the controller before the request is sent, so the controller
        // holds the same session that runs the repeating request.
        controller.captureSession = session;
        // 自动对焦
        requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
        // 自动曝光
        requestBuilder.set(CaptureRequest.CONTROL_AE_MODE,CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
        try {
            // 预览
            if(controller.captureSession == null){
                return;
            }
            // Passing null as the capture callback means per-frame results are not observed. A
            // CameraAccessException is only printed.
            controller.captureSession.setRepeatingRequest(requestBuilder.build(), null,
                    controller.backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigureFailed(@NonNull CameraCaptureSession session) {

    }
}
