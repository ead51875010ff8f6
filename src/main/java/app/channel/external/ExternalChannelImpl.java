package app.channel.external;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.external.IExternalChannel;

import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/ruxJHPe/IExternalChannel")
public final class ExternalChannelImpl implements IExternalChannel {

    @Override // com.weldeza.bridge.external.IExternalChannel
    public void init(Context context) {
        ExternalChannelHelper.INSTANCE.init();
    }

    @Override // com.weldeza.bridge.external.IExternalChannel
    public boolean isExternalActivity(String className) {
        Intrinsics.checkNotNullParameter(className, StringDecoder.decode(""));
        return ExternalChannelHelper.INSTANCE.getRegisteredList().contains(className);
    }

    @Override // com.weldeza.bridge.external.IExternalChannel
    public void resetStatus() {
        ExternalChannelHelper.INSTANCE.setStatus(-1);
    }

    @Override // com.weldeza.bridge.external.IExternalChannel
    public int getChannelType() {
        return ExternalChannelHelper.INSTANCE.getStatus();
    }
}
