package app.analytics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.makemoney.IMakeMoneyChannel;

import ads.util.StringDecoder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the make-money bridge to ChannelRegistry; lazy invokes it once and caches the service
 * it returns.
 */
public final class MakeMoneyChannelLoader extends Lambda<IMakeMoneyChannel> implements Function0<IMakeMoneyChannel> {
   public static final MakeMoneyChannelLoader INSTANCE = new MakeMoneyChannelLoader();

   public MakeMoneyChannelLoader() {
      super(0);
   }

   @Override
   public final IMakeMoneyChannel invoke() {
      // The decoded route must match the registered provider path exactly; otherwise navigation
      // returns null and this method throws.
      Object service = ARouter.getInstance().build(StringDecoder.decode("SAAZCS06PBwKXSU8BhkJPAgcCQgkGg0fCRcA")).navigation();
      // Throwing rather than returning null lets lazy retry on a later access and keeps a null out
      // of the cast.
      if (service == null) {
         throw new NullPointerException(StringDecoder.decode("CQcAHUcRDR8JHRhRBRdMEgYBGFETHUwfCBxBHxIeAFETCxwURxEDHEkFDR0MXA4DDhYLFEkfDRoCHwMfAgtCOCoTBxQqHQIUHjEEEAkcCR0="));
      } else {
         return (IMakeMoneyChannel) service;
      }
   }
}
