package app.image2;

import ads.util.StringDecoder;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

public final class ImageListener<T> implements RequestListener<T> {
    public final ImageLoader2.Callback<T> callback;

    public ImageListener(ImageLoader2.Callback<T> callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        this.callback = callback;
    }

    @Override
    public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        this.callback.onSuccess(resource);
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
        this.callback.onFailure();
        return false;
    }
}
