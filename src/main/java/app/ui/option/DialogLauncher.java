package app.ui.option;

import android.content.Context;

import ads.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogLauncher {

    public static final DialogLauncher INSTANCE = new DialogLauncher();

    // Bit 2 of the mask means the callback was left out by the caller.
    public static void launch$default(DialogLauncher dialogLauncher, Context context, Function0 callback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            callback = null;
        }
        dialogLauncher.launch(context, callback);
    }

    public final void launch(Context context, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("BB0CBQIKGA=="));
        new OptionDialog(context, callback).show();
    }
}
