package app.sdk.ad.mediation.holder;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

/**
 * Holds the reward video of one slot: NativeView's loader.
 */
public final class RewardAdHolder {
    public final Activity activity;
    public final GMRewardedAdLoadCallback loadCallback;
    public GMRewardAd ad;

    public RewardAdHolder(Activity activity, GMRewardedAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    public final GMRewardAd getRewardAd() {
        return ad;
    }

    /** Drops the previous ad and requests a new one for the slot. */
    public final void load(String slotId, int orientation) {
        // Destroys the old ad first, so the holder owns at most one ad at a time.
        release();
        ad = new GMRewardAd(activity, slotId);
        ad.loadAd(orientation, loadCallback);
    }

    /**
     * Leaves ad null, so getRewardAd returns null until the next load.
     */
    public final void release() {
        if (ad != null) {
            ad.destroy();
        }
        ad = null;
    }
}
