/*
 * Loads and shows a plain interstitial ad and reports each stage to the base adapter's AdReport.
 * load() shows a ready ad at once; otherwise it requests one through an InterstitialAdLoader
 * created on first use. The load callback reports the load and then calls showAd(false). showAd
 * attaches a listener that reports show, click, close and show-fail events, with no reward
 * callback, then shows the ad and sends a show report.
 */
package ad.splash;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;

import app.sdk.core.ad.loader.InterstitialAdLoader;
import ads.fullvideo.listener.AdReport;

/**
 * 穿山甲插屏广告，不支持激励广告
 */
public final class PopupView extends BaseFullVideoAdapter {

    /**
     * Created by the first load() and kept afterwards; release() frees its resources but leaves
     * the field set.
     */
    public InterstitialAdLoader loader;

    /**
     * byRequest is true when load() found a ready ad and false when the load callback triggers the
     * show, and it is passed unchanged to each report of this showing.
     */
    public void showAd(boolean byRequest) {
        if (!isEnabled()) return;
        Activity activity = getActivity();
        if (activity == null) return;
        InterstitialAdLoader loader = this.loader;
        if (loader == null) return;

        final GMInterstitialAd ad = loader.getAd();
        if (ad == null) return;
        // Attached before showAd so every event of this showing reaches the report; each handler
        // passes null ecpm fields when getShowEcpm() returns null.
        ad.setAdInterstitialListener(new GMInterstitialAdListener() {
            @Override public void onAdLeftApplication() { }
            @Override public void onAdOpened() { }

            @Override
            public void onInterstitialShow() {
                AdReport report = getReport();
                if (report == null) return;
                int type = 2;
                report.reportShowed(byRequest, "", formatAdnName(ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdnName(), type), getAdType(type), null, null, null,
                        ad.getShowEcpm() == null ? null : ad.getShowEcpm().getPreEcpm(), ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdNetworkRitId(),
                        ad.getShowEcpm() == null ? null : ad.getShowEcpm().getReqBiddingType());
            }

            @Override
            public void onInterstitialAdClick() {
                AdReport report = getReport();
                if (report == null) return;
                int type = 2;
                report.reportClick(byRequest, "", formatAdnName(ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdnName(), type), getAdType(type),null, null, null,
                        ad.getShowEcpm() == null ? null : ad.getShowEcpm().getPreEcpm(), ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdNetworkRitId(),
                        ad.getShowEcpm() == null ? null : ad.getShowEcpm().getReqBiddingType());
            }

            // Closing only reports; unlike the full-screen variant it does not release the loader,
            // so the same loader instance serves the next load().
            @Override
            public void onInterstitialClosed() {
                AdReport report = getReport();
                if (report == null) return;
                int type = 2;
                report.reportClose(byRequest, "", formatAdnName(ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdnName(), type), getAdType(type), ad.getShowEcpm() == null ? null :
                        ad.getShowEcpm().getPreEcpm(), ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdNetworkRitId(),
                        ad.getShowEcpm() == null ? null : ad.getShowEcpm().getReqBiddingType());
            }

            @Override
            public void onInterstitialShowFail(@NonNull AdError adError) {
                AdReport report = getReport();
                if (report == null) return;
                report.reportShowFail(adError);
            }
        });

        // When the ad is not ready, nothing is shown or reported, though the listener stays
        // attached.
        if (!ad.isReady()) return;
        ad.showAd(activity);
        AdReport report = getReport();
        if (report == null) return;
        int type = 2;
        // 上报数据重新从当前 loader 中读取
        GMInterstitialAd shown;
        // If the field holds no loader, the loader has no ad, or the ad has no show ecpm, each of
        // the four values falls back to null.
        report.reportShow(byRequest, "", formatAdnName(this.loader != null && (shown = this.loader.getAd()) != null && shown.getShowEcpm() != null ? shown.getShowEcpm().getAdnName() : null, type), getAdType(type), null, null, null,
                this.loader != null && (shown = this.loader.getAd()) != null && shown.getShowEcpm() != null ? shown.getShowEcpm().getPreEcpm() : null,
                this.loader != null && (shown = this.loader.getAd()) != null && shown.getShowEcpm() != null ? shown.getShowEcpm().getAdNetworkRitId() : null,
                this.loader != null && (shown = this.loader.getAd()) != null && shown.getShowEcpm() != null ? shown.getShowEcpm().getReqBiddingType() : null);
    }

    /**
     * Returns true only when a loader exists, it holds an ad, and that ad reports ready.
     */
    @Override
    public boolean isAdReady() {
        InterstitialAdLoader loader = this.loader;
        if (loader == null) return false;
        GMInterstitialAd ad = loader.getAd();
        if (ad == null) return false;
        return ad.isReady();
    }

    @Override
    public void load() {
        String adSlotId = getAdSlotId();
        if (adSlotId == null) return;
        Activity activity = getActivity();
        if (activity == null) return;

        // A ready ad is shown straight away with byRequest true and no request is made.
        if (isAdReady()) {
            showAd(true);
            return;
        }

        // No loading flag is kept here, so each call that finds no ready ad reports a load start
        // and calls load on the loader again.
        AdReport report = getReport();
        if (report != null) {
            report.reportLoadStart(getMediaTag(), adSlotId);
        }

        InterstitialAdLoader interstitialAdLoader = loader;
        if (interstitialAdLoader == null) {
            // Built once with its callback and stored in the field, so later calls reuse the same
            // loader.
            interstitialAdLoader = new InterstitialAdLoader(activity, new GMInterstitialAdLoadCallback() {
                @Override
                public void onInterstitialLoad() {
                    AdReport report = getReport();
                    if (report != null) {
                        report.reportLoad();
                    }

                    // The load report is sent first; showing then happens only if the adapter is
                    // still enabled.
                    if (!isEnabled()) return;
                    showAd(false);
                }

                @Override
                public void onInterstitialLoadFail(@NonNull AdError adError) {
                    AdReport report = getReport();
                    if (report == null) return;
                    report.reportLoadFail(adError);
                }
            });
            loader = interstitialAdLoader;
        }
        interstitialAdLoader.load(adSlotId);
    }

    @Override
    public void release() {
        // The base release runs first; the loader field is not cleared, so isAdReady() still
        // consults the same loader afterwards.
        super.release();
        InterstitialAdLoader interstitialAdLoader = this.loader;
        if (interstitialAdLoader != null) {
            interstitialAdLoader.release();
        }
    }
}
