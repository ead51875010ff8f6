package app.ads.mix.adapter.splash;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

import org.bun.mittmdid.help.MiitHelper;

import app.analytics.AnalyticsEvents;
import app.analytics.EventLogger;
import ads.config.EventCallbacks;
import app.ads.mix.adapter.holder.SplashAdHolder;
import ads.fullvideo.listener.AdReport;
import ad.splash.BaseFullVideoAdapter;
import app.util.support.DigestUtil;
import app.util.support.LookupTable;
import app.util3.RandomUtils;
import app.storage2.StorageHolder;
import ads.util.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class CachedBlob extends BaseFullVideoAdapter {
    public SplashAdHolder splashAd;
    public String token;
    public String posId;
    public String placement;
    public long startTime;

    public static final Double toDouble(CachedBlob adapter, String ecpm) {
        return adapter.parseEcpm(ecpm);
    }

    public static final void notifyDismiss(CachedBlob adapter) {
        adapter.dismiss();
    }

    public static final SplashAdHolder getSplashAd(CachedBlob adapter) {
        return adapter.splashAd;
    }

    public static final String getPosId(CachedBlob adapter) {
        return adapter.posId;
    }

    public static final String placementOf(CachedBlob adapter) {
        return adapter.placement;
    }

    public static final String getToken(CachedBlob adapter) {
        return adapter.token;
    }

    public static final long getStartTime(CachedBlob adapter) {
        return adapter.startTime;
    }

    public final void setup(String placement, String posId) {
        this.posId = posId;
        this.placement = placement;
        this.startTime = System.currentTimeMillis();
        String seed = RandomUtils.randomString(10) + this.startTime;
        String digest = null;
        try {
            digest = DigestUtil.digest(seed);
        } catch (Exception e) {
            // the token stays null when the digest fails
        }
        this.token = digest;
    }

    public final Double parseEcpm(String ecpm) {
        Double value = null;
        try {
            value = Double.parseDouble(ecpm);
        } catch (Exception e) {
            // not a number
        }
        return value;
    }

    @Override
    public boolean isAdReady() {
        SplashAdHolder it = this.splashAd;
        if (it != null) {
            GMSplashAd ad = it.getAd();
            if (ad != null) {
                return ad.isReady();
            }
        }
        return false;
    }

    @Override
    public void load() {
        String adSlotId = getAdSlotId();
        if (adSlotId == null || getContainer() == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        SplashAdHolder it = this.splashAd;
        GMSplashAd readyAd;
        if (it != null && (readyAd = it.getAd()) != null && readyAd.isReady()) {
            show(true);
            return;
        }
        if (isFinished() || isLoading()) {
            return;
        }
        setLoading(true);
        setup(getMediaTag(), adSlotId);
        SplashAdHolder splashAdHolder = this.splashAd;
        if (splashAdHolder == null) {
            splashAdHolder = new SplashAdHolder(activity, false, new GMSplashAdLoadCallback() {
                @Override
                public void onAdLoadTimeout() {
                    CachedBlob.this.setLoading(false);
                    EventLogger.log(StringDecoder.decode(""), LookupTable.lookup(placementOf(CachedBlob.this), false, 2, null), null, null, null, null, null, null, null, null, null, 2044, null);
                }

                @Override
                public void onSplashAdLoadSuccess() {
                    CachedBlob.this.setLoading(false);
                    long currentTimeMillis = System.currentTimeMillis() - getStartTime(CachedBlob.this);
                    EventLogger.log(StringDecoder.decode(""), LookupTable.lookup(placementOf(CachedBlob.this), false, 2, null), null, null, null, null, null, null, null, null, null, 2044, null);
                    AnalyticsEvents.logEvent$default(getToken(CachedBlob.this), getPosId(CachedBlob.this), LookupTable.lookup(placementOf(CachedBlob.this), false, 2, null), Long.valueOf(currentTimeMillis), StringDecoder.decode(""), null, MiitHelper.getOAID(), StringDecoder.decode(""), null, null, 800, null);
                    AdReport adReport = CachedBlob.this.getAdReport();
                    if (adReport != null) {
                        EventCallbacks callbacks = adReport.getListener();
                        if (callbacks != null) {
                            callbacks.onStart();
                        }
                    }
                    if (CachedBlob.this.isEnabled()) {
                        CachedBlob.this.show(false);
                    }
                }

                @Override
                public void onSplashAdLoadFail(AdError adError) {
                    CachedBlob.this.setLoading(false);
                    long currentTimeMillis = System.currentTimeMillis() - getStartTime(CachedBlob.this);
                    EventLogger.log(StringDecoder.decode(""), LookupTable.lookup(placementOf(CachedBlob.this), false, 2, null), null, null, null, null, null, null, null, null, null, 2044, null);
                    String errorCode = Integer.valueOf(adError.code).toString();
                    AnalyticsEvents.logEvent$default(getToken(CachedBlob.this), getPosId(CachedBlob.this), LookupTable.lookup(placementOf(CachedBlob.this), false, 2, null), Long.valueOf(currentTimeMillis), errorCode == null ? StringDecoder.decode("") : errorCode, null, MiitHelper.getOAID(), StringDecoder.decode(""), null, null, 800, null);
                    AdReport adReport = CachedBlob.this.getAdReport();
                    if (adReport != null) {
                        EventCallbacks callbacks = adReport.getListener();
                        if (callbacks != null) {
                            callbacks.onPause();
                        }
                    }
                }
            }, new GMSplashAdListener() {
                @Override
                public void onAdDismiss() {
                    CachedBlob.this.dismiss();
                }

                @Override
                public void onAdShow() {
                    SplashAdHolder splashAd = getSplashAd(CachedBlob.this);
                    GMSplashAd ad = splashAd != null ? splashAd.getAd() : null;
                    long currentTimeMillis = System.currentTimeMillis() - getStartTime(CachedBlob.this);
                    GMAdEcpmInfo showEcpm = ad != null ? ad.getShowEcpm() : null;
                    Integer reqBiddingType = showEcpm != null ? Integer.valueOf(showEcpm.getReqBiddingType()) : null;
                    String placementName = LookupTable.lookup(placementOf(CachedBlob.this), false, 2, null);
                    String normalizedAdnName = CachedBlob.this.normalizeAdnName(showEcpm != null ? showEcpm.getAdnName() : null, 1);
                    Integer adnId = CachedBlob.this.resolveAdnId(1);
                    String oaid = MiitHelper.getOAID();
                    String preEcpm = showEcpm != null ? showEcpm.getPreEcpm() : null;
                    Double ecpm = preEcpm != null ? CachedBlob.toDouble(CachedBlob.this, preEcpm) : null;
                    // flag is 1 for request bidding types 1 and 2
                    AnalyticsEvents.logEvent$default(getToken(CachedBlob.this), getPosId(CachedBlob.this), placementName, Long.valueOf(currentTimeMillis), showEcpm != null ? showEcpm.getAdNetworkRitId() : null, normalizedAdnName, adnId != null ? adnId.toString() : null, StringDecoder.decode(""), null, oaid, null, null, null, ecpm, Integer.valueOf((reqBiddingType == null || reqBiddingType.intValue() != 1) && (reqBiddingType == null || reqBiddingType.intValue() != 2) ? 0 : 1), 7424, null);
                    AdReport adReport = CachedBlob.this.getAdReport();
                    if (adReport != null) {
                        EventCallbacks callbacks = adReport.getListener();
                        if (callbacks != null) {
                            callbacks.onRestart();
                        }
                    }
                }

                @Override
                public void onAdShowFail(AdError adError) {
                    AdReport adReport = CachedBlob.this.getAdReport();
                    if (adReport != null) {
                        EventCallbacks callbacks = adReport.getListener();
                        if (callbacks != null) {
                            callbacks.onResume();
                        }
                    }
                }

                @Override
                public void onAdClicked() {
                    SplashAdHolder splashAd = getSplashAd(CachedBlob.this);
                    GMSplashAd ad = splashAd != null ? splashAd.getAd() : null;
                    long currentTimeMillis = System.currentTimeMillis() - getStartTime(CachedBlob.this);
                    GMAdEcpmInfo showEcpm = ad != null ? ad.getShowEcpm() : null;
                    Integer reqBiddingType = showEcpm != null ? Integer.valueOf(showEcpm.getReqBiddingType()) : null;
                    String placementName = LookupTable.lookup(placementOf(CachedBlob.this), false, 2, null);
                    String normalizedAdnName = CachedBlob.this.normalizeAdnName(showEcpm != null ? showEcpm.getAdnName() : null, 1);
                    Integer adnId = CachedBlob.this.resolveAdnId(1);
                    String oaid = MiitHelper.getOAID();
                    String preEcpm = showEcpm != null ? showEcpm.getPreEcpm() : null;
                    Double ecpm = preEcpm != null ? CachedBlob.toDouble(CachedBlob.this, preEcpm) : null;
                    AnalyticsEvents.logEventAlt$default(getToken(CachedBlob.this), getPosId(CachedBlob.this), placementName, Long.valueOf(currentTimeMillis), showEcpm != null ? showEcpm.getAdNetworkRitId() : null, normalizedAdnName, adnId != null ? adnId.toString() : null, StringDecoder.decode(""), null, oaid, null, null, null, ecpm, Integer.valueOf((reqBiddingType == null || reqBiddingType.intValue() != 1) && (reqBiddingType == null || reqBiddingType.intValue() != 2) ? 0 : 1), 7424, null);
                    AdReport adReport = CachedBlob.this.getAdReport();
                    if (adReport != null) {
                        EventCallbacks callbacks = adReport.getListener();
                        if (callbacks != null) {
                            callbacks.onCreate();
                        }
                    }
                }

                @Override
                public void onAdSkip() {
                    CachedBlob.this.dismiss();
                }
            });
            this.splashAd = splashAdHolder;
        }
        splashAdHolder.load(adSlotId);
        EventLogger.log(StringDecoder.decode(""), LookupTable.lookup(this.placement, false, 2, null), null, null, null, null, null, null, null, null, null, 2044, null);
    }

    @Override
    public void release() {
        super.release();
        SplashAdHolder splashAdHolder = this.splashAd;
        if (splashAdHolder != null) {
            splashAdHolder.release();
        }
    }

    public void show(boolean fromLoad) {
        GMAdEcpmInfo it;
        if (!isEnabled()) {
            return;
        }
        SplashAdHolder splashAdHolder = this.splashAd;
        GMSplashAd ad = splashAdHolder != null ? splashAdHolder.getAd() : null;
        if (ad == null || !ad.isReady()) {
            EventLogger.log(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
            return;
        }
        // without the stored key, ads from this network are not shown
        if (!StorageHolder.INSTANCE.contains(StringDecoder.decode("")) && Intrinsics.areEqual((it = ad.getShowEcpm()) != null ? it.getAdnName() : null, StringDecoder.decode(""))) {
            return;
        }
        ad.showAd(getContainer());
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        SplashAdHolder splashAdHolder2 = this.splashAd;
        GMSplashAd shownAd = splashAdHolder2 != null ? splashAdHolder2.getAd() : null;
        GMAdEcpmInfo showEcpm = shownAd != null ? shownAd.getShowEcpm() : null;
        Integer valueOf2 = showEcpm != null ? Integer.valueOf(showEcpm.getReqBiddingType()) : null;
        String str = this.token;
        String str2 = this.posId;
        String lookup = LookupTable.lookup(this.placement, false, 2, null);
        GMAdEcpmInfo showEcpm2 = ad.getShowEcpm();
        String adNetworkRitId = showEcpm2 != null ? showEcpm2.getAdNetworkRitId() : null;
        GMAdEcpmInfo showEcpm3 = ad.getShowEcpm();
        String normalizeAdnName = normalizeAdnName(showEcpm3 != null ? showEcpm3.getAdnName() : null, 1);
        Integer resolveAdnId = resolveAdnId(1);
        String valueOf = resolveAdnId != null ? String.valueOf(resolveAdnId.intValue()) : null;
        String oaid = MiitHelper.getOAID();
        String decode = StringDecoder.decode(fromLoad ? "" : "");
        GMAdEcpmInfo showEcpm4 = ad.getShowEcpm();
        String preEcpm = showEcpm4 != null ? showEcpm4.getPreEcpm() : null;
        Double parseDouble = preEcpm != null ? parseEcpm(preEcpm) : null;
        AnalyticsEvents.logEventAlt$default(str, str2, lookup, Long.valueOf(currentTimeMillis), adNetworkRitId, normalizeAdnName, valueOf, decode, null, oaid, parseDouble, Integer.valueOf((valueOf2 != null && valueOf2.intValue() == 1) || (valueOf2 != null && valueOf2.intValue() == 2) ? 1 : 0), 256, null);
    }

    public final void dismiss() {
        SplashAdHolder splashAdHolder = this.splashAd;
        GMSplashAd ad = splashAdHolder != null ? splashAdHolder.getAd() : null;
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        GMAdEcpmInfo showEcpm = ad != null ? ad.getShowEcpm() : null;
        String preEcpm = showEcpm != null ? showEcpm.getPreEcpm() : null;
        String adNetworkRitId = showEcpm != null ? showEcpm.getAdNetworkRitId() : null;
        Integer valueOf = showEcpm != null ? Integer.valueOf(showEcpm.getReqBiddingType()) : null;
        String lookup = LookupTable.lookup(this.placement, false, 2, null);
        String normalizeAdnName = normalizeAdnName(showEcpm != null ? showEcpm.getAdnName() : null, 1);
        Integer resolveAdnId = resolveAdnId(1);
        String adnId = resolveAdnId != null ? resolveAdnId.toString() : null;
        String oaid = MiitHelper.getOAID();
        Double ecpm = preEcpm != null ? parseEcpm(preEcpm) : null;
        AnalyticsEvents.logEvent$default(this.token, this.posId, lookup, Long.valueOf(currentTimeMillis), adNetworkRitId, normalizeAdnName, adnId, StringDecoder.decode(""), null, oaid, ecpm, Integer.valueOf((valueOf != null && valueOf.intValue() == 1) || (valueOf != null && valueOf.intValue() == 2) ? 1 : 0), 256, null);
        AdReport adReport = getAdReport();
        if (adReport != null) {
            EventCallbacks callbacks = adReport.getListener();
            if (callbacks != null) {
                callbacks.onEvent(preEcpm, adNetworkRitId);
            }
        }
        SplashAdHolder splashAdHolder2 = this.splashAd;
        if (splashAdHolder2 != null) {
            splashAdHolder2.release();
        }
        this.splashAd = null;
    }
}
