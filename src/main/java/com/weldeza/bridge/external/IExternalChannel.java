package com.weldeza.bridge.external;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IExternalChannel extends IProvider {
    void init();
    int getChannelType();
    boolean openUrl(String url);
}
