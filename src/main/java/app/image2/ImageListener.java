package app.image2;

import ads.util.StringDecoder;

import uc3.uaa.ua2.uc8.uc8.uc9_2;
import uc3.uaa.ua2.ucc.uba_2;
import uc3.uaa.ua2.ucc.uc4.uc0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageListener<T> implements uba_2<T> {
    public final ImageLoader2.Callback<T> callback;

    public ImageListener(ImageLoader2.Callback<T> callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        this.callback = callback;
    }

    @Override
    public boolean ¢(T resource, Object model, uc0_2<T> target, uc3.uaa.ua2.uc8.ua2 dataSource, boolean z) {
        this.callback.onSuccess(resource);
        return false;
    }

    @Override
    public boolean ¢(uc9_2 e, Object model, uc0_2<T> target, boolean z) {
        this.callback.onFailure();
        return false;
    }
}
