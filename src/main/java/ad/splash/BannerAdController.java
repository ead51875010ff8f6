/*
 * Loads a mediation banner ad and shows it in a container view supplied by the base adapter.
 * load() needs a slot id, an activity and a container. On its first successful pass it builds one
 * BannerAdHolder carrying load callbacks and an ad listener, stores it in banner, and requests the
 * slot. A successful load reports readiness and then moves the banner view into the container. A
 * failed load empties the container. Closing the ad destroys it, and release() frees the base
 * state before the holder.
 */
package ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeAdInfo;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;

import ads.fullvideo.listener.AdReport;
import app.core.ads.mediation.util.BannerAdHolder;

public final class BannerAdController extends BaseFullVideoAdapter {
    /**
     * Null until load() first passes its checks, then reused on later calls. isAdReady, the close
     * listener, release and notifyLoaded all read it.
     */
    public BannerAdHolder banner;

    @Override
    public boolean isAdReady() {
        // Returns false while no holder exists or the holder has no ad yet.
        BannerAdHolder bannerAdHolder = banner;
        if (bannerAdHolder != null) {
            GMBannerAd bannerAd = bannerAdHolder.getAd();
            if (bannerAd != null) {
                return bannerAd.isReady();
            }
        }
        return false;
    }

    @Override
    public void load() {
        BannerAdHolder bannerAdHolder = banner;
        if (bannerAdHolder != null) {
            GMBannerAd bannerAd = bannerAdHolder.getAd();
            if (bannerAd != null) {
                // An ad that is already ready is kept as it is rather than requested again.
                if (bannerAd.isReady()) {
                    return;
                }
            }
        }
        // A missing slot id, activity or container ends the call quietly, and no holder is
        // created.
        String adSlotId = getAdSlotId();
        if (adSlotId == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        ViewGroup group = getContainer();
        if (group == null) {
            return;
        }
        // The holder and its callbacks are built only once. The failure callback keeps the
        // container from this first call, while notifyLoaded looks the container up again each
        // time.
        BannerAdHolder loadAdHolder = banner;
        if (loadAdHolder == null) {
            loadAdHolder = new BannerAdHolder(activity, new GMBannerAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(final AdError argument) {
                    // Emptying the container on failure leaves no earlier banner on screen.
                    group.removeAllViews();
                }

                @Override
                public void onAdLoaded() {
                    // Readiness is reported before the view is inserted, and only when an AdReport
                    // is present.
                    AdReport adReport = getAdReport();
                    if (adReport != null) {
                        adReport.notifyReady();
                    }
                    notifyLoaded();
                }
            }, new GMBannerAdListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdShowFail(final AdError argument) {
                }

                @Override
                public void onAdClosed() {
                    // Reads the shown ad's eCPM info, then destroys the ad.
                    Object value = banner;
                    if (value != null) {
                        GMBannerAd ad = ((BannerAdHolder)value).getAd();
                        if (ad != null) {
                            GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                            if (showEcpm != null) {
                                showEcpm.getPreEcpm();
                            }
                        }
                    }
                    Object value2 = banner;
                    if (value2 != null) {
                        GMBannerAd didAdReward = ((BannerAdHolder)value2).getAd();
                        if (didAdReward != null) {
                            GMAdEcpmInfo showEcpm2 = didAdReward.getShowEcpm();
                            if (showEcpm2 != null) {
                                showEcpm2.getAdNetworkRitId();
                            }
                        }
                    }
                    Object value3 = banner;
                    if (null != value3) {
                        GMBannerAd onAdSkip = ((BannerAdHolder)value3).getAd();
                        if (null != onAdSkip) {
                            onAdSkip.destroy();
                        }
                    }
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdOpened() {
                }
            }, new GMNativeToBannerListener() {
                @Override
                public View getGMBannerViewFromNativeAd(final GMNativeAdInfo gmNativeAdInfo) {
                    View original = super.getGMBannerViewFromNativeAd(gmNativeAdInfo);
                    return original;
                }
            });
            // The holder is stored before load(adSlotId) because the callbacks find the ad through
            // the banner field.
            banner = loadAdHolder;
        }
        loadAdHolder.load(adSlotId);
    }

    @Override
    public void release() {
        // The base adapter is released first and the holder after it. The field still references
        // the released holder afterwards.
        super.release();
        BannerAdHolder bannerAdHolder = banner;
        if (bannerAdHolder != null) {
            bannerAdHolder.release();
        }
    }

    /** Puts the loaded banner's view into the container, in place of what it held. */
    public final void notifyLoaded() {
        ViewGroup group = getContainer();
        GMBannerAd bannerAd = banner != null ? banner.getAd() : null;
        View view = bannerAd != null ? bannerAd.getBannerView() : null;
        // Nothing changes unless both a container and a banner view exist, so a missing view
        // leaves the container's current contents in place.
        if (group == null || view == null) {
            return;
        }
        // Clearing first ensures the container holds only this banner.
        group.removeAllViews();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the banner fills the container's width
        // and takes its own height.
        group.addView(view, new ViewGroup.LayoutParams(-1, -2));
    }
}
