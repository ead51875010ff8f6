// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which can't be had: a banner. Its view is blank, reports
// shown once it is on screen, and a tap on it closes the banner.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public class GMBannerAd {
    public final Activity activity;
    public final String adUnitId;
    public GMBannerAdListener listener;
    public GMNativeToBannerListener nativeToBannerListener;
    public View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub keeps the listener but never asks it for a view.
     */
    public void setNativeToBannerListener(GMNativeToBannerListener listener) {
        this.nativeToBannerListener = listener;
    }

    public void loadAd(GMBannerAdLoadCallback callback) {
        AdError error = GMMediationAdSdk.checkLoad(activity, adUnitId);
        GMMediationAdSdk.post(() -> {
            if (error != null) {
                callback.onAdFailedToLoad(error);
                return;
            }
            View view = GMMediationAdSdk.blankView(activity);
            view.setMinimumHeight(150);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClosed();
                }
            });
            bannerView = view;
            callback.onAdLoaded();
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    public boolean isReady() {
        return bannerView != null;
    }

    /**
     * This stub always returns null, even after a show; the SDK returns the shown ad's price info.
     */
    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    public void destroy() {
        if (bannerView != null && bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        bannerView = null;
        listener = null;
    }
}
