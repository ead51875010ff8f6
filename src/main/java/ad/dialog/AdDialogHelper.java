package ad.dialog;

import android.content.Context;

import app.analytics.ChannelRegistry;
import app.core.ads.model.type.AdType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdDialogHelper {
    public static final AdDialogHelper INSTANCE;
    
    static {
        INSTANCE = new AdDialogHelper();
    }

    public AdDialogHelper() {
        super();
    }

    public final void release() {
        ChannelRegistry.getCoinChannel().destroy();
    }

    public final void load(Context context, AdType adType, Function0<Unit> onSuccess, Function0<Unit> onCancel, Function0<Unit> onCexTag) {
        ChannelRegistry.getCoinChannel().showCountdownDialog(context, adType, onSuccess, onCancel, onCexTag);
    }

    public final void show(Context context, AdType adType, Function0<Unit> onSuccess, Function2<? super Double, ? super String, Unit> onFail, Function0<Unit> onCancel, Function0<Unit> onClose, boolean onLoading) {
        AdLoadingDialog adLoadingDialog = new AdLoadingDialog(context, adType, onSuccess, new Function2<Double, String, Unit>() {

            @Override
            public final Unit invoke(Double price, String message) {
                this.handleResult(price, message);
                return Unit.INSTANCE;
            }

            // Reports the result, then loads the next ad
            private final void handleResult(double d, String string2) {
                if (onFail != null) {
                    onFail.invoke(d, string2);
                }
                AdDialogHelper.INSTANCE.load(context, adType, onSuccess, onCancel, onClose);
            }
        }, onLoading);
        adLoadingDialog.show();
    }

    public final void prepare() {
    }

    public static void show$default(AdDialogHelper adDialogHelper, Context context, AdType adType, Function0 function0, Function2 function2, Function0 function02, Function0 function03, boolean bl, int n, Object object) {
        adDialogHelper.show(context, adType, (n & 4) != 0 ? null : (Function0)function0, (n & 8) != 0 ? null : (Function2)function2, (n & 16) != 0 ? null : (Function0)function02, (n & 32) != 0 ? null : (Function0)function03, (n & 64) != 0 ? false : bl);
    }
}
