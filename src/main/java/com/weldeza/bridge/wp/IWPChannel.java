package com.weldeza.bridge.wp;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IWPChannel extends IProvider {
    Class<?> getWpClass();
    int getWpType();
    String getWpAppId();
    String getWpName();
    int getWpVersion();

    public static final class IWPChannelDefaults {
        public static void init(IWPChannel channel, Context context) {
        }
    }
}
