// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which can't be had: what the SDK may read from the device.
// The defaults allow nothing and hand over no device data.
package com.bytedance.msdk.api.v2;

import java.util.List;

public class GMPrivacyConfig {
    public boolean isCanUseLocation() {
        return false;
    }

    public boolean isCanUsePhoneState() {
        return false;
    }

    public GMAdConstant.ADULT_STATE getAgeGroup() {
        return GMAdConstant.ADULT_STATE.AGE_ADULT;
    }

    public String getAndroidId() {
        return null;
    }

    public List<String> getAppList() {
        return null;
    }

    public List<String> getDevImeis() {
        return null;
    }

    public String getDevOaid() {
        return null;
    }

    public String getMacAddress() {
        return null;
    }

    public boolean isAdult() {
        return true;
    }

    public boolean isCanUseMacAddress() {
        return false;
    }

    public boolean isCanUseOaid() {
        return false;
    }

    public boolean isCanUseWifiState() {
        return false;
    }

    public boolean isCanUseWriteExternal() {
        return false;
    }

    public boolean isLimitPersonalAds() {
        return false;
    }

    public boolean appList() {
        return false;
    }

    public boolean isProgrammaticRecommend() {
        return true;
    }
}
