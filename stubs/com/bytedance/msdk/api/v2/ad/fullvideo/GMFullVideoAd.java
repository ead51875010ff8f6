// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which can't be had: a full-screen ad that shows blank and
// closes when tapped. It reports loaded, shown and closed; it never grants a reward.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public class GMFullVideoAd {
    public final Activity activity;
    public final String adUnitId;
    public GMFullVideoAdListener listener;
    public boolean loaded;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(int orientation, GMFullVideoAdLoadCallback callback) {
        AdError error = GMMediationAdSdk.checkLoad(activity, adUnitId);
        GMMediationAdSdk.post(() -> {
            if (error != null) {
                callback.onFullVideoLoadFail(error);
                return;
            }
            loaded = true;
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        });
    }

    public boolean isReady() {
        return loaded;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    public void showFullAd(Activity host) {
        loaded = false;
        GMMediationAdSdk.showFullScreen(host, () -> {
            if (listener != null) {
                listener.onFullVideoAdClosed();
            }
        });
        if (listener != null) {
            listener.onFullVideoAdShow();
        }
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
