/*
 * Turns an ARouter lookup for the external bridge interface into a no-argument Kotlin function,
 * which ChannelRegistry wraps in lazy.
 */
package app.analytics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.external.IExternalChannel;

import ads.util.StringDecoder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ExternalChannelLoader extends Lambda<IExternalChannel> implements Function0<IExternalChannel> {
   public static final ExternalChannelLoader INSTANCE = new ExternalChannelLoader();

   public ExternalChannelLoader() {
      super(0);
   }

   @Override
   public final IExternalChannel invoke() {
      // ARouter looks the provider up by the interface it implements; null when none is registered.
      Object service = ARouter.getInstance().navigation(IExternalChannel.class);
      // Throwing here rather than returning null makes a missing registration show up on the first
      // getExternalChannel call. Because lazy does not cache a thrown exception, a later call
      // tries the lookup again.
      if (service == null) {
         throw new NullPointerException(StringDecoder.decode("CQcAHUcRDR8JHRhRBRdMEgYBGFETHUwfCBxBHxIeAFETCxwURxEDHEkFDR0MXA4DDhYLFEkXFAUCAAIQC1wlNB8GCQMJEwAyDxMCHwIe"));
      } else {
         return (IExternalChannel) service;
      }
   }
}
