/*
 * Serves as the lazy initializer for the splash channel, asking ARouter for the registered splash
 * provider and returning it, or throwing when there is none.
 */
package app.analytics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.splash.ISplashChannel;

import ads.util.StringDecoder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SplashChannelLoader extends Lambda<ISplashChannel> implements Function0<ISplashChannel> {
   public static final SplashChannelLoader INSTANCE = new SplashChannelLoader();

   public SplashChannelLoader() {
      // Passes arity 0 to Lambda, matching the zero-argument invoke that Function0 requires.
      super(0);
   }

   @Override
   public final ISplashChannel invoke() {
      // ARouter looks the provider up by the interface it implements; null when none is registered.
      Object service = ARouter.getInstance().navigation(ISplashChannel.class);
      if (service == null) {
         // Decoding happens only on this failure path.
         throw new NullPointerException(StringDecoder.decode("CQcAHUcRDR8JHRhRBRdMEgYBGFETHUwfCBxBHxIeAFETCxwURxEDHEkFDR0MXA4DDhYLFEkBHB0GAQRfLiEcHQYBBDIPEwIfAh4="));
      } else {
         return (ISplashChannel) service;
      }
   }
}
