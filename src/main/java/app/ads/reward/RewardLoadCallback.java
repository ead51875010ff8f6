package app.ads.reward;

import android.content.Context;

import ads.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardLoadCallback extends Lambda implements Function2 {
   public final Function2<Double, String, Unit> onReward;
   public final Context context;
   public final Function0<Unit> callback;
   public final Function0<Unit> failureCallback;

   public RewardLoadCallback(Function2<? super Double, ? super String, Unit> onReward, Context context, Function0<Unit> callback, Function0<Unit> failureCallback) {
      super(2);
      this.onReward = (Function2<Double, String, Unit>) onReward;
      this.context = context;
      this.callback = callback;
      this.failureCallback = failureCallback;
   }

   @Override
   public Object invoke(Object amount, Object message) {
      onResult(((Number) amount).doubleValue(), (String) message);
      return Unit.INSTANCE;
   }

   public final void onResult(double amount, String message) {
      Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
      Function2<Double, String, Unit> rewardCallback = this.onReward;
      if (rewardCallback != null) {
         rewardCallback.invoke(amount, message);
      }

      RewardAdManager.requestRewardAd(RewardAdManager.INSTANCE, this.context, this.callback, this.failureCallback);
   }
}
