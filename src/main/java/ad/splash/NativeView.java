/*
 * Runs one rewarded video ad through a RewardAdHolder: load() either shows an ad that is already
 * ready or starts a load, building the holder and its load callback only when none exists. When
 * the video finishes caching, the callback calls showAd(false). showAd attaches a listener that
 * forwards click, show, close, skip, complete and error events to the AdReport listener, then
 * plays the ad on the activity. Closing the ad calls release(), which clears the holder field, so
 * the next load() builds a new holder. Between calls, the holder field and the base class's
 * loading flag carry the state.
 */
package ad.splash;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

import app.sdk.ad.mediation.holder.RewardAdHolder;
import ads.fullvideo.listener.AdReport;

public final class NativeView extends BaseFullVideoAdapter {

    /**
     * Null until load() finds no ready ad and creates a holder, and null again after release();
     * both load() and showAd() read it.
     */
    public RewardAdHolder holder;

    /**
     * fromCache is true when load() finds an ad already ready and false when the cached callback
     * triggers the show; it is passed unchanged into every report. The method returns silently if
     * the adapter is disabled or there is no holder or ad.
     */
    public void showAd(boolean fromCache) {
        if (!isEnabled()) return;
        RewardAdHolder holder = this.holder;
        if (holder == null) return;
        GMRewardAd rewardAd = holder.getRewardAd();
        if (rewardAd == null) return;
        // Each callback reads getShowEcpm() when the event fires, not when the listener is
        // attached, and passes null for every ecpm field if it returns null. Each report uses the
        // same argument 4 for getAdnName and getPlacement.
        rewardAd.setRewardAdListener(new GMRewardedAdListener() {
            @Override
            public void onRewardClick() {
                AdReport listener = getListener();
                if (listener == null) return;
                listener.reportClick(
                        fromCache,
                        "",
                        getAdnName(rewardAd.getShowEcpm() != null ? rewardAd.getShowEcpm().getAdnName() : null, 4),
                        getPlacement(4),
                        null,
                        null,
                        null,
                        rewardAd.getShowEcpm() != null ? rewardAd.getShowEcpm().getPreEcpm() : null,
                        rewardAd.getShowEcpm() != null ? rewardAd.getShowEcpm().getAdNetworkRitId() : null,
                        rewardAd.getShowEcpm() != null ? rewardAd.getShowEcpm().getReqBiddingType() : null
                );
            }

            @Override
            public void onVideoError() {
                AdReport listener = getListener();
                if (listener == null) return;
                listener.reportError();
            }

            @Override
            public void onRewardedAdShow() {
                AdReport listener = getListener();
                if (listener == null) return;
                listener.reportShowed(
                        fromCache,
                        "",
                        getAdnName(rewardAd.getShowEcpm() != null ? rewardAd.getShowEcpm().getAdnName() : null, 4),
                        getPlacement(4),
                        null,
                        null,
                        null,
                        rewardAd.getShowEcpm() != null ? rewardAd.getShowEcpm().getPreEcpm() : null,
                        rewardAd.getShowEcpm() != null ? rewardAd.getShowEcpm().getAdNetworkRitId() : null,
                        rewardAd.getShowEcpm() != null ? rewardAd.getShowEcpm().getReqBiddingType() : null
                );
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // Reward verification is not sent to AdReport; it goes to the base class's
                // onRewardVerified.
                onRewardVerified(rewardItem);
            }

            @Override
            public void onRewardedAdClosed() {
                AdReport listener = getListener();
                if (listener != null) {
                    listener.reportClose(
                            fromCache,
                            "",
                            getAdnName(rewardAd.getShowEcpm() != null ? rewardAd.getShowEcpm().getAdnName() : null, 4),
                            getPlacement(4),
                            rewardAd.getShowEcpm() != null ? rewardAd.getShowEcpm().getPreEcpm() : null,
                            rewardAd.getShowEcpm() != null ? rewardAd.getShowEcpm().getAdNetworkRitId() : null,
                            rewardAd.getShowEcpm() != null ? rewardAd.getShowEcpm().getReqBiddingType() : null
                    );
                }
                // Runs even when there is no listener, so a closed ad always drops its holder and
                // the next load() cannot reuse a spent ad.
                release();
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                AdReport listener = getListener();
                if (listener == null) return;
                listener.reportShowFail(adError);
            }

            @Override
            public void onSkippedVideo() {
                AdReport listener = getListener();
                if (listener == null) return;
                listener.reportSkip(
                        fromCache,
                        "",
                        getAdnName(rewardAd.getShowEcpm() != null ? rewardAd.getShowEcpm().getAdnName() : null, 4),
                        getPlacement(4),
                        rewardAd.getShowEcpm() != null ? rewardAd.getShowEcpm().getPreEcpm() : null,
                        rewardAd.getShowEcpm() != null ? rewardAd.getShowEcpm().getAdNetworkRitId() : null,
                        rewardAd.getShowEcpm() != null ? rewardAd.getShowEcpm().getReqBiddingType() : null
                );
            }

            @Override
            public void onVideoComplete() {
                AdReport listener = getListener();
                if (listener == null) return;
                listener.reportComplete();
            }
        });
        // Play-again callbacks are ignored.
        rewardAd.setRewardPlayAgainListener(new GMRewardedAdListener() {
            @Override
            public void onRewardClick() {

            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {

            }

            @Override
            public void onRewardedAdClosed() {

            }

            @Override
            public void onRewardedAdShow() {

            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {

            }
        });
        // If the ad is not ready, nothing is shown or reported and the call just ends; a later
        // load() is needed.
        if (rewardAd.isReady()) {
            Activity activity = getActivity();
            if (activity == null) return;
            // reportShow is sent right after showRewardAd returns; the separate onRewardedAdShow
            // callback sends reportShowed.
            rewardAd.showRewardAd(activity);
            AdReport listener = getListener();
            if (listener == null) return;
            GMRewardAd shownAd;
            // These arguments read through this.holder again rather than the local rewardAd, so
            // each value becomes null if the holder was released in the meantime; every argument
            // repeats the null checks on its own.
            listener.reportShow(
                    fromCache,
                    "",
                    getAdnName(this.holder != null && (shownAd = this.holder.getRewardAd()) != null && shownAd.getShowEcpm() != null ? shownAd.getShowEcpm().getAdnName() : null, 4),
                    getPlacement(4),
                    null,
                    null,
                    null,
                    this.holder != null && (shownAd = this.holder.getRewardAd()) != null && shownAd.getShowEcpm() != null ? shownAd.getShowEcpm().getPreEcpm() : null,
                    this.holder != null && (shownAd = this.holder.getRewardAd()) != null && shownAd.getShowEcpm() != null ? shownAd.getShowEcpm().getAdNetworkRitId() : null,
                    this.holder != null && (shownAd = this.holder.getRewardAd()) != null && shownAd.getShowEcpm() != null ? shownAd.getShowEcpm().getReqBiddingType() : null
            );
        }
    }

    @Override
    public boolean isAdReady() {
        // True only when a holder exists, it has an ad, and the ad reports isReady(); any missing
        // link gives false.
        boolean ready = false;
        RewardAdHolder holder = this.holder;
        if (holder != null) {
            GMRewardAd rewardAd = holder.getRewardAd();
            if (rewardAd != null) {
                if (rewardAd.isReady()) {
                    ready = true;
                }
            }
        }
        return ready;
    }

    @Override
    public void load() {
        // Both a slot id and an activity are required; without either, load() does nothing and
        // reports nothing.
        String adSlotId = getAdSlotId();
        if (adSlotId == null) return;
        Activity activity = getActivity();
        if (activity == null) return;
        boolean ready = false;
        RewardAdHolder holder = this.holder;
        if (holder != null) {
            GMRewardAd rewardAd = holder.getRewardAd();
            if (rewardAd != null) {
                if (rewardAd.isReady()) {
                    ready = true;
                }
            }
        }
        // An ad already cached is shown at once with fromCache true, and no new request is made.
        if (ready) {
            showAd(true);
        } else {
            // These guards stop a second request while one is in flight or after the adapter has
            // finished. The loading flag is set before the request, and each load callback clears
            // it, so a failed load still allows a retry.
            if (isFinished()) return;
            if (isLoading()) return;
            setLoading(true);
            AdReport listener = getListener();
            if (listener != null) {
                listener.reportLoadStart(getMediaTag(), adSlotId);
            }
            // An existing holder whose ad is not ready is reused, and its load callback stays the
            // one registered when it was first created.
            RewardAdHolder holder2 = this.holder;
            if (holder2 == null) {
                holder2 = new RewardAdHolder(activity, new GMRewardedAdLoadCallback() {
                    @Override
                    public void onRewardVideoAdLoad() {
                        // Only reports success; the ad is shown later from onRewardVideoCached,
                        // once the video is cached.
                        setLoading(false);
                        AdReport listener = getListener();
                        if (listener == null) return;
                        listener.reportLoad();
                    }

                    @Override
                    public void onRewardVideoLoadFail(AdError adError) {
                        setLoading(false);
                        AdReport listener = getListener();
                        if (listener == null) return;
                        listener.reportLoadFail(adError);
                    }

                    // If the adapter is disabled by the time caching ends, the ad is left in the
                    // holder, and a later load() will show it with fromCache true.
                    @Override
                    public void onRewardVideoCached() {
                        setLoading(false);
                        if (!isEnabled()) return;
                        showAd(false);
                    }
                });
                this.holder = holder2;
            }
            // getOrientation() is passed along with the slot id on every request, including
            // repeats on a reused holder.
            holder2.load(adSlotId, getOrientation());
        }
    }

    @Override
    public void release() {
        // Base-class cleanup runs first; then the holder's own release, and finally the field is
        // cleared so isAdReady() returns false afterward.
        super.release();
        RewardAdHolder holder = this.holder;
        if (holder != null) {
            holder.release();
        }
        this.holder = null;
    }
}
