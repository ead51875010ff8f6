/*
 * A TextureView listener that marks the surface as available on the ProtractorActivity once the
 * texture is ready, then calls startCamera on the activity. Size changes and frame updates are
 * ignored.
 */
package app.device3;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import app.chart.ProtractorActivity;

public class RecordSurfaceListener implements TextureView.SurfaceTextureListener {

    public final ProtractorActivity activity;

    public RecordSurfaceListener(ProtractorActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // 获得预览界面 开始预览
        ProtractorActivity.setSurfaceAvailable(activity, true);
        activity.startCamera();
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
