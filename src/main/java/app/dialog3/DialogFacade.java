package app.dialog3;

import android.content.Context;

import app.analytics.ChannelRegistry;
import app.core.ads.model.type.AdType;
import ads.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogFacade {

    public static final DialogFacade INSTANCE;

    public static final void loadAdFor(DialogFacade dialogFacade, Context context, Function0<Unit> loadCallback, Function0<Unit> closeCallback) {
        dialogFacade.loadAd(context, loadCallback, closeCallback);
    }

    static {
        INSTANCE = new DialogFacade();
    }

    public final void destroy() {
        ChannelRegistry.getCoinChannel().destroy();
    }

    public final void loadAd(Context context, Function0<Unit> loadCallback, Function0<Unit> closeCallback) {
        ChannelRegistry.getCoinChannel().showCountdownDialog2(context, AdType.REWARDED, loadCallback, closeCallback);
    }

    public final void showLoadingDialog(Context context, Function2<? super Double, ? super String, Unit> onReward, Function0<Unit> loadCallback, Function0<Unit> closeCallback) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        AdLoadingDialog adLoadingDialog = new AdLoadingDialog(context, closeCallback, (Double amount, String message) -> {
            Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
            Function2<Double, String, Unit> rewardCallback = (Function2<Double, String, Unit>) onReward;
            if (rewardCallback != null) {
                rewardCallback.invoke(amount, message);
            }
            DialogFacade.loadAdFor(INSTANCE, context, loadCallback, closeCallback);
            return Unit.INSTANCE;
        });
        adLoadingDialog.show();
    }
}
