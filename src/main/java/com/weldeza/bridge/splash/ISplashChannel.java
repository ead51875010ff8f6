package com.weldeza.bridge.splash;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Observer;

public interface ISplashChannel extends IProvider {
    boolean isSplashShown();
    boolean isFirstRun();
    boolean isAdLoaded();
    boolean isSkipEnabled();
    boolean isAdReady();

    boolean isPrivacyAccepted();
    void addObserver(Observer observer);

}
