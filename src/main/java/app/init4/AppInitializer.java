package app.init4;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import ads.util.StringDecoder;

public final class AppInitializer {
    public static final AppInitializer INSTANCE = new AppInitializer();

    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("BB0CBQIKGA=="));
    }
}
