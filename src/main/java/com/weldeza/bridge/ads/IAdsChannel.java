package com.weldeza.bridge.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.template.IProvider;

import ads.config.EventCallbacks;

/**
 * The ads module's contract, served by the ARouter provider AdsChannelImpl: ad slots shown into a
 * container or over an activity, preloaded and released, the overlay view in the window manager,
 * and the SDK's set-up calls. The callers' other names for the window-view members follow at the
 * end.
 */
public interface IAdsChannel extends IProvider {
    /**
     * ARouter keeps one instance of the provider and calls its init(Context) before first handing
     * it out, so state in the implementation is shared by all callers. showSplash takes no
     * callbacks; loadSplash is the form that reports through EventCallbacks.
     */
    void showSplash(int type, ViewGroup containerView, int offsetY);

    void loadSplash(int type, boolean isHorizontal, ViewGroup containerView, int offsetY, EventCallbacks callbacks);

    void showAd(Activity activity, EventCallbacks callback);

    void attachContainerAd(ViewGroup viewGroup, EventCallbacks callbacks);

    void initAds(Class<?> activityClass);

    /**
     * Takes away a view put up by attachAdView. The boolean is the implementation's result, which
     * the aliases below return unchanged.
     */
    boolean destroyAdView(Activity activity, View view);

    /**
     * Both a Context and an Activity are passed, and the aliases below keep this order of
     * arguments.
     */
    boolean attachAdView(Context context, Activity activity, View view);

    View createAdView(Context context);

    void showRewardAd(Activity activity, EventCallbacks callback);

    void attachInterstitialContainer(ViewGroup viewGroup, EventCallbacks callbacks);

    void prepare(int type);

    void showInterstitialAd(Activity activity, EventCallbacks callback);

    void attachRewardContainer(ViewGroup viewGroup, EventCallbacks callbacks);

    void showRewardVideo(Activity activity, EventCallbacks callback);

    void loadBanner(ViewGroup viewGroup, EventCallbacks callbacks);

    void showSignAd(Activity activity, EventCallbacks callback);

    void setupAdLayout(ViewGroup viewGroup, EventCallbacks callbacks);

    void showCoinDialog(Activity activity, EventCallbacks callback);

    void showBanner(ViewGroup viewGroup, EventCallbacks callbacks);

    void clearCallbacks();

    void showCashVideo(Activity activity, EventCallbacks callback);

    void showDailyTaskAd(ViewGroup viewGroup, EventCallbacks callbacks);

    void closeAd();

    void showWithdrawVideo(Activity activity, EventCallbacks callback);

    void showDefaultAdIn(ViewGroup viewGroup, EventCallbacks callbacks);

    void closeDefaultAd();

    void playRewardVideo(Activity activity, EventCallbacks callback);

    void showDoubleRewardAd(ViewGroup viewGroup, EventCallbacks callbacks);

    void closeFullScreenAd();

    void loadRewardAd(Activity activity, EventCallbacks callback);

    void showFullScreenAdIn(ViewGroup viewGroup, EventCallbacks callbacks);

    void closeInterstitialAd();

    void showInterstitialAdIn(ViewGroup viewGroup, EventCallbacks callbacks);

    void closeRewardAd();

    void atOnDismiss(Activity activity, EventCallbacks callback);

    void showInviteAd(ViewGroup viewGroup, EventCallbacks callbacks);

    void destroyBannerAd();

    void showLuckyWheelAd(ViewGroup viewGroup, EventCallbacks callbacks);

    void destroyDailyTaskAd();

    void showExitAd(Activity activity, EventCallbacks callback);

    void showNewUserAd(ViewGroup viewGroup, EventCallbacks callbacks);

    void prefetch();

    void showInterstitial(Activity activity, EventCallbacks callback);

    void showOfflineRewardAd(ViewGroup viewGroup, EventCallbacks callbacks);

    void destroyDoubleRewardAd();

    void showSignInAd(ViewGroup viewGroup, EventCallbacks callbacks);

    void destroyFeedAd();

    void showStepRewardAd(ViewGroup viewGroup, EventCallbacks callbacks);

    void applySegmentInfo();

    void showTreasureBoxAd(ViewGroup viewGroup, EventCallbacks callbacks);

    void destroyInterstitialAd();

    void destroyInviteAd();

    void destroyLuckyWheelAd();

    void preload();

    void destroyNewUserAd();

    void destroyOfflineRewardAd();

    void preloadHomeAd();

    void warmUp();

    void preloadInterstitialAd();

    void destroyRewardAd();

    void destroySignInAd();

    void destroyStepRewardAd();

    void destroyTreasureBoxAd();

    void hideAdOverlay();

    void hideBanner();

    void preloadRewardAd();

    void preloadSecond();

    boolean isAdReady();

    void hideCoinDialog();

    void notifyRewardVideoClosed();

    void pauseAds();

    void releaseAd();

    void updatePrivacy();

    void releaseAdView();

    void releaseBanner();

    void releaseContainerAd();

    void preloadThird();

    void preloadWithdrawAd();

    void releaseInterstitialAd();

    void releaseRewardAd();

    void releaseRewardVideo();

    void showPreloadedSplash();

    void resumeAds();

    void releaseSplash();

    void removeInterstitialView();

    void release();

    void resumeCoin();

    void removeRewardView();

    void reset();

    void markAdShown();

    void stopAdTimer();

    /**
     * Other names for createAdView. Each returns its view for the same context, so an
     * implementation overrides createAdView and these follow.
     */
    default View createBanner(Context context) {
        return createAdView(context);
    }

    default View createBannerView(Context context) {
        return createAdView(context);
    }

    default View createFeedView(Context context) {
        return createAdView(context);
    }

    /**
     * Seven names for attachAdView, each passing the same three arguments and returning its
     * result. Overriding one of them in an implementation would make callers of that name behave
     * differently from the rest.
     */
    default boolean attachAdViewToActivity(Context context, Activity activity, View view) {
        return attachAdView(context, activity, view);
    }

    default boolean attachBanner(Context context, Activity activity, View view) {
        return attachAdView(context, activity, view);
    }

    default boolean initAdView(Context context, Activity activity, View view) {
        return attachAdView(context, activity, view);
    }

    default boolean loadAdView(Context context, Activity activity, View view) {
        return attachAdView(context, activity, view);
    }

    default boolean loadBanner(Context context, Activity activity, View view) {
        return attachAdView(context, activity, view);
    }

    default boolean loadFeedAd(Context context, Activity activity, View view) {
        return attachAdView(context, activity, view);
    }

    default boolean showBannerView(Context context, Activity activity, View view) {
        return attachAdView(context, activity, view);
    }

    /**
     * These five take an activity and a view and pass them to destroyAdView, returning its result.
     */
    default boolean bindAdView(Activity activity, View view) {
        return destroyAdView(activity, view);
    }

    default boolean detachBanner(Activity activity, View view) {
        return destroyAdView(activity, view);
    }

    default boolean showAdView(Activity activity, View view) {
        return destroyAdView(activity, view);
    }

    default boolean showBanner(Activity activity, View view) {
        return destroyAdView(activity, view);
    }

    default boolean showFeedAd(Activity activity, View view) {
        return destroyAdView(activity, view);
    }

    /**
     * Same as hideCoinDialog.
     */
    default void releaseCoin() {
        hideCoinDialog();
    }
}
