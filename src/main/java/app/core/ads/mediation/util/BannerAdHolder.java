package app.core.ads.mediation.util;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;

/**
 * Holds the banner ad of one slot: BannerAdController's loader.
 */
public final class BannerAdHolder {
    public final Activity activity;
    public final GMBannerAdLoadCallback loadCallback;
    public final GMBannerAdListener listener;
    public final GMNativeToBannerListener nativeToBannerListener;
    /**
     * Null before the first load and after release, so getAd can return null.
     */
    public GMBannerAd ad;

    public BannerAdHolder(Activity activity, GMBannerAdLoadCallback loadCallback, GMBannerAdListener listener, GMNativeToBannerListener nativeToBannerListener) {
        this.activity = activity;
        this.loadCallback = loadCallback;
        this.listener = listener;
        this.nativeToBannerListener = nativeToBannerListener;
    }

    public final GMBannerAd getAd() {
        return ad;
    }

    /** Drops the previous ad and requests a new one for the slot. */
    public final void load(String slotId) {
        // The previous ad is destroyed first, so at most one ad per holder is alive.
        release();
        ad = new GMBannerAd(activity, slotId);
        // Listeners are attached before loadAd, which starts the request.
        ad.setAdBannerListener(listener);
        ad.setNativeToBannerListener(nativeToBannerListener);
        ad.loadAd(loadCallback);
    }

    public final void release() {
        if (ad != null) {
            ad.destroy();
        }
        // Cleared even when it was already null, so release can be called repeatedly.
        ad = null;
    }
}
