package com.weldeza.image.loader;

import android.content.Context;

import java.io.InputStream;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

@GlideModule
public final class ImageAppGlideModule extends AppGlideModule {
    @Override

    public void registerComponents(Context ctx, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(glide, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(registry, StringDecoder.decode(""));
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
    }
}
