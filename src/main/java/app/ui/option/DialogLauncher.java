package app.ui.option;

import android.content.Context;

import ads.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogLauncher {

    public static final DialogLauncher INSTANCE = new DialogLauncher();

    // Bit 2 of the mask means the callback was left out by the caller.
    public static void launch$default(DialogLauncher dialogLauncher, Context context, Function0 function0, int i, Object obj) {
        if ((i & 2) != 0) {
            function0 = null;
        }
        dialogLauncher.launch(context, function0);
    }

    public final void launch(Context context, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("BB0CBQIKGA=="));
        new OptionDialog(context, function0).show();
    }
}
