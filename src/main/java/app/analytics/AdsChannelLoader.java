/*
 * Resolves the ads bridge implementation through ARouter when invoked, and serves as the
 * initializer that ChannelRegistry hands to Kotlin's lazy for the ads channel.
 */
package app.analytics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.ads.IAdsChannel;

import ads.util.StringDecoder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AdsChannelLoader extends Lambda<IAdsChannel> implements Function0<IAdsChannel> {
   public static final AdsChannelLoader INSTANCE = new AdsChannelLoader();

   public AdsChannelLoader() {
      super(0);
   }

   @Override
   public final IAdsChannel invoke() {
      // ARouter looks the provider up by the interface it implements; null when none is registered.
      Object service = ARouter.getInstance().navigation(IAdsChannel.class);
      // A missing provider fails fast with a NullPointerException instead of returning null, so
      // the registry getter never hands out null.
      if (service == null) {
         throw new NullPointerException(StringDecoder.decode("CQcAHUcRDR8JHRhRBRdMEgYBGFETHUwfCBxBHxIeAFETCxwURxEDHEkFDR0MXA4DDhYLFEkTCAJJOy0VFDEEEAkcCR0="));
      } else {
         return (IAdsChannel) service;
      }
   }
}
