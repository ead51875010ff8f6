package app.util3;

import android.content.Context;

import ads.util.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceToast {
    public static void show$default(Context context, int resId, int duration, int mask, Object marker) {
        if ((mask & 2) != 0) {
            duration = 0;
        }
        show(context, resId, duration);
    }

    public static void show(Context context, int resId, int duration, int mask, Object marker) {
        show$default(context, resId, duration, mask, marker);
    }

    public static final void show(Context context, int resId, int duration) {
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode(""));
            String string = context.getApplicationContext().getString(resId);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            ToastHelper.show(applicationContext, string, duration);
        }
    }
}
