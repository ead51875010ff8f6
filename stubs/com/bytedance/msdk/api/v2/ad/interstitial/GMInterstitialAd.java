// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which can't be had: a full-screen ad that shows blank and
// closes when tapped. It reports loaded, shown and closed; it never grants a reward.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public class GMInterstitialAd {
    public final Activity activity;
    public final String adUnitId;
    public GMInterstitialAdListener listener;
    public boolean loaded;

    public GMInterstitialAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMInterstitialAdLoadCallback callback) {
        AdError error = GMMediationAdSdk.checkLoad(activity, adUnitId);
        GMMediationAdSdk.post(() -> {
            if (error != null) {
                callback.onInterstitialLoadFail(error);
                return;
            }
            loaded = true;
            callback.onInterstitialLoad();
        });
    }

    public boolean isReady() {
        return loaded;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    public void showAd(Activity host) {
        loaded = false;
        GMMediationAdSdk.showFullScreen(host, () -> {
            if (listener != null) {
                listener.onInterstitialClosed();
            }
        });
        if (listener != null) {
            listener.onInterstitialShow();
        }
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
