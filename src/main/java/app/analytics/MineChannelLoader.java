/*
 * Resolves the mine bridge from ARouter each time invoke runs. ChannelRegistry wraps the single
 * instance in lazy, so the lookup repeats only until one succeeds.
 */
package app.analytics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.mine.IMineChannel;

import ads.util.StringDecoder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MineChannelLoader extends Lambda<IMineChannel> implements Function0<IMineChannel> {
   public static final MineChannelLoader INSTANCE = new MineChannelLoader();

   public MineChannelLoader() {
      super(0);
   }

   @Override
   public final IMineChannel invoke() {
      // ARouter looks the provider up by the interface it implements; null when none is registered.
      Object service = ARouter.getInstance().navigation(IMineChannel.class);
      // An unregistered provider yields null, which is turned into a NullPointerException carrying
      // a decoded message.
      if (service == null) {
         throw new NullPointerException(StringDecoder.decode("CQcAHUcRDR8JHRhRBRdMEgYBGFETHUwfCBxBHxIeAFETCxwURxEDHEkFDR0MXA4DDhYLFEkfBR8CXCU8DhwJMg8TAh8CHg=="));
      } else {
         return (IMineChannel) service;
      }
   }
}
