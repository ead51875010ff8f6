/*
 * Loads and shows a full-screen interstitial ad through the bytedance msdk and reports each stage
 * to the AdReport supplied by the base adapter. load() does one of two things: if an ad is already
 * ready it shows it at once, otherwise it starts a request through a FullScreenAdLoader created on
 * first use and kept in the loader field. When the ad is cached, the load callback calls
 * showAd(false). showAd attaches a listener that turns show, click, close, skip, error, completion
 * and reward events into report or reward calls. Closing the ad releases the loader, so the next
 * load builds a fresh one.
 */
package ad.splash;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

import app.sdk.core.ad.loader.FullScreenAdLoader;
import ads.fullvideo.listener.AdReport;

/**
 * 穿山甲全屏视频广告, 广告内容包含插屏/全屏/激励广告
 */
public final class OverlayView extends BaseFullVideoAdapter {

    /**
     * Set by load() on its first request and cleared by release(); because it is public, outside
     * code can also read or replace it.
     */
    public FullScreenAdLoader loader;

    /**
     * byRequest is true when load() found an ad already ready and false when the cached callback
     * triggers the show, and it is passed unchanged to every report for this showing. The method
     * returns silently if the adapter is disabled or there is no activity, loader or loaded ad.
     */
    public void showAd(boolean byRequest) {
        if (!isEnabled()) return;
        Activity activity = getActivity();
        if (activity == null) return;
        final FullScreenAdLoader loader = this.loader;
        if (loader == null) return;

        final GMInterstitialFullAd ad = loader.getAd();
        if (ad == null) return;
        // The listener is attached before showAd so no event of this showing is missed; each
        // handler calls getShowEcpm() again and passes null for every ecpm field when that returns
        // null.
        ad.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
            @Override public void onAdLeftApplication() { }
            @Override public void onAdOpened() { }

            @Override
            public void onInterstitialFullShow() {
                AdReport report = getReport();
                if (report == null) return;
                // The same constant goes to both formatAdnName and getAdType in every report of
                // this class.
                int type = 6;
                report.reportShowed(byRequest, "", formatAdnName(ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdnName(), type), getAdType(type), null, null, null,
                        ad.getShowEcpm() == null ? null : ad.getShowEcpm().getPreEcpm(), ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdNetworkRitId(),
                        ad.getShowEcpm() == null ? null : ad.getShowEcpm().getReqBiddingType());
            }

            @Override
            public void onInterstitialFullClick() {
                AdReport report = getReport();
                if (report == null) return;
                int type = 6;
                report.reportClick(byRequest, "", formatAdnName(ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdnName(), type), getAdType(type),null, null, null,
                        ad.getShowEcpm() == null ? null : ad.getShowEcpm().getPreEcpm(), ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdNetworkRitId(),
                        ad.getShowEcpm() == null ? null : ad.getShowEcpm().getReqBiddingType());
            }

            @Override
            public void onInterstitialFullClosed() {
                AdReport report = getReport();
                if (report != null) {
                    int type = 6;
                    report.reportClose(byRequest, "", formatAdnName(ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdnName(), type), getAdType(type), ad.getShowEcpm() == null ? null :
                            ad.getShowEcpm().getPreEcpm(), ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdNetworkRitId(),
                            ad.getShowEcpm() == null ? null : ad.getShowEcpm().getReqBiddingType());
                }
                // Releasing after the close report clears the loader field, so the next load()
                // creates a new FullScreenAdLoader instead of reusing the shown ad.
                release();
            }


            @Override
            public void onSkippedVideo() {
                AdReport report = getReport();
                if (report == null) return;
                int type = 6;
                report.reportSkip(byRequest, "", formatAdnName(ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdnName(), type), getAdType(type),
                        ad.getShowEcpm() == null ? null : ad.getShowEcpm().getPreEcpm(), ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdNetworkRitId(),
                        ad.getShowEcpm() == null ? null : ad.getShowEcpm().getReqBiddingType());
            }

            @Override
            public void onVideoError() {
                AdReport report = getReport();
                if (report == null) return;
                report.reportError();
            }

            @Override
            public void onVideoComplete() {
                AdReport report = getReport();
                if (report == null) return;
                report.reportComplete();
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                AdReport report = getReport();
                if (report == null) return;
                report.reportShowFail(adError);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
                // Rewards are handed to the base adapter's handleReward with the item from this
                // callback.
                handleReward(rewardItem);
            }
        });

        // If the ad is not ready, nothing is shown and no show report is sent, though the listener
        // stays attached.
        if (!ad.isReady()) return;
        ad.showAd(activity);

        // reportShow is sent right after the show call, while reportShowed comes later from the
        // onInterstitialFullShow callback.
        AdReport report = getReport();
        if (report == null) return;
        int type = 6;
        report.reportShow(byRequest, "", formatAdnName(ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdnName(), type), getAdType(type), null, null, null,
                ad.getShowEcpm() == null ? null : ad.getShowEcpm().getPreEcpm(), ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdNetworkRitId(),
                ad.getShowEcpm() == null ? null : ad.getShowEcpm().getReqBiddingType());
    }

    /**
     * Returns true only when a loader exists, it holds an ad, and that ad reports ready; load()
     * uses this to choose between showing and requesting.
     */
    @Override
    public boolean isAdReady() {
        FullScreenAdLoader loader = this.loader;
        if (loader == null) return false;
        GMInterstitialFullAd ad = loader.getAd();
        if (ad == null) return false;
        return ad.isReady();
    }

    @Override
    public void load() {
        String adSlotId = getAdSlotId();
        if (adSlotId == null) return;
        Activity activity = getActivity();
        if (activity == null) return;

        // An ad that is already ready is shown at once with byRequest true, with no new request
        // and no load-start report.
        if (isAdReady()) {
            showAd(true);
            return;
        }
        // 不准重复请求
        if (isLoading()) return;
        // Each of the three load callbacks below clears this flag; until one of them runs, further
        // load() calls return at the isLoading check.
        setLoading(true);

        AdReport report = getReport();
        if (report != null) {
            report.reportLoadStart(getMediaTag(), adSlotId);
        }

        FullScreenAdLoader fullScreenAdLoader = loader;
        if (fullScreenAdLoader == null) {
            // The loader and its callback are built once and kept in the field, and later requests
            // reuse them until release() clears the field.
            fullScreenAdLoader = new FullScreenAdLoader(activity, new GMInterstitialFullAdLoadCallback() {
                @Override
                public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                    setLoading(false);

                    AdReport report = getReport();
                    if (report == null) return;
                    report.reportLoadFail(adError);
                }

                @Override
                public void onInterstitialFullAdLoad() {
                    setLoading(false);

                    AdReport report = getReport();
                    if (report == null) return;
                    report.reportLoad();
                }

                @Override
                public void onInterstitialFullCached() {
                    // Showing waits for the cached callback rather than the load callback, and is
                    // skipped if the adapter was disabled in the meantime.
                    setLoading(false);
                    if (!isEnabled()) return;
                    showAd(false);
                }
            });
            loader = fullScreenAdLoader;
        }
        fullScreenAdLoader.load(adSlotId);
    }

    @Override
    public void release() {
        // The base release runs first, then the loader's own release, and the field is nulled so
        // isAdReady() returns false afterwards.
        super.release();
        FullScreenAdLoader fullScreenAdLoader = this.loader;
        if (fullScreenAdLoader != null) {
            fullScreenAdLoader.release();
        }
        this.loader = null;
    }
}
