/*
 * Loads one native ad through the mediation loader and shows it in the container supplied by the
 * base adapter, picking an express, image or video view from the ad's properties. load either
 * shows an ad that is already ready or starts a single request. The load callback keeps the first
 * returned ad in nativeAd and shows it when the adapter is enabled. showAd attaches click and
 * impression listeners, reports the show and binds the ad to a new view. release runs the base
 * cleanup, then tears down the view, the ad and the loader in that order.
 */
package ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;

import java.util.List;

import ads.fullvideo.listener.AdReport;
import app.ads.core.mediation.loader.AdLoader;
import app.ads.nativeview.BaseNativeAdView;
import app.ads.nativeview.ExpressNativeAdView;
import app.ads.nativeview.ImageNativeAdView;
import app.ads.nativeview.VideoNativeAdView;
import ads.util.StringDecoder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * load, the SDK callbacks and showAd all share these fields. release resets nativeAd, adView and
 * adLoader to null, while loaded is only ever set to true, by a successful load.
 */
public final class NativeAdController extends BaseFullVideoAdapter {
    /**
     * The ad currently held. A successful load replaces it, and a close callback or release
     * destroys it and sets it to null.
     */
    public GMNativeAd nativeAd;
    public boolean loaded;
    /**
     * Created on the first load and reused by later loads until release.
     */
    public AdLoader adLoader;
    /**
     * Set only for video ads, so resumeMedia, pauseMedia and the close call in release reach only
     * a video view; express and image views are not kept here.
     */
    public BaseNativeAdView adView;

