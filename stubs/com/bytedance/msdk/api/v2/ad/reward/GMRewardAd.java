// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which can't be had: a full-screen ad that shows blank and
// closes when tapped. It reports loaded, shown and closed; it never grants a reward.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public class GMRewardAd {
    public final Activity activity;
    public final String adUnitId;
    public GMRewardedAdListener listener;
    public boolean loaded;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(int orientation, GMRewardedAdLoadCallback callback) {
        AdError error = GMMediationAdSdk.checkLoad(activity, adUnitId);
        GMMediationAdSdk.post(() -> {
            if (error != null) {
                callback.onRewardVideoLoadFail(error);
                return;
            }
            loaded = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    /** Play-again callbacks: the stand-in never plays an ad again. */
    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
    }

    public boolean isReady() {
        return loaded;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    public void showRewardAd(Activity host) {
        loaded = false;
        GMMediationAdSdk.showFullScreen(host, () -> {
            if (listener != null) {
                listener.onRewardedAdClosed();
            }
        });
        if (listener != null) {
            listener.onRewardedAdShow();
        }
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
