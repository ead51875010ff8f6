/*
 * Abstract image loading API. Each load variant takes a URL, optionally with a maximum width and
 * height, and either hands back the bitmap or an error string through ImageCallback, or loads
 * straight into an ImageView. clear takes only a context.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void load(Context context, String url);

    public abstract void load(Context context, String url, int maxWidth, int maxHeight);

    public abstract void load(Context context, String url, ImageCallback callback);

    public abstract void load(Context context, String url, ImageCallback callback, int maxWidth, int maxHeight);

    public abstract void loadTo(Context context, String url, ImageView target);

    public abstract void loadTo(Context context, String url, ImageView target, int maxWidth, int maxHeight);

    public abstract void clear(Context context);

    public interface ImageCallback {
        void onLoaded(Bitmap bitmap);

        void onFailed(String error);
    }
}
