package ads.channel;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.ads.IAdsChannel;

import app.sdk.SdkLayouts;
import app.sdk.SdkInitializer;
import app.lookup.ViewManager;
import app.ui.window.WindowHelper;
import ads.util.StringDecoder;
import ads.config.EventCallbacks;

/**
 * 广告渠道实现：各方法按编码的标签，通过 ViewManager 展示、关闭或查询对应的视图。
 * 调用 *WithDefaults 时，倒数第二个参数是掩码，标出哪些参数取默认值。
 */
@Route(path = "/ruxJHPa/AdsChannel")
public final class AdsChannelImpl implements IAdsChannel {

    @Override
    public void init(Context application) {
    }

    /**
     * 展示悬浮视图
     * @param type 为 0 或 2 时使用各自的标签，其余使用默认标签
     * @param containerView 容器
     * @param offsetY 距离 containerView 的偏移
     */
    @Override
    public void showSplash(int type, ViewGroup containerView, int offsetY) {
        String tag = "";
        switch (type) {
            case 0:
                tag = StringDecoder.decode("");
                break;
            case 2:
                tag = StringDecoder.decode("");
                break;
            default:
                tag = StringDecoder.decode("");
        }
        ViewManager.INSTANCE.showInContainer(tag, containerView, offsetY);
    }

    /**
     * 展示悬浮视图
     * @param type 为 0 或 2 时使用各自的标签，其余使用默认标签
     * @param containerView 容器，其上下文为 Activity 时一并传入
     * @param offsetY 距离 containerView 的偏移
     * @param callbacks 事件监听
     */
    @Override
    public void loadSplash(int type, boolean isHorizontal, ViewGroup containerView, int offsetY, EventCallbacks callbacks) {

        String tag = "";

        switch (type) {
            case 0:
                tag = StringDecoder.decode("");
                break;
            case 2:
                tag = StringDecoder.decode("");
                break;
            default:
                tag = StringDecoder.decode("");
        }

        Context context = containerView != null ? containerView.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, tag, containerView, false, isHorizontal, offsetY, callbacks, 8, null);
    }

    @Override
    public void showAd(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void attachContainerAd(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void initAds(Class<?> activityClass) {
        SdkInitializer.INSTANCE.ensureInitialized();
        ViewManager.INSTANCE.registerActivityClass(activityClass);
    }

    /**
     * 将视图附加到 WindowManager 上
     * @return 成功添加时为 true
     */
    @Override
    public boolean destroyAdView(Activity activity, View view) {
        return WindowHelper.SingletonHolder.INSTANCE.getInstance().removeView(activity, view);
    }

    /**
     * 将视图附加到 WindowManager 上
     * @return 成功添加时为 true
     */
    @Override
    public boolean attachAdView(Context context, Activity activity, View view) {
        return WindowHelper.SingletonHolder.INSTANCE.getInstance().showWindow(context, activity, view);
    }

    /**
     * 加载布局视图，context 为空时返回 null
     */
    @Override
    public View createAdView(Context context) {
        if (context == null) {
            return null;
        }
        return LayoutInflater.from(context).inflate(SdkLayouts.LAYOUT, null);
    }

    @Override
    public void showRewardAd(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void attachInterstitialContainer(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void prepare(int type) {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, type, 2, null);
    }

    @Override
    public void showInterstitialAd(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void attachRewardContainer(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void showRewardVideo(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void loadBanner(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, true, 0, callbacks, 32, null);
    }

    @Override
    public void showSignAd(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void setupAdLayout(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void showCoinDialog(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void showBanner(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void clearCallbacks() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void showCashVideo(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void showDailyTaskAd(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void closeAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void showWithdrawVideo(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void showDefaultAdIn(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void closeDefaultAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void playRewardVideo(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void showDoubleRewardAd(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void closeFullScreenAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void loadRewardAd(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void showFullScreenAdIn(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void closeInterstitialAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    public void Ã(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void showInterstitialAdIn(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void closeRewardAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void atOnDismiss(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, true, 0, callback, 36, null);
    }

    @Override
    public void showInviteAd(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void destroyBannerAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    public void Å(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void showLuckyWheelAd(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void destroyDailyTaskAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void showExitAd(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, true, 0, callback, 36, null);
    }

    @Override
    public void showNewUserAd(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, true, 0, callbacks, 32, null);
    }

    @Override
    public void prefetch() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void showInterstitial(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, true, 0, callback, 36, null);
    }

    @Override
    public void showOfflineRewardAd(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void destroyDoubleRewardAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    public void È(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void showSignInAd(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void destroyFeedAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    public void É(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void showStepRewardAd(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void applySegmentInfo() {
        SdkInitializer.INSTANCE.applySegmentInfo();
    }

    public void Ê(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void showTreasureBoxAd(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, true, 0, callbacks, 32, null);
    }

    @Override
    public void destroyInterstitialAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    public void Ë(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    public void Ë(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void destroyInviteAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    public void Ì(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    public void Í(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    public void Î(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void destroyLuckyWheelAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void preload() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void destroyNewUserAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void destroyOfflineRewardAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void preloadHomeAd() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void warmUp() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 1, 2, null);
    }

    @Override
    public void preloadInterstitialAd() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void destroyRewardAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void destroySignInAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void destroyStepRewardAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void destroyTreasureBoxAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void hideAdOverlay() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void hideBanner() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void preloadRewardAd() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void preloadSecond() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public boolean isAdReady() {
        return ViewManager.INSTANCE.isShowing(StringDecoder.decode(""));
    }

    @Override
    public void hideCoinDialog() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void notifyRewardVideoClosed() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    public boolean é() {
        return ViewManager.INSTANCE.isShowing(StringDecoder.decode(""));
    }

    @Override
    public void pauseAds() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void releaseAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void updatePrivacy() {
        SdkInitializer.INSTANCE.updatePrivacy();
    }

    @Override
    public void releaseAdView() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void releaseBanner() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void releaseContainerAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void preloadThird() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void preloadWithdrawAd() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void releaseInterstitialAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void releaseRewardAd() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void releaseRewardVideo() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void showPreloadedSplash() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void resumeAds() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void releaseSplash() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void removeInterstitialView() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    /**
     * 关闭三个悬浮视图标签对应的 View
     */
    @Override
    public void release() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void resumeCoin() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void removeRewardView() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void reset() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void markAdShown() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void stopAdTimer() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }
}
