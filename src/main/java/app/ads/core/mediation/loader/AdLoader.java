package app.ads.core.mediation.loader;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;

/**
 * Requests native ads for one slot: NativeAdController's loader. The controller keeps the ads it
 * receives, so release() only stops answers to a request still under way.
 */
public final class AdLoader {
    public final Activity activity;
    public GMNativeAdLoadCallback loadCallback;

    public AdLoader(Activity activity, GMNativeAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    public final void load(String slotId, int count, int orientation) {
        // Read once into a local, so a release() between the check and the call can't pass null to
        // loadAds.
        GMNativeAdLoadCallback callback = loadCallback;
        if (callback != null) {
            GMNativeAd.loadAds(activity, slotId, count, callback);
        }
    }

    public final void release() {
        // Later load() calls request nothing until a callback is set again. Ads already delivered
        // stay with the caller.
        loadCallback = null;
    }
}
