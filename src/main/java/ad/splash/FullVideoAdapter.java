/*
 * Loads and shows a full-screen video ad through the mediation SDK's GMFullVideoAd, which a
 * FullVideoLoader holds; the loader is created on the first load and kept in loader. load either
 * shows an ad that is already ready or starts a request, guarded by the loading flag, and when the
 * SDK reports the video cached with auto-load on, the ad is shown. showAd registers a listener
 * whose callbacks forward show, click, close, skip, error, completion and reward events to the
 * AdReport. Each report carries the preloaded flag, the network code from the type-8 table and
 * eCPM details. release clears the base state, then releases the loader.
 */
package ad.splash;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;

import ads.core.mediation.adapter.loader.FullVideoLoader;
import ads.fullvideo.listener.AdReport;
import ads.util.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class FullVideoAdapter extends BaseFullVideoAdapter   {

    /**
     * Created lazily by load and reused by later loads; it stays null until a load passes its slot
     * and Activity checks, and showAd and isAdReady treat a null loader as no ad.
     */
    public FullVideoLoader loader;

    /**
     * preloaded is true when load found an ad already ready and false when the cached callback
     * started the show; the value goes unchanged into every report from this call and its
     * listener.
     */
    public void showAd(boolean preloaded) {
        // Returns without any report when auto-load is off, the Activity is gone or there is no ad
        // yet.
        if (!isEnabled())
            return;
        Activity activity = getActivity();
        if (activity == null)
            return;
        FullVideoLoader loaderName = loader;
        GMFullVideoAd fullVideoAd = loaderName == null ? null : loaderName.getAd();
        if (fullVideoAd == null)
            return;
        // The callbacks read the eCPM info from the ad they were registered on
        fullVideoAd.setFullVideoAdListener(new GMFullVideoAdListener() {

            @Override
            public void onFullVideoAdShow() {
                AdReport listener = getListener();
                if (listener != null) {
                    GMAdEcpmInfo ecpmName = fullVideoAd.getShowEcpm();
                    String adnRaw = ecpmName == null ? null : ecpmName.getAdnName();
                    // A missing eCPM info or an unknown network gives a null code, which is passed
                    // to the report as is.
                    String adnCode = getAdnCode(adnRaw, 8);
                    Integer slotType = getTypeCode(8);
                    // getShowEcpm is called again and null-checked for each field, so any of the
                    // three values can be null on its own.
                    GMAdEcpmInfo ecpmPreEcpm = fullVideoAd.getShowEcpm();
                    String preEcpm = ecpmPreEcpm == null ? null : ecpmPreEcpm.getPreEcpm();
                    GMAdEcpmInfo ecpmRitId = fullVideoAd.getShowEcpm();
                    String adNetworkRitId = ecpmRitId == null ? null : ecpmRitId.getAdNetworkRitId();
                    GMAdEcpmInfo ecpmBidding = fullVideoAd.getShowEcpm();
                    Integer biddingType = ecpmBidding == null ? null : ecpmBidding.getReqBiddingType();
                    // reportShowed marks the SDK's show callback; reportShow is sent separately,
                    // after showFullAd returns.
                    AdReport.reportShowed$default(listener, preloaded, "", adnCode, slotType, null, null, null, preEcpm, adNetworkRitId, biddingType, 112, null);
                }
            }

            @Override
            public void onFullVideoAdShowFail(AdError error) {
                // Throws NullPointerException if the SDK passes a null error, before anything is
                // reported.
                Intrinsics.checkNotNullParameter(error, StringDecoder.decode("F0I="));
                AdReport listener = getListener();
                if (listener != null)
                    listener.reportShowFail(error);
            }

            @Override
            public void onFullVideoAdClick() {
                AdReport listener = getListener();
                if (listener != null) {
                    GMAdEcpmInfo ecpmName = fullVideoAd.getShowEcpm();
                    String adnRaw = ecpmName == null ? null : ecpmName.getAdnName();
                    String adnCode = getAdnCode(adnRaw, 8);
                    Integer slotType = getTypeCode(8);
                    GMAdEcpmInfo ecpmPreEcpm = fullVideoAd.getShowEcpm();
                    String preEcpm = ecpmPreEcpm == null ? null : ecpmPreEcpm.getPreEcpm();
                    GMAdEcpmInfo ecpmRitId = fullVideoAd.getShowEcpm();
                    String adNetworkRitId = ecpmRitId == null ? null : ecpmRitId.getAdNetworkRitId();
                    GMAdEcpmInfo ecpmBidding = fullVideoAd.getShowEcpm();
                    Integer biddingType = ecpmBidding == null ? null : ecpmBidding.getReqBiddingType();
                    AdReport.reportClick$default(listener, preloaded, "", adnCode, slotType, null, null, null, preEcpm, adNetworkRitId, biddingType, 112, null);
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                AdReport listener = getListener();
                if (listener != null) {
                    GMAdEcpmInfo ecpmName = fullVideoAd.getShowEcpm();
                    String adnRaw = ecpmName == null ? null : ecpmName.getAdnName();
                    String adnCode = getAdnCode(adnRaw, 8);
                    Integer slotType = getTypeCode(8);
                    GMAdEcpmInfo ecpmPreEcpm = fullVideoAd.getShowEcpm();
                    String preEcpm = ecpmPreEcpm == null ? null : ecpmPreEcpm.getPreEcpm();
                    GMAdEcpmInfo ecpmRitId = fullVideoAd.getShowEcpm();
                    String adNetworkRitId = ecpmRitId == null ? null : ecpmRitId.getAdNetworkRitId();
                    GMAdEcpmInfo ecpmBidding = fullVideoAd.getShowEcpm();
                    Integer biddingType = ecpmBidding == null ? null : ecpmBidding.getReqBiddingType();
                    // Close uses reportClose with the same fields as the show report, but without
                    // the three nulls passed to the show and click reports.
                    listener.reportClose(preloaded, "", adnCode, slotType, preEcpm, adNetworkRitId, biddingType);
                }
            }

            @Override
            public void onVideoError() {
                AdReport listener = getListener();
                if (listener != null)
                    listener.reportError();
            }

            @Override
            public void onVideoComplete() {
                AdReport listener = getListener();
                if (listener != null)
                    listener.reportComplete();
            }

            @Override
            public void onSkippedVideo() {
                AdReport listener = getListener();
                if (listener != null) {
                    GMAdEcpmInfo ecpmName = fullVideoAd.getShowEcpm();
                    String adnRaw = ecpmName == null ? null : ecpmName.getAdnName();
                    String adnCode = getAdnCode(adnRaw, 8);
                    Integer slotType = getTypeCode(8);
                    GMAdEcpmInfo ecpmPreEcpm = fullVideoAd.getShowEcpm();
                    String preEcpm = ecpmPreEcpm == null ? null : ecpmPreEcpm.getPreEcpm();
                    GMAdEcpmInfo ecpmRitId = fullVideoAd.getShowEcpm();
                    String adNetworkRitId = ecpmRitId == null ? null : ecpmRitId.getAdNetworkRitId();
                    GMAdEcpmInfo ecpmBidding = fullVideoAd.getShowEcpm();
                    Integer biddingType = ecpmBidding == null ? null : ecpmBidding.getReqBiddingType();
                    listener.reportSkip(preloaded, "", adnCode, slotType, preEcpm, adNetworkRitId, biddingType);
                }
            }

            @Override
            public void onRewardVerify(RewardItem item) {
                Intrinsics.checkNotNullParameter(item, StringDecoder.decode("F0I="));
                // Qualified with FullVideoAdapter.this to reach the adapter's onReward from inside
                // the anonymous listener; it notifies the AdReport.
                FullVideoAdapter.this.onReward(item);
            }
        });
        // The listener is registered before this check, so an ad that is not ready gets the
        // listener but is neither shown nor reported.
        if (!fullVideoAd.isReady())
            return;
        // Shows the ad over the Activity read at the top of the method.
        fullVideoAd.showFullAd(activity);

        // The values are read again through the loader field, so each can be null if the loader or
        // its ad is gone by then.
        AdReport listener = getListener();
        if (listener != null) {
            FullVideoLoader loaderAdn = loader;
            GMFullVideoAd adName = loaderAdn == null ? null : loaderAdn.getAd();
            GMAdEcpmInfo ecpmName = adName == null ? null : adName.getShowEcpm();
            String adnRaw = ecpmName == null ? null : ecpmName.getAdnName();
            String adnCode = getAdnCode(adnRaw, 8);
            Integer slotType = getTypeCode(8);
            FullVideoLoader loaderPreEcpm = loader;
            GMFullVideoAd adPreEcpm = loaderPreEcpm == null ? null : loaderPreEcpm.getAd();
            GMAdEcpmInfo ecpmPreEcpm = adPreEcpm == null ? null : adPreEcpm.getShowEcpm();
            String preEcpm = ecpmPreEcpm == null ? null : ecpmPreEcpm.getPreEcpm();
            FullVideoLoader loaderRitId = loader;
            GMFullVideoAd adRitId = loaderRitId == null ? null : loaderRitId.getAd();
            GMAdEcpmInfo ecpmRitId = adRitId == null ? null : adRitId.getShowEcpm();
            String adNetworkRitId = ecpmRitId == null ? null : ecpmRitId.getAdNetworkRitId();
            FullVideoLoader loaderBidding = loader;
            GMFullVideoAd adBidding = loaderBidding == null ? null : loaderBidding.getAd();
            GMAdEcpmInfo ecpmBidding = adBidding == null ? null : adBidding.getShowEcpm();
            Integer biddingType = ecpmBidding == null ? null : ecpmBidding.getReqBiddingType();
            AdReport.reportShow$default(listener, preloaded, "", adnCode, slotType, null, null, null, preEcpm, adNetworkRitId, biddingType, 112, null);
        }
    }

    @Override
    public boolean isAdReady() {
        FullVideoLoader loaderName = loader;
        GMFullVideoAd ad = loaderName == null ? null : loaderName.getAd();
        if (ad != null)
            return ad.isReady();
        return false;
    }

    @Override
    public void load() {
        // A missing slot id or Activity ends the call before any state changes or reports.
        String slotId = getAdSlotId();
        if (slotId == null)
            return;
        Activity activity = getActivity();
        if (activity == null)
            return;
        boolean ready = false;
        FullVideoLoader loaderName = loader;
        GMFullVideoAd ad = loaderName == null ? null : loaderName.getAd();
        if (ad != null)
            ready = ad.isReady();
        // A ready ad is shown at once with preloaded true instead of being loaded again; showAd
        // still does nothing if auto-load is off.
        if (ready) {
            showAd(true);
            return;
        }
        // Only one request runs at a time; while loading is true, repeated calls return without a
        // second request or report.
        if (isLoading())
            return;
        // Set before reporting and requesting; only the load-success and load-failure callbacks
        // below clear it.
        setLoading(true);
        AdReport listener = getListener();
        if (listener != null)
            listener.reportLoadStart(getMediaTag(), slotId);
        FullVideoLoader fullVideoLoader = loader;
        // The callback object is built only with the first loader, and later loads reuse both; the
        // callback reads the adapter's current state when it fires.
        if (fullVideoLoader == null) {
            fullVideoLoader = new FullVideoLoader(activity, new GMFullVideoAdLoadCallback() {

                @Override
                public void onFullVideoAdLoad() {
                    setLoading(false);
                    AdReport listener = getListener();
                    if (listener != null)
                        listener.reportLoad();
                }

                @Override
                public void onFullVideoLoadFail(AdError error) {
                    // The flag is cleared before the null check, so after a failure the next load
                    // can run even if the check throws.
                    setLoading(false);
                    Intrinsics.checkNotNullParameter(error, StringDecoder.decode("F0I="));
                    AdReport listener = getListener();
                    if (listener != null)
                        listener.reportLoadFail(error);
                }

                @Override
                public void onFullVideoCached() {
                    // With auto-load off nothing is shown here; the ad stays cached, and isAdReady
                    // reports its readiness.
                    if (isEnabled() == false)
                        return;
                    showAd(false);
                }
            });
            // Stored before load is called so that isAdReady and showAd can reach the ad once it
            // arrives.
            loader = fullVideoLoader;
        }
        fullVideoLoader.load(slotId, getOrientation());
    }

    @Override
    public void release() {
        // Base cleanup runs first, emptying the container and dropping the Activity; the loader is
        // then released if one was created.
        super.release();
        FullVideoLoader loaderName = loader;
        if (loaderName == null)
            return;
        loaderName.release();
    }
}
