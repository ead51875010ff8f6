package app.init;

import android.app.Application;

import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class AppInit {
    public static final AppInit instance = new AppInit();

    public final boolean isReady() {
        return false;
    }

    public final void init(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode("BgIc"));
    }
}
