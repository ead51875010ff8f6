/*
 * A TextureView listener that marks the surface as available on the CameraController once the
 * preview texture is ready, then asks the controller to start the camera. Size changes and frame
 * updates are ignored.
 */
package app.device3;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import app.chart.CameraController;

public class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {

    public final CameraController controller;

    public PreviewSurfaceListener(CameraController controller){
        this.controller = controller;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        CameraController.setSurfaceAvailable(controller,true);
        controller.startCamera();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the SurfaceTexture itself when it is
        // destroyed.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
