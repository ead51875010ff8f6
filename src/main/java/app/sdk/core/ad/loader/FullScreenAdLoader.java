package app.sdk.core.ad.loader;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

/**
 * Holds the full-screen interstitial of one slot: OverlayView's loader.
 */
public final class FullScreenAdLoader {
    public final Activity activity;
    public final GMInterstitialFullAdLoadCallback loadCallback;
    public GMInterstitialFullAd ad;

    public FullScreenAdLoader(Activity activity, GMInterstitialFullAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    /**
     * Null before the first load and after release.
     */
    public final GMInterstitialFullAd getAd() {
        return ad;
    }

    /** Drops the previous ad and requests a new one for the slot. */
    public final void load(String slotId) {
        // The old ad is destroyed before the new one is requested, even if the new load then
        // fails.
        release();
        ad = new GMInterstitialFullAd(activity, slotId);
        ad.loadAd(loadCallback);
    }

    /**
     * A second call finds ad null and does nothing.
     */
    public final void release() {
        if (ad != null) {
            ad.destroy();
        }
        ad = null;
    }
}
