package app.analytics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.splash.ISplashChannel;

import ads.util.StringDecoder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the splash bridge to ChannelRegistry; lazy calls this once and shares a successful
 * result across threads.
 */
public final class SplashChannelLoader extends Lambda<ISplashChannel> implements Function0<ISplashChannel> {
   public static final SplashChannelLoader INSTANCE = new SplashChannelLoader();

   public SplashChannelLoader() {
      super(0);
   }

   @Override
   public final ISplashChannel invoke() {
      // Route is decoded on each call and must match the registered provider path, or navigation
      // returns null.
      Object service = ARouter.getInstance().build(StringDecoder.decode("SAAZCS06PAJIIRwdBgEEMg8TAh8CHg==")).navigation();
      // Throwing on null keeps a null out of callers and leaves the lazy value unset so a later
      // access retries.
      if (service == null) {
         throw new NullPointerException(StringDecoder.decode("CQcAHUcRDR8JHRhRBRdMEgYBGFETHUwfCBxBHxIeAFETCxwURxEDHEkFDR0MXA4DDhYLFEkBHB0GAQRfLiEcHQYBBDIPEwIfAh4="));
      } else {
         return (ISplashChannel) service;
      }
   }
}