    /**
     * fromLoad is passed to every report made for this showing, including those from listeners
     * that fire later. Nothing happens when the adapter is disabled, there is no container, or the
     * ad is missing or not ready.
     */
    public void showAd(final boolean fromLoad) {
        if (!isEnabled()) return;
        if (getContainer() == null) return;
        if (nativeAd == null || !nativeAd.isReady()) return;
        if (nativeAd != null) {
            // The listener is set before any view below binds the ad.
            nativeAd.setNativeAdListener(new GMNativeAdListener() {
                @Override
                public void onAdClick() {
                    // The media URL and ecpm fields are read when the click happens, not when the
                    // listener is created.
                    String mediaUrl = getMediaUrl();
                    AdReport adReport = getAdReport();
                    if (adReport != null) {
                        // The 7 given to formatAdnName and getChannelId is the same in every
                        // report call in this class.
                        String sdkName = formatAdnName(nativeAd != null && nativeAd.getShowEcpm() != null ? nativeAd.getShowEcpm().getAdnName() : null, 7);
                        adReport.reportClick(fromLoad, "", sdkName, nativeAd != null ? nativeAd.getAdImageMode() : null, nativeAd != null ? nativeAd.getTitle() : null, nativeAd != null ? nativeAd.getDescription() : null, mediaUrl, nativeAd != null && nativeAd.getShowEcpm() != null ? nativeAd.getShowEcpm().getPreEcpm() : null, nativeAd != null && nativeAd.getShowEcpm() != null ? nativeAd.getShowEcpm().getAdNetworkRitId() : null, nativeAd != null && nativeAd.getShowEcpm() != null ? nativeAd.getShowEcpm().getReqBiddingType() : null);
                    }
                }

                @Override
                public void onAdShow() {
                    // reportShowed is sent only when the SDK signals the impression, unlike
                    // reportShow below.
                    String mediaUrl = getMediaUrl();
                    AdReport adReport = getAdReport();
                    if (adReport != null) {
                        String sdkName = formatAdnName(nativeAd != null && nativeAd.getShowEcpm() != null ? nativeAd.getShowEcpm().getAdnName() : null, 7);
                        adReport.reportShowed(fromLoad, "", sdkName, getChannelId(7), nativeAd != null ? nativeAd.getTitle() : null, nativeAd != null ? nativeAd.getDescription() : null, mediaUrl, nativeAd != null && nativeAd.getShowEcpm() != null ? nativeAd.getShowEcpm().getPreEcpm() : null, nativeAd != null && nativeAd.getShowEcpm() != null ? nativeAd.getShowEcpm().getAdNetworkRitId() : null, nativeAd != null && nativeAd.getShowEcpm() != null ? nativeAd.getShowEcpm().getReqBiddingType() : null);
                    }
                }
            });
        }
        String mediaUrl = getMediaUrl();
        AdReport adReport = getAdReport();
        // reportShow is sent for the attempt, before any view exists or is bound.
        if (adReport != null) {
            String sdkName = formatAdnName(nativeAd != null && nativeAd.getShowEcpm() != null ? nativeAd.getShowEcpm().getAdnName() : null, 7);
            adReport.reportShow(fromLoad, "", sdkName, getChannelId(7), nativeAd != null ? nativeAd.getTitle() : null, nativeAd != null ? nativeAd.getDescription() : null, mediaUrl, nativeAd != null && nativeAd.getShowEcpm() != null ? nativeAd.getShowEcpm().getPreEcpm() : null, nativeAd != null && nativeAd.getShowEcpm() != null ? nativeAd.getShowEcpm().getAdNetworkRitId() : null, nativeAd != null && nativeAd.getShowEcpm() != null ? nativeAd.getShowEcpm().getReqBiddingType() : null);
        }

        // Express ads are handled first and return here, so the image and video branches only see
        // non-express ads. Unlike those branches, this one does not clear the container.
        if (nativeAd != null && nativeAd.isExpressAd()) {
            Activity activity = getActivity();
            if (activity != null) {
                ExpressNativeAdView expressView = new ExpressNativeAdView(activity, null, 0, 6, null);
                ViewGroup container = getContainer();
                if (container != null) {
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    container.addView(expressView, new ViewGroup.LayoutParams(-1, -2));
                }
                expressView.bindAd(activity, nativeAd);
            }
            return;
        }

        Integer mode = nativeAd != null ? nativeAd.getAdImageMode() : null;
        // Image modes are 2, 3 and 16, the same values getMediaUrl maps to getImageUrl.
        boolean isImageMode = (mode != null && mode == 2) || (mode != null && mode == 3) || (mode != null && mode == 16);
        if (isImageMode) {
            ViewGroup container = getContainer();
            if (container != null) {
                // Clears any earlier ad view so that only this one stays in the container.
                container.removeAllViews();
            }
            Activity activity = getActivity();
            if (activity != null) {
                ImageNativeAdView imageView = new ImageNativeAdView(activity, null, 0, 6, null);
                imageView.setOnAdCloseCallback(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        handleClose();
                        return Unit.INSTANCE;
                    }

                    // Reports the close, then destroys the ad and nulls nativeAd. As a result
                    // isAdReady returns false and the next load requests a new ad.
                    private void handleClose() {
                        final AdReport adReport = getAdReport();
                        if (adReport != null) {
                            String sdkName = formatAdnName(nativeAd != null && nativeAd.getShowEcpm() != null ? nativeAd.getShowEcpm().getAdnName() : null, 7);
                            adReport.reportClose(fromLoad, "", sdkName, getChannelId(7), nativeAd != null && nativeAd.getShowEcpm() != null ? nativeAd.getShowEcpm().getPreEcpm() : null, nativeAd != null && nativeAd.getShowEcpm() != null ? nativeAd.getShowEcpm().getAdNetworkRitId() : null, nativeAd != null && nativeAd.getShowEcpm() != null ? nativeAd.getShowEcpm().getReqBiddingType() : null);
                        }
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = null;
                    }
                });
                container = getContainer();
                if (container != null) {
                    container.addView(imageView, new ViewGroup.LayoutParams(-1, -2));
                }
                imageView.bindAd(activity, nativeAd);
            }
            return;
        }

        // No view is built for mode 4, although getMediaUrl still treats it as a list of images.
        if (mode != null && mode == 4) {
            return;
        }

        // Video modes 15 and 5 match the getVideoUrl branch of getMediaUrl.
        boolean isVideoMode = (mode != null && mode == 15) || (mode != null && mode == 5);
        if (isVideoMode) {
            ViewGroup container = getContainer();
            if (container != null) {
                container.removeAllViews();
            }
            Activity activity = getActivity();
            if (activity != null) {
                VideoNativeAdView videoView = new VideoNativeAdView(activity, null, 0, 6, null);
                videoView.setOnAdCloseCallback(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        handleClose();
                        return Unit.INSTANCE;
                    }

                    private void handleClose() {
                        final AdReport adReport = getAdReport();
                        if (adReport != null) {
                            String sdkName = formatAdnName(nativeAd != null && nativeAd.getShowEcpm() != null ? nativeAd.getShowEcpm().getAdnName() : null, 7);
                            adReport.reportClose(fromLoad, "", sdkName, getChannelId(7), nativeAd != null && nativeAd.getShowEcpm() != null ? nativeAd.getShowEcpm().getPreEcpm() : null, nativeAd != null && nativeAd.getShowEcpm() != null ? nativeAd.getShowEcpm().getAdNetworkRitId() : null, nativeAd != null && nativeAd.getShowEcpm() != null ? nativeAd.getShowEcpm().getReqBiddingType() : null);
                        }
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = null;
                    }
                });
                // Storing this view lets resumeMedia, pauseMedia and release reach it.
                adView = videoView;
                container = getContainer();
                if (container != null) {
                    container.addView(videoView, new ViewGroup.LayoutParams(-1, -2));
                }
                videoView.bindAd(activity, nativeAd);
            }
            return;
        }

        if (nativeAd != null && nativeAd.isExpressAd()) {
            Activity activity = getActivity();
            if (activity != null) {
                ExpressNativeAdView expressView = new ExpressNativeAdView(activity, null, 0, 6, null);
                ViewGroup container = getContainer();
                if (container != null) {
                    container.addView(expressView, new ViewGroup.LayoutParams(-1, -2));
                }
                expressView.bindAd(activity, nativeAd);
            }
        }
    }

    @Override
    public boolean isAdReady() {
        // Ready only when an ad is held and the SDK reports it ready. Because a closed or released
        // ad is nulled, it reads as not ready.
        if (nativeAd == null) return false;
        return nativeAd.isReady();
    }

    @Override
    public void load() {
        // A slot id and an activity must both be available, or nothing happens.
        String adId = getAdSlotId();
        if (adId == null) return;
        Activity activity = getActivity();
        if (activity == null) return;
        // An ad that is already ready is shown with fromLoad true instead of requesting another.
        if (nativeAd != null && nativeAd.isReady()) {
            showAd(true);
            return;
        }
        // The loading flag stops overlapping requests. Both load callbacks clear it, the
        // empty-result case through onAdLoadedFail.
        if (isLoading()) return;
        setLoading(true);

        AdReport adReport = getAdReport();
        if (adReport != null) {
            adReport.reportLoadStart(getMediaTag(), adId);
        }

        AdLoader loader = adLoader;
        if (loader == null) {
            // The callback is built once together with the loader. It reads this controller's
            // fields when each result arrives.
            loader = new AdLoader(activity, new GMNativeAdLoadCallback() {
                @Override
                public void onAdLoaded(List<GMNativeAd> list) {
                    Intrinsics.checkNotNullParameter(list, StringDecoder.decode("F0I="));
                    // Only the first ad in the list is kept. An empty list gives null and goes to
                    // the failure path.
                    nativeAd = CollectionsKt.getOrNull(list, 0);
                    if (nativeAd == null) {
                        // Routing through onAdLoadedFail with code -1 clears the loading flag and
                        // reports the failure the same way as an SDK error.
                        onAdLoadedFail(new AdError(-1, StringDecoder.decode("CRMYGBEXTBgUUgIECx4=")));
                        return;
                    }
                    setLoading(false);
                    AdReport adReport = getAdReport();
                    if (adReport != null) {
                        adReport.reportLoad();
                    }
                    loaded = true;
                    boolean enabled = isEnabled();
                    // When the adapter is disabled, the ad stays held. A later load call then
                    // finds it ready and shows it with fromLoad true.
                    if (enabled) {
                        showAd(false);
                    }
                }

                @Override
                public void onAdLoadedFail(AdError adError) {
                    Intrinsics.checkNotNullParameter(adError, StringDecoder.decode("F0I="));
                    setLoading(false);
                    AdReport adReport = getAdReport();
                    if (adReport != null) {
                        adReport.reportLoadFail(adError);
                    }
                }
            });
            adLoader = loader;
        }
        // Each request uses the current slot id, even when the loader was created during an
        // earlier call.
        loader.load(adId, 1, 2);
    }

    @Override
    public void release() {
        super.release();
        BaseNativeAdView adView2 = adView;
        if (adView2 != null) {
            // The close callback runs before the view is released. For a video ad this reports the
            // close and destroys the ad through handleClose, so the destroy below then finds
            // nativeAd already null.
            Function0<Unit> onAdCloseCallback = adView2.getOnAdCloseCallback();
            if (onAdCloseCallback != null) {
                onAdCloseCallback.invoke();
            }
        }
        BaseNativeAdView adView3 = adView;
        if (adView3 != null) {
            adView3.release();
        }
        adView = null;
        // Destroys any ad no close callback handled, such as an express or image ad, or one loaded
        // but never shown.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = null;
        AdLoader loader = adLoader;
        if (loader != null) {
            loader.release();
        }
        adLoader = null;
    }

    /**
     * Chooses the URL by image mode: the image URL for 2, 3 and 16, the joined image list for 4,
     * and the video URL for 15 and 5. It returns null for any other mode or when no ad is held.
     */
    public final String getMediaUrl() {
        Integer mode = nativeAd != null ? nativeAd.getAdImageMode() : null;
        if ((mode != null && mode == 2) || (mode != null && mode == 16)) {
            return nativeAd != null ? nativeAd.getImageUrl() : null;
        }
        if (mode != null && mode == 3) {
            return nativeAd != null ? nativeAd.getImageUrl() : null;
        }
        if (mode != null && mode == 4) {
            List<String> imageList = nativeAd != null ? nativeAd.getImageList() : null;
            // A limit of -1 means no truncation, so the "..." marker is never added; for example
            // ["a", "b"] becomes "a, b".
            return imageList != null ? CollectionsKt.joinToString(imageList, ", ", "", "", -1, "...", null) : null;
        }
        if ((mode != null && mode == 15) || (mode != null && mode == 5)) {
            return nativeAd != null ? nativeAd.getVideoUrl() : null;
        }
        return null;
    }

    /**
     * Same effect as release, exposed as a final method.
     */
    public final void releaseAd() {
        release();
    }

    /**
     * Affects only a stored video view and does nothing when adView is null.
     */
    public final void resumeMedia() {
        BaseNativeAdView adView2 = adView;
        if (adView2 != null) {
            adView2.resume();
        }
    }

    public final void pauseMedia() {
        BaseNativeAdView adView2 = adView;
        if (adView2 != null) {
            adView2.pause();
        }
    }
}
