package app.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.ChannelRegistry;
import app.analytics.EventLogger;
import ads.config.EventCallbacks;
import app.coin.task.CoinState;
import app.coin.signin.LayoutIds;
import app.coin.signin.SettingsHolder;
import app.coin.signin.ViewIds;
import app.ui.option.DialogLauncher;
import app.countdown.CallbackCountDownTimer;
import ads.util.StringDecoder;
import app.util3.ToastHelper;
import app.ui.dialog2.AutoDismissDialog;
import app.ui.dialog2.BaseDialog;
import app.device.AppInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdRewardDialog2 extends BaseDialog {

    public CallbackCountDownTimer countDownTimer;
    public View adView;

    public final Function0<Unit> onClose;
    public final Function2<Double, String, Unit> onReward;
    public final Context context;

    public AdRewardDialog2(Context context, int layoutId,
                          Function0<Unit> onClose,
                          Function2<? super Double, ? super String, Unit> onReward) {
        super(context, inflateView(context), -1, 0, 0, 24, null);
        this.context = context;
        this.onClose = onClose;
        this.onReward = (Function2<Double, String, Unit>) onReward;
    }

    private static View inflateView(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        View view = View.inflate(context, LayoutIds.rewardDialogLayoutId, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(view,
                StringDecoder.decode(""));
        return view;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ChannelRegistry.getAdsChannel().releaseContainerAd();
        ChannelRegistry.getAdsChannel().releaseAdView();
        ChannelRegistry.getAdsChannel().releaseRewardVideo();

        CountDownTimer timer = countDownTimer;
        if (timer != null) timer.cancel();
        countDownTimer = null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
    }

    @Override
    public void show() {
        super.show();
        EventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
        startCountdown();
    }

    public final void loadAd() {
        TextView textView = findViewById(ViewIds.countdownTextId);
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        CountDownTimer timer = countDownTimer;
        if (timer != null) timer.cancel();
        countDownTimer = null;

        if (!ChannelRegistry.getHomeChannel().checkTask(context)) return;

        final class AdRewardResultCallback extends Lambda implements Function2 {
            public AdRewardResultCallback() {
                super(2);
            }

            @Override
            public Object invoke(Object amount, Object message) {
                handleResult(((Number) amount).doubleValue(), (String) message);
                return Unit.INSTANCE;
            }

            public final void handleResult(double amount, String message) {
                Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
                AdRewardDialog2.completeWith(AdRewardDialog2.this, false, amount, message);
            }
        }
        showRewardAd(new AdRewardResultCallback());

        final class AdImageShownCallback extends Lambda implements Function0 {
            public AdImageShownCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeBody();
                return Unit.INSTANCE;
            }

            public final void invokeBody() {
                EventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null,
                        null, null, 2046, null);
                ImageView closeButton = (ImageView) AdRewardDialog2.this.findViewById(ViewIds.closeButtonId);
                if (closeButton != null) {
                    closeButton.setVisibility(View.VISIBLE);
                }
            }
        }
        showDismissDialog(new AdImageShownCallback());
    }

    public final void showRewardAd(Function2<? super Double, ? super String, Unit> callback) {
        EventCallbacks listener = new EventCallbacks() {
            @Override
            public void onEvent(String str, String str2) {
                super.onEvent(str, str2);
                double amount = str != null ? Double.parseDouble(str) : 0.0d;
                String message = str2 != null ? str2 : "";
                callback.invoke(amount, message);

                AdRewardDialog2.onRewardSuccess(AdRewardDialog2.this);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onPause() {
                super.onPause();
            }

            @Override
            public void onResume() {
                super.onResume();

                ChannelRegistry.getAdsChannel().notifyRewardVideoClosed();
                AdRewardDialog2.onAdFailed(AdRewardDialog2.this);
            }

            @Override
            public void onDestroy() {
                super.onDestroy();
            }
        };
        ChannelRegistry.getAdsChannel().playRewardVideo(context instanceof Activity ? (Activity)context : null, listener);
    }

    public final void showDismissDialog(Function0<Unit> callback) {
        AutoDismissDialog dialog = new AutoDismissDialog(context, StringDecoder.decode(""), new DismissCallback(callback));
        dialog.show();
    }

    public final void complete(boolean isClosed, double amount, String message) {
        dismiss();

        if (isClosed) {
            Function0<Unit> callback = onClose;
            if (callback != null) callback.invoke();
        } else {
            Function2<Double, String, Unit> callback = onReward;
            if (callback != null) callback.invoke(amount, message);
        }
    }

    public final void startCountdown() {
        final class CountdownTickCallback extends Lambda implements Function1 {
            public CountdownTickCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object remaining) {
                onTick(((Number) remaining).longValue());
                return Unit.INSTANCE;
            }

            public final void onTick(long remaining) {
                TextView textView = (TextView) AdRewardDialog2.this.findViewById(ViewIds.countdownTextId);
                if (textView != null) {
                    textView.setText(remaining + StringDecoder.decode(""));
                }
            }
        }
        final class CountdownFinishCallback extends Lambda implements Function0 {
            public CountdownFinishCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeBody();
                return Unit.INSTANCE;
            }

            public final void invokeBody() {
                AdRewardDialog2.onCountdownFinish(AdRewardDialog2.this);
            }
        }
        CountdownTickCallback tickCallback = new CountdownTickCallback();
        CountdownFinishCallback finishCallback = new CountdownFinishCallback();
        CallbackCountDownTimer timer = new CallbackCountDownTimer(6000L, 1000L, tickCallback, finishCallback);
        countDownTimer = timer;
        if (timer != null) timer.start();
    }

    public final void initViews() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        bindAdContainer();
        ImageView adButton = (ImageView)findViewById(ViewIds.adButtonId);
        if (adButton != null) {
            adButton.setOnClickListener((v) -> onAdButtonClick(this, v));
        }

        ImageView closeButton = (ImageView)findViewById(ViewIds.closeButtonId);
        if (closeButton != null) {
            closeButton.setOnClickListener((v) -> onCloseClick(this, v));
        }

        ImageView watchButton = (ImageView)findViewById(ViewIds.watchButtonId);
        if (watchButton != null) {
            watchButton.setOnClickListener((v) -> onWatchAdClick(this, v));
        }

        updateProgress();
    }

    // Maps the level gap, clamped to 0..5, onto a progress of 80..100 percent
    public final void updateProgress() {
        int level = SettingsHolder.INSTANCE.getCurrentLevel();
        int threshold = CoinState.INSTANCE.getThreshold();
        int current = level - threshold;
        if (current > 5) current = 5;
        else if (current < 0) current = 0;

        int progress = (current * 20) / 5 + 80;
        ProgressBar progressBar = (ProgressBar)findViewById(ViewIds.progressBarId);
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
        TextView percentView = (TextView)findViewById(ViewIds.progressTextId);
        if (percentView != null) {
            percentView.setText(progress + "%");
        }
    }

    public final void showAd() {
        if (context instanceof Activity) {
            ChannelRegistry.getAdsChannel().showAdView((Activity)context, adView);
        }
    }

    public final void bindAdContainer() {
        View adContainer = findViewById(ViewIds.adContainerId);
        ChannelRegistry.getAdsChannel().attachContainerAd((ConstraintLayout)adContainer, null);
    }

    public final void prepareAdView() {
        if (context instanceof Activity) {
            adView = ChannelRegistry.getAdsChannel().createAdView(context);
            ChannelRegistry.getAdsChannel().loadAdView(context, (Activity)context, adView);
        }
    }

    public static final void onRewardSuccess(AdRewardDialog2 dialog) {
        dialog.showAd();
    }

    public static final void onAdFailed(AdRewardDialog2 dialog) {
        dialog.prepareAdView();
    }

    public static final void refreshProgress(AdRewardDialog2 dialog) {
        dialog.updateProgress();
    }

    public static final void completeWith(AdRewardDialog2 dialog, boolean isClosed, double amount, String message) {
        dialog.complete(isClosed, amount, message);
    }

    public static final void onCountdownFinish(AdRewardDialog2 dialog) {
        dialog.loadAd();
    }

    public static final void onAdButtonClick(AdRewardDialog2 dialog, View v) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        dialog.loadAd();
    }

    // Bit 2 of the mask selects the default amount, bit 4 the default message
    public static void complete$default(AdRewardDialog2 dialog, boolean isClosed, double amount, String message, int mask, Object marker) {
        dialog.complete(isClosed, (mask & 2) != 0 ? 0.0D : amount, (mask & 4) != 0 ? "" : message);
    }

    public static final void onCloseClick(AdRewardDialog2 dialog, View v) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        complete$default(dialog, true, 0.0D, null, 6, null);
    }

    public static final void onWatchAdClick(AdRewardDialog2 dialog, View v) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        if (ChannelRegistry.getHomeChannel().isFirstLaunch()) {
            final class WatchAdCallback extends Lambda implements Function0 {
                public WatchAdCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeBody();
                    return Unit.INSTANCE;
                }

                public final void invokeBody() {
                    AdRewardDialog2.refreshProgress(dialog);
                }
            }
            DialogLauncher.INSTANCE.launch(dialog.context, new WatchAdCallback());
        } else {
            Context appContext = AppInfo.getContext();
            Intrinsics.checkNotNullExpressionValue(appContext, StringDecoder.decode(""));
            ToastHelper.show(appContext, StringDecoder.decode(""), 0, 4, null);
        }
    }
}
