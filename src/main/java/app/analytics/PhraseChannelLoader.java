/*
 * Provides the phrase bridge instance for ChannelRegistry: invoke fetches the ARouter provider for
 * the phrase interface and returns it cast to that type.
 */
package app.analytics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.phrase.IPhraseChannel;

import ads.util.StringDecoder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PhraseChannelLoader extends Lambda<IPhraseChannel> implements Function0<IPhraseChannel> {
   public static final PhraseChannelLoader INSTANCE = new PhraseChannelLoader();

   public PhraseChannelLoader() {
      super(0);
   }

   @Override
   public final IPhraseChannel invoke() {
      // ARouter looks the provider up by the interface it implements; null when none is registered.
      Object service = ARouter.getInstance().navigation(IPhraseChannel.class);
      // Checking before the cast keeps the result non-null, and missing wiring fails with a
      // NullPointerException at first use through the registry.
      if (service == null) {
         throw new NullPointerException(StringDecoder.decode("CQcAHUcRDR8JHRhRBRdMEgYBGFETHUwfCBxBHxIeAFETCxwURxEDHEkFDR0MXA4DDhYLFEkCBAMGAQlfLiIEAwYBCTIPEwIfAh4="));
      } else {
         return (IPhraseChannel) service;
      }
   }
}
