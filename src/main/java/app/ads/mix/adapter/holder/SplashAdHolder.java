package app.ads.mix.adapter.holder;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

/**
 * Holds the splash ad of one slot: CachedBlob's loader. The flag is kept as the caller gives it.
 */
public final class SplashAdHolder {
    public final Activity activity;
    public final GMSplashAdLoadCallback loadCallback;
    public final boolean flag;
    public final GMSplashAdListener listener;
    public GMSplashAd ad;

    public SplashAdHolder(Activity activity, boolean flag, GMSplashAdLoadCallback loadCallback, GMSplashAdListener listener) {
        this.activity = activity;
        this.loadCallback = loadCallback;
        this.flag = flag;
        this.listener = listener;
    }

    public final GMSplashAd getAd() {
        return ad;
    }

    /** Drops the previous ad and requests a new one for the slot. */
    public final void load(String slotId) {
        // Destroys the earlier ad first, so the slot holds only one splash ad at a time.
        release();
        ad = new GMSplashAd(activity, slotId);
        // The listener is set before loading, so it is already in place for everything the ad
        // reports after the load.
        ad.setAdSplashListener(listener);
        ad.loadAd(loadCallback);
    }

    public final void release() {
        if (ad != null) {
            ad.destroy();
        }
        // Cleared unconditionally, so release() can repeat and getAd() returns null until the next
        // load.
        ad = null;
    }
}
