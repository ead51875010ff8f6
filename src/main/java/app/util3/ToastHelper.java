package app.util3;

import android.content.Context;

import ads.util.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ToastHelper {
    static {
        new ToastHelper();
    }

    public static final void show(Context context, String text, int duration) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("BB0CBQIKGA=="));
        Intrinsics.checkNotNullParameter(text, StringDecoder.decode("CgEL"));
        ToastUtils.show(context, text, duration);
    }

    public static void show(Context context, String text, int duration, int mask, Object marker) {
        show$default(context, text, duration, mask, marker);
    }

    public static void show$default(Context context, String text, int duration, int mask, Object marker) {
        if ((mask & 4) != 0) {
            duration = 0;
        }
        show(context, text, duration);
    }
}
