// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which can't be had: a native ad. The stand-in's native ads
// are express ads: render() makes a blank view. A registered view reports shown, and clicks on the
// views the code registers report clicks.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.ArrayList;
import java.util.List;

public class GMNativeAd {
    public final Activity activity;
    public GMNativeAdListener listener;
    public View expressView;
    public boolean destroyed;

    public GMNativeAd(Activity activity) {
        this.activity = activity;
    }

    /** Loads count ads for the unit; they arrive on the main looper. */
    public static void loadAds(Activity activity, String adUnitId, int count, GMNativeAdLoadCallback callback) {
        AdError error = GMMediationAdSdk.checkLoad(activity, adUnitId);
        GMMediationAdSdk.post(() -> {
            if (error != null) {
                callback.onAdLoadedFail(error);
                return;
            }
            List<GMNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new GMNativeAd(activity));
            }
            callback.onAdLoaded(ads);
        });
    }

    public boolean isReady() {
        return !destroyed;
    }

    public boolean isExpressAd() {
        return true;
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        expressView = GMMediationAdSdk.blankView(activity);
        expressView.setMinimumHeight(150);
        expressView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        if (listener instanceof GMNativeExpressAdListener) {
            ((GMNativeExpressAdListener) listener).onRenderSuccess(-1, -2);
        }
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public View getExpressView() {
        return expressView;
    }

    public void registerView(Activity host, ViewGroup adView, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClick();
                }
            });
        }
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    public int getAdImageMode() {
        return 0;
    }

    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return null;
    }

    public String getVideoUrl() {
        return null;
    }

    public void setUseCustomVideo(boolean useCustomVideo) {
    }

    /** Blank ads have no video to report on. */
    public GMNativeCustomVideoReporter getGMNativeCustomVideoReporter() {
        return null;
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
