// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which can't be had: a splash ad. showAd puts a blank view into
// the container; a tap on it skips the splash.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public class GMSplashAd {
    public final Activity activity;
    public final String adUnitId;
    public GMSplashAdListener listener;
    public boolean loaded;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMSplashAdLoadCallback callback) {
        AdError error = GMMediationAdSdk.checkLoad(activity, adUnitId);
        GMMediationAdSdk.post(() -> {
            if (error != null) {
                callback.onSplashAdLoadFail(error);
                return;
            }
            loaded = true;
            callback.onSplashAdLoadSuccess();
        });
    }

    public boolean isReady() {
        return loaded;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    public void showAd(ViewGroup container) {
        loaded = false;
        View view = GMMediationAdSdk.blankView(container.getContext());
        view.setOnClickListener(v -> {
            container.removeView(view);
            if (listener != null) {
                listener.onAdSkip();
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
