/*
 * Maps ARouter's provider lookup for IWPChannel onto a Function0, which ChannelRegistry's
 * wpChannel field uses as its lazy initializer.
 */
package app.analytics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.wp.IWPChannel;

import ads.util.StringDecoder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WPChannelLoader extends Lambda<IWPChannel> implements Function0<IWPChannel> {
   public static final WPChannelLoader INSTANCE = new WPChannelLoader();

   public WPChannelLoader() {
      super(0);
   }

   @Override
   public final IWPChannel invoke() {
      // ARouter looks the provider up by the interface it implements; null when none is registered.
      Object service = ARouter.getInstance().navigation(IWPChannel.class);
      // When no provider is bound, the NullPointerException ends the lookup and propagates through
      // getWPChannel to the caller.
      if (service == null) {
         throw new NullPointerException(StringDecoder.decode("CQcAHUcRDR8JHRhRBRdMEgYBGFETHUwfCBxBHxIeAFETCxwURxEDHEkFDR0MXA4DDhYLFEkFHF8uJTwyDxMCHwIe"));
      } else {
         return (IWPChannel) service;
      }
   }
}
