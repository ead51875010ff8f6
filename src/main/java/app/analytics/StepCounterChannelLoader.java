/*
 * Lets ChannelRegistry obtain the step-counter bridge lazily: invoke queries ARouter with the
 * step-counter interface, then casts and returns the provider it finds.
 */
package app.analytics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.stepcounter.IStepCounterChannel;

import ads.util.StringDecoder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StepCounterChannelLoader extends Lambda<IStepCounterChannel> implements Function0<IStepCounterChannel> {
   public static final StepCounterChannelLoader INSTANCE = new StepCounterChannelLoader();

   public StepCounterChannelLoader() {
      super(0);
   }

   @Override
   public final IStepCounterChannel invoke() {
      // ARouter looks the provider up by the interface it implements; null when none is registered.
      Object service = ARouter.getInstance().navigation(IStepCounterChannel.class);
      if (service == null) {
         // When no provider is found this throws instead of returning a value, so lazy caches
         // nothing and a later getStepCounterChannel call repeats the query.
         throw new NullPointerException(StringDecoder.decode("CQcAHUcRDR8JHRhRBRdMEgYBGFETHUwfCBxBHxIeAFETCxwURxEDHEkFDR0MXA4DDhYLFEkBGBQXEQMECQYJA0k7PwUCAi8eEhwYFBUxBBAJHAkd"));
      } else {
         return (IStepCounterChannel) service;
      }
   }
}
