package app.core.module.signin.dialog;

import android.content.Context;

import com.weldeza.bridge.coin.ICoinChannel;

import app.analytics.ChannelRegistry;
import app.core.ads.model.type.AdType;
import ads.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoinRewardDialogHelper {

    public static final CoinRewardDialogHelper INSTANCE = new CoinRewardDialogHelper();

    public final void show(Context context, int baseLevel, boolean isFinalStep, Function3<? super Double, ? super String, ? super Integer, Unit> result, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        final class RewardResult extends Lambda implements Function3 {
            RewardResult() {
                super(3);
            }

            @Override
            public Object invoke(Object amount, Object type, Object selectedLevel) {
                invoke(((Number) amount).doubleValue(), (String) type, ((Number) selectedLevel).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(double amount, String type, int selectedLevel) {
                Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
                Function3<? super Double, ? super String, ? super Integer, Unit> function3 = result;
                if (function3 != null) {
                    function3.invoke(Double.valueOf(amount), type, Integer.valueOf(selectedLevel));
                }
                INSTANCE.reset(context, callback);
            }
        }
        new CoinRewardDialog(context, baseLevel, isFinalStep, new RewardResult()).show();
    }

    public final void reset(Context context, Function0<Unit> callback) {
        ICoinChannel coinChannel = ChannelRegistry.getCoinChannel();
        coinChannel.showCountdownDialog(context, AdType.REWARD, null, callback, null);
    }

    public final void prepare() {
    }

    public final void release() {
        ChannelRegistry.getAdChannel().releaseCoin();
    }

    public final void destroy() {
        ChannelRegistry.getCoinChannel().destroy();
    }
}
