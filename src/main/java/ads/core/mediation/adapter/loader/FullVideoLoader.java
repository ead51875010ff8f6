package ads.core.mediation.adapter.loader;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;

/**
 * Holds the full-screen video of one slot: FullVideoAdapter's loader.
 */
public final class FullVideoLoader {
    public final Activity activity;
    public final GMFullVideoAdLoadCallback loadCallback;
    public GMFullVideoAd ad;

    public FullVideoLoader(Activity activity, GMFullVideoAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    public final GMFullVideoAd getAd() {
        return ad;
    }

    /** Drops the previous ad and requests a new one for the slot. */
    public final void load(String slotId, int orientation) {
        // Releasing first destroys the ad of any earlier request, so the slot never holds two. The
        // field is set before loadAd, so callbacks that read getAd() see the new ad.
        release();
        ad = new GMFullVideoAd(activity, slotId);
        ad.loadAd(orientation, loadCallback);
    }

    public final void release() {
        if (ad != null) {
            ad.destroy();
        }
        // Cleared even when already null, so release() may be called twice and getAd() returns
        // null afterwards.
        ad = null;
    }
}
