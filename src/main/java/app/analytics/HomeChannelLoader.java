/*
 * Supplies the home bridge implementation for ChannelRegistry's lazy home field by asking ARouter
 * for the provider registered under the interface.
 */
package app.analytics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.home.IHomeChannel;

import ads.util.StringDecoder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HomeChannelLoader extends Lambda<IHomeChannel> implements Function0<IHomeChannel> {
   public static final HomeChannelLoader INSTANCE = new HomeChannelLoader();

   public HomeChannelLoader() {
      super(0);
   }

   @Override
   public final IHomeChannel invoke() {
      // ARouter looks the provider up by the interface it implements; null when none is registered.
      Object service = ARouter.getInstance().navigation(IHomeChannel.class);
      // When no provider is registered this throws, with a message produced by StringDecoder,
      // rather than handing null to code that expects a usable channel.
      if (service == null) {
         throw new NullPointerException(StringDecoder.decode("CQcAHUcRDR8JHRhRBRdMEgYBGFETHUwfCBxBHxIeAFETCxwURxEDHEkFDR0MXA4DDhYLFEkaAxwCXCU5CB8JMg8TAh8CHg=="));
      } else {
         return (IHomeChannel) service;
      }
   }
}
