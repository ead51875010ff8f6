package app.ads.reward;

import android.content.Context;

import app.analytics.ChannelRegistry;
import app.core.ads.model.type.AdType;
import ads.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdManager {
   public static final RewardAdManager INSTANCE = new RewardAdManager();

   public static final void requestRewardAd(RewardAdManager manager, Context context, Function0 onDismiss, Function0 error) {
      manager.showRewardAd(context, onDismiss, error);
   }

   public final void show(Context context, int layoutId, Function2<? super Double, ? super String, Unit> onReward, Function0<Unit> callback, Function0<Unit> failureCallback) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode("BB0CBQIKGA=="));
      (new AdRewardDialog(context, layoutId, failureCallback, new RewardLoadCallback(onReward, context, callback, failureCallback))).show();
   }

   public final void check(Context context, int layoutId, Function2<? super Double, ? super String, Unit> onReward, Function0<Unit> callback, Function0<Unit> failureCallback) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode("BB0CBQIKGA=="));
      (new AdRewardDialog2(context, layoutId, failureCallback, new RewardShowCallback(onReward, context, callback, failureCallback))).show();
   }

   public final void showRewardAd(Context context, Function0<Unit> onDismiss, Function0<Unit> error) {
      ChannelRegistry.getCoinChannel().showCountdownDialog2(context, AdType.REWARD, onDismiss, error);
   }

   public final void release() {
      ChannelRegistry.getCoinChannel().destroy();
   }
}
