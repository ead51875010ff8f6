// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which can't be had: turns a native ad into a banner
// view; the stand-in has no native-to-banner ads, so the default gives none.
package com.bytedance.msdk.api.v2.ad.banner;

import android.view.View;

public class GMNativeToBannerListener {
    public View getGMBannerViewFromNativeAd(GMNativeAdInfo nativeAdInfo) {
        return null;
    }
}
