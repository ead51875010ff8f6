package uc3.ud0.uc2.uc8.channel;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.storage2.StorageHolder;
import ads.util.StringDecoder;
import com.weldeza.bridge.wp.IWPChannel;

import app.chart.TargetManagerActivity;

/**
 * Реализация IWPChannel, регистрируемая через ARouter.
 */
@Route(path = "/ruxJHPwc/IWPChannel")
public final class WPChannel implements IWPChannel {

    @Override
    public void init(Context context) {
        IWPChannel.IWPChannelDefaults.init(this, context);
    }

    @Override
    public Class<?> getWpClass() {
        return TargetManagerActivity.class;
    }

    @Override
    public int getWpVersion() {
        return StorageHolder.accessor.getInt(StringDecoder.decode(""), 5000);
    }

    @Override
    public String getWpAppId() {
        return StringDecoder.decode("");
    }

    @Override
    public int getWpType() {
        return StorageHolder.accessor.getInt(StringDecoder.decode(""), 3000);
    }

    @Override
    public String getWpName() {
        return StringDecoder.decode("");
    }
}
