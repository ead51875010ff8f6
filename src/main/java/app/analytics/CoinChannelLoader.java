/*
 * Looks up the coin bridge provider through ARouter on invocation. ChannelRegistry passes the
 * shared instance to lazy, so the lookup runs only when the coin channel is first requested.
 */
package app.analytics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.coin.ICoinChannel;

import ads.util.StringDecoder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CoinChannelLoader extends Lambda<ICoinChannel> implements Function0<ICoinChannel> {
   public static final CoinChannelLoader INSTANCE = new CoinChannelLoader();

   public CoinChannelLoader() {
      super(0);
   }

   @Override
   public final ICoinChannel invoke() {
      // ARouter looks the provider up by the interface it implements; null when none is registered.
      Object service = ARouter.getInstance().navigation(ICoinChannel.class);
      // A null lookup becomes a NullPointerException with a decoded message, so the lazy cache
      // never stores null.
      if (service == null) {
         throw new NullPointerException(StringDecoder.decode("CQcAHUcRDR8JHRhRBRdMEgYBGFETHUwfCBxBHxIeAFETCxwURxEDHEkFDR0MXA4DDhYLFEkRAxgJXCUyCBsCMg8TAh8CHg=="));
      } else {
         return (ICoinChannel) service;
      }
   }
}
