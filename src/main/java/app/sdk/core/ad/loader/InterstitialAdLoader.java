package app.sdk.core.ad.loader;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;

/**
 * Holds the interstitial of one slot: PopupView's loader.
 */
public final class InterstitialAdLoader {
    public final Activity activity;
    public final GMInterstitialAdLoadCallback loadCallback;
    public GMInterstitialAd ad;

    public InterstitialAdLoader(Activity activity, GMInterstitialAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    public final GMInterstitialAd getAd() {
        return ad;
    }

    /** Drops the previous ad and requests a new one for the slot. */
    public final void load(String slotId) {
        // The loader keeps one ad; the previous one is destroyed before the new request.
        release();
        ad = new GMInterstitialAd(activity, slotId);
        // The same callback serves every load, since it is fixed at construction.
        ad.loadAd(loadCallback);
    }

    public final void release() {
        if (ad != null) {
            ad.destroy();
        }
        ad = null;
    }
}
