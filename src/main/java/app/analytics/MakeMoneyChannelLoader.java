/*
 * Acts as the lazy initializer for the make-money channel: invoke asks ARouter for the provider of
 * that interface, casts it and returns it, or throws when none exists.
 */
package app.analytics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.makemoney.IMakeMoneyChannel;

import ads.util.StringDecoder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MakeMoneyChannelLoader extends Lambda<IMakeMoneyChannel> implements Function0<IMakeMoneyChannel> {
   public static final MakeMoneyChannelLoader INSTANCE = new MakeMoneyChannelLoader();

   public MakeMoneyChannelLoader() {
      super(0);
   }

   @Override
   public final IMakeMoneyChannel invoke() {
      // ARouter looks the provider up by the interface it implements; null when none is registered.
      Object service = ARouter.getInstance().navigation(IMakeMoneyChannel.class);
      // Null means no registration matched the interface, and the throw keeps the cast below from
      // ever seeing null.
      if (service == null) {
         throw new NullPointerException(StringDecoder.decode("CQcAHUcRDR8JHRhRBRdMEgYBGFETHUwfCBxBHxIeAFETCxwURxEDHEkFDR0MXA4DDhYLFEkfDRoCHwMfAgtCOCoTBxQqHQIUHjEEEAkcCR0="));
      } else {
         return (IMakeMoneyChannel) service;
      }
   }
}
