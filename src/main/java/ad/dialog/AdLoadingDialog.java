package ad.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.analytics.ChannelRegistry;
import app.analytics.EventLogger;
import ads.config.EventCallbacks;
import app.coin.task.CoinState;
import app.core.ads.model.type.AdType;
import ads.util.StringDecoder;
import app.coin.signin.LayoutIds;
import app.coin.signin.SettingsHolder;
import app.coin.signin.ViewIds;
import app.ui.option.DialogLauncher;
import app.countdown.CallbackCountDownTimer;
import app.ui.animation.ViewAnimations;
import app.ui.dialog2.AutoDismissDialog;
import app.ui.dialog2.BaseDialog;
import app.util3.MainHandler;
import app.util3.ToastHelper;
import app.device.AppInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdLoadingDialog
extends BaseDialog
implements DialogInterface.OnDismissListener {
    public final Context context;
    public AdType adType;
    public final Function0<Unit> onSuccess;
    public final Function2<Double, String, Unit> onResult;
    public final boolean shouldShowAd;
    public boolean isLoadingAd;
    public CallbackCountDownTimer timer;
    public boolean isLoading;
    public View bannerView;
    public final Function0<Unit> timeoutTask;

    public AdLoadingDialog(Context context, AdType adType, Function0<Unit> onSuccess, Function2<? super Double, ? super String, Unit> onResult, boolean shouldShowAd) {
        super(context, View.inflate(context, LayoutIds.layoutId05, new FrameLayout(context)), -1, 0, 0, 24, null);
        this.context = context;
        this.adType = adType;
        this.onSuccess = onSuccess;
        this.onResult = (Function2<Double, String, Unit>) onResult;
        this.shouldShowAd = shouldShowAd;
        // Clears the loading flag and shows a toast when no ad is available
        this.timeoutTask = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                AdLoadingDialog.this.isLoading = false;
                if (!AdLoadingDialog.this.isAdAvailable()) {
                    Context appContext = AppInfo.getContext();
                    ToastHelper.show(appContext, StringDecoder.decode(""), 0);
                }
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.initViews();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ImageView imageView = (ImageView)this.findViewById(ViewIds.viewId05);
        if (imageView != null) {
            ViewAnimations.stop(imageView);
        }
        if (this.adType == AdType.REWARD) {
            if (!this.shouldShowAd) {
                return;
            }
            ChannelRegistry.getAdsChannel().atOnDismiss(this.context instanceof Activity ? (Activity)this.context : null, null);
        }
        this.releaseAd();
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.timer = null;
    }

    @Override
    public void show() {
        super.show();
        this.reportAdShown();
    }

    public static void showTimeoutDialog$default(AdLoadingDialog adLoadingDialog, Function0 function0, int n, Object object) {
        if ((n & 1) != 0) {
            function0 = null;
        }
        adLoadingDialog.showTimeoutDialog(function0);
    }

    public final void showTimeoutDialog(Function0<Unit> function0) {
        AutoDismissDialog autoDismissDialog = new AutoDismissDialog(this.context, StringDecoder.decode(""), new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
        });
        autoDismissDialog.show();
    }

    public final void loadAd(Function2<? super Double, ? super String, Unit> function2) {
        if (this.isLoadingAd) {
            return;
        }
        this.isLoadingAd = true;
        EventCallbacks eventCallbacks = new EventCallbacks(){

            @Override
            public void onEvent(String price, String message) {
                super.onEvent(price, message);
                function2.invoke(price != null ? Double.parseDouble(price) : 0.0, message == null ? "" : message);
            }

            @Override
            public void onPause() {
                super.onPause();
                AdLoadingDialog.this.isLoadingAd = false;
            }

            @Override
            public void onResume() {
                super.onResume();
                AdLoadingDialog.this.isLoadingAd = false;
            }

            @Override
            public void onRestart() {
                super.onRestart();
                ChannelRegistry.getAdsChannel().markAdShown();
                AdLoadingDialog.this.attachToActivity();
            }

            @Override
            public void onDestroy() {
                super.onDestroy();
            }
        };
        switch (this.adType) {
            case INTERSTITIAL: {
                ChannelRegistry.getAdsChannel().showInterstitialAd(this.context instanceof Activity ? (Activity)this.context : null, eventCallbacks);
                break;
            }
            case REWARD: {
                ChannelRegistry.getAdsChannel().showRewardAd(this.context instanceof Activity ? (Activity)this.context : null, eventCallbacks);
            }
        }
    }

    public final void finish(boolean bl, double d, String string2) {
        MainHandler.Companion.getHandler().removeCallbacks(() -> AdLoadingDialog.runTask(this.timeoutTask));
        this.dismiss();
        if (!bl) {
            Function2<Double, String, Unit> function2 = this.onResult;
            if (function2 != null) {
                function2.invoke(d, string2);
            }
        } else {
            Function0<Unit> function0 = this.onSuccess;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    public static void finish$default(AdLoadingDialog adLoadingDialog, boolean bl, double d, String string2, int n, Object object) {
        if ((n & 2) != 0) {
            d = 0.0;
        }
        if ((n & 4) != 0) {
            string2 = "";
        }
        adLoadingDialog.finish(bl, d, string2);
    }

    public final void requestAd() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.timer = null;
        TextView textView = (TextView)this.findViewById(ViewIds.viewId28);
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        if (!ChannelRegistry.getHomeChannel().checkTask(this.context)) {
            return;
        }
        if (!this.isLoadingAd) {
            AdLoadingDialog.showTimeoutDialog$default(this, null, 1, null);
        }
        this.loadAd((price, message) -> {
            this.finish(false, price, message);
            return Unit.INSTANCE;
        });
    }

    public final boolean isAdAvailable() {
        return ChannelRegistry.getAdsChannel().isAdReady();
    }

    public final void initViews() {
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.addAdView();
        ImageView imageView = (ImageView)this.findViewById(ViewIds.viewId05);
        if (imageView != null) {
            imageView.setOnClickListener(view -> AdLoadingDialog.onWatchAdClick(this, view));
        }
        if ((imageView = (ImageView)this.findViewById(ViewIds.viewId16)) != null) {
            imageView.setOnClickListener(view -> AdLoadingDialog.onCloseClick(this, view));
        }
        if ((imageView = (ImageView)this.findViewById(ViewIds.viewId11)) != null) {
            imageView.setOnClickListener(view -> AdLoadingDialog.onOptionClick(this, view));
        }
        if ((imageView = (ImageView)this.findViewById(ViewIds.viewId05)) != null) {
            ViewAnimations.pulse$default(imageView, 0L, null, 3, null);
        }
        this.updateProgress();
    }

    public static final void onWatchAdClick(AdLoadingDialog dialog, View view) {
        dialog.requestAd();
    }

    public static final void onCloseClick(AdLoadingDialog dialog, View view) {
        AdLoadingDialog.finish$default(dialog, true, 0.0, null, 6, null);
    }

    public static final void onOptionClick(AdLoadingDialog dialog, View view) {
        if (ChannelRegistry.getHomeChannel().isFirstLaunch()) {
            DialogLauncher.INSTANCE.launch(dialog.context, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    dialog.updateProgress();
                    return Unit.INSTANCE;
                }
            });
        } else {
            Context appContext = AppInfo.getContext();
            ToastHelper.show$default(appContext, StringDecoder.decode(""), 0, 4, null);
        }
    }

    public final void updateProgress() {
        SettingsHolder settingsHolder = SettingsHolder.INSTANCE;
        int n = 5;
        int n2 = settingsHolder.getCount();
        CoinState coinState = CoinState.INSTANCE;
        int n3 = n2 - coinState.getThreshold();
        n3 = n3 > n ? n : (n3 < 0 ? 0 : n3);
        int n4 = n3 * 100 / n;
        ProgressBar progressBar = (ProgressBar)this.findViewById(ViewIds.viewId27);
        if (progressBar != null) {
            progressBar.setProgress(n4);
        }
        TextView textView = (TextView)this.findViewById(ViewIds.viewId39);
        if (textView == null) return;
        {
            textView.setText(n3 + StringDecoder.decode(""));
            return;
        }
    }

    public final void reportAdShown() {
        switch (this.adType) {
            case INTERSTITIAL: {
                EventLogger.log$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                break;
            }
            case REWARD: {
                EventLogger.log$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
            }
        }
    }

    public final void releaseAd() {
        switch (this.adType) {
            case INTERSTITIAL: {
                ChannelRegistry.getAdsChannel().releaseInterstitialAd();
                ChannelRegistry.getAdsChannel().removeInterstitialView();
                break;
            }
            case REWARD: {
                ChannelRegistry.getAdsChannel().releaseRewardAd();
                ChannelRegistry.getAdsChannel().removeRewardView();
            }
        }
    }

    public final void addAdView() {
        switch (this.adType) {
            case INTERSTITIAL: {
                ChannelRegistry.getAdsChannel().attachInterstitialContainer((FrameLayout)this.findViewById(ViewIds.viewId04), null);
                break;
            }
            case REWARD: {
                ChannelRegistry.getAdsChannel().attachRewardContainer((FrameLayout)this.findViewById(ViewIds.viewId04), null);
            }
        }
    }

    public final void attachToActivity() {
        if (this.context instanceof Activity) {
            this.bannerView = ChannelRegistry.getAdsChannel().createBannerView(this.context);
            ChannelRegistry.getAdsChannel().showBannerView(this.context, (Activity)this.context, this.bannerView);
        }
    }

    public static final void runTask(Function0<Unit> function0) {
        function0.invoke();
    }
}
