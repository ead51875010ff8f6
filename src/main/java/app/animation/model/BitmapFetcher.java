/*
 * Supplies the Bitmap to draw for a given Asset, and may return null.
 */
package app.animation.model;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapFetcher {
    /**
     * 根据 asset 返回用于渲染的 Bitmap
     */
    @Nullable
    Bitmap fetchBitmap(Asset asset);
}
