// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which can't be had: a full-screen ad that shows blank and
// closes when tapped. It reports loaded, shown and closed; it never grants a reward.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public class GMInterstitialFullAd {
    public final Activity activity;
    public final String adUnitId;
    public GMInterstitialFullAdListener listener;
    public boolean loaded;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMInterstitialFullAdLoadCallback callback) {
        AdError error = GMMediationAdSdk.checkLoad(activity, adUnitId);
        GMMediationAdSdk.post(() -> {
            if (error != null) {
                callback.onInterstitialFullLoadFail(error);
                return;
            }
            loaded = true;
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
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
                listener.onInterstitialFullClosed();
            }
        });
        if (listener != null) {
            listener.onInterstitialFullShow();
        }
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
