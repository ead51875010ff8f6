package com.weldeza.image.loader;

import android.content.Context;

import java.io.InputStream;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAppGlideModule extends AppGlideModule {
    @Override

    public void registerComponents(Context ctx, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(glide, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(registry, StringDecoder.decode(""));
        registry.£(GlideUrl.class, InputStream.class, new uc3.uaa.ua2.uc7.ua2.ua4.ua2());
    }
}
