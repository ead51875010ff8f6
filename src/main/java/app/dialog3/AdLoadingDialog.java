package app.dialog3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.NetworkUtils;
import app.analytics.ChannelRegistry;
import app.analytics.EventLogger;
import ads.config.EventCallbacks;
import app.coin.signin.LayoutIds;
import app.coin.signin.ViewIds;
import app.countdown.CallbackCountDownTimer;
import ads.util.StringDecoder;
import app.ui.dialog2.AutoDismissDialog;
import app.ui.dialog2.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoadingDialog
extends BaseDialog {

    public View adView;
    public final Context context;
    public CallbackCountDownTimer countdownTimer;
    public final Function0<Unit> onSuccess;
    public final Function2<Double, String, Unit> onFailure;

    public AdLoadingDialog(Context context, Function0<Unit> successCallback, Function2<? super Double, ? super String, Unit> failureCallback) {
        super(context, AdLoadingDialog.inflateAdLayout(context), -1, 0, 0, 24, null);
        this.context = context;
        this.onSuccess = successCallback;
        this.onFailure = (Function2<Double, String, Unit>) failureCallback;
    }

    private static final View inflateAdLayout(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        View view = View.inflate(context, LayoutIds.adLoadingLayout, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        return view;
    }

    public static final void onRetryClicked(AdLoadingDialog adLoadingDialog, View view) {
        Intrinsics.checkNotNullParameter(adLoadingDialog, StringDecoder.decode(""));
        EventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        CallbackCountDownTimer callbackCountDownTimer = adLoadingDialog.countdownTimer;
        if (callbackCountDownTimer != null) {
            callbackCountDownTimer.cancel();
        }
        adLoadingDialog.loadAd();
    }

    public static final void reloadAd(AdLoadingDialog adLoadingDialog) {
        adLoadingDialog.loadAd();
    }

    public static final void finishWithResultOf(AdLoadingDialog adLoadingDialog, boolean success, double amount, String message) {
        adLoadingDialog.finishWithResult(success, amount, message);
    }

    public static void finishWithResult$default(AdLoadingDialog adLoadingDialog, boolean success, double amount, String message, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            amount = 0.0;
        }
        if ((mask & 4) != 0) {
            message = "";
        }
        adLoadingDialog.finishWithResult(success, amount, message);
    }

    public static final void onContinueClicked(AdLoadingDialog adLoadingDialog, View view) {
        Intrinsics.checkNotNullParameter(adLoadingDialog, StringDecoder.decode(""));
        EventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        AdLoadingDialog.finishWithResult$default(adLoadingDialog, true, 0.0, null, 6, null);
    }

    public static final boolean checkAdAvailable(AdLoadingDialog adLoadingDialog) {
        return adLoadingDialog.isAdAvailable();
    }

    public static final void attachAdViewOf(AdLoadingDialog adLoadingDialog) {
        adLoadingDialog.attachAdView();
    }

    public static final void detachAdViewOf(AdLoadingDialog adLoadingDialog) {
        adLoadingDialog.detachAdView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ChannelRegistry.getAdChannel().hideAdOverlay();
        ChannelRegistry.getAdChannel().releaseAdView();
        CallbackCountDownTimer callbackCountDownTimer = this.countdownTimer;
        if (callbackCountDownTimer != null) {
            callbackCountDownTimer.cancel();
        }
        this.countdownTimer = null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setupViews();
    }

    @Override
    public void show() {
        super.show();
        EventLogger.logSimpleEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
        this.startCountdown();
    }

    public final void showAutoDismissDialog(Function0<Unit> onDismiss) {
        AutoDismissDialog autoDismissDialog = new AutoDismissDialog(this.context, StringDecoder.decode(""), () -> onDismiss.invoke());
        autoDismissDialog.show();
    }

    public final void showRewardAd(Function2<? super Double, ? super String, Unit> onReward) {
        if (this.context instanceof Activity) {
            ChannelRegistry.getAdChannel().showAd((Activity)this.context, new EventCallbacks(){

                @Override
                public void onResume() {
                    super.onResume();
                }

                @Override
                public void onPause() {
                    super.onPause();
                    ChannelRegistry.getAdChannel().closeAd();
                   AdLoadingDialog.detachAdViewOf(AdLoadingDialog.this);
                }

                @Override
                public void onRestart() {
                    super.onRestart();
                }

                @Override
                public void onDestroy() {
                    super.onDestroy();
                }

                @Override
                public void onEvent(String amount, String message) {
                    super.onEvent(amount, message);
                    double rewardAmount = amount != null ? Double.parseDouble(amount) : 0.0;
                    String rewardMessage = message == null ? "" : message;
                    onReward.invoke(rewardAmount, rewardMessage);
                    AdLoadingDialog.attachAdViewOf(AdLoadingDialog.this);
                }
            });
        }
    }

    public final void finishWithResult(boolean success, double amount, String message) {
        this.dismiss();
        if (success) {
            Function0<Unit> callback = this.onSuccess;
            if (callback != null) {
                callback.invoke();
            }
        } else {
            Function2<Double, String, Unit> callback = this.onFailure;
            if (callback != null) {
                callback.invoke(amount, message);
            }
        }
    }

    public final void loadAd() {
        TextView textView = (TextView)this.findViewById(ViewIds.countdownText);
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        CallbackCountDownTimer callbackCountDownTimer = this.countdownTimer;
        if (callbackCountDownTimer != null) {
            callbackCountDownTimer.cancel();
        }
        this.countdownTimer = null;
        if (NetworkUtils.isNetworkAvailable(this.context)) {
            this.showRewardAd((Double amount, String message) -> {
                Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
                AdLoadingDialog.finishWithResultOf(this, false, amount, message);
                return Unit.INSTANCE;
            });
            if (!this.isAdAvailable()) {
                this.showAutoDismissDialog(() -> {
                    if (!AdLoadingDialog.checkAdAvailable(this)) {
                        EventLogger.logSimpleEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                        ImageView imageView = (ImageView)this.findViewById(ViewIds.closeButton);
                        if (imageView != null) {
                            imageView.setVisibility(View.VISIBLE);
                        }
                    }
                    return Unit.INSTANCE;
                });
            }
        }
    }

    public final boolean isAdAvailable() {
        return ChannelRegistry.getAdChannel().isAdReady();
    }

    public final void startCountdown() {
        this.countdownTimer = new CallbackCountDownTimer(6000L, 1000L,
                (Long time) -> {
                    TextView textView = (TextView)this.findViewById(ViewIds.countdownText);
                    if (textView != null) {
                        textView.setText(time + StringDecoder.decode(""));
                    }
                    return Unit.INSTANCE;
                }, () -> {
                    AdLoadingDialog.reloadAd(this);
                    return Unit.INSTANCE;
                });
        CallbackCountDownTimer callbackCountDownTimer = this.countdownTimer;
        if (callbackCountDownTimer != null) {
            callbackCountDownTimer.start();
        }
    }

    public final void setupViews() {
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.initAdLayout();
        ConstraintLayout constraintLayout = (ConstraintLayout)this.findViewById(ViewIds.retryLayout);
        if (constraintLayout != null) {
            constraintLayout.setOnClickListener(view -> AdLoadingDialog.onRetryClicked(this, view));
        }
        ImageView imageView = (ImageView)this.findViewById(ViewIds.closeButton);
        if (imageView != null) {
            imageView.setOnClickListener(view -> AdLoadingDialog.onContinueClicked(this, view));
        }
    }

    public final void attachAdView() {
        if (this.context instanceof Activity) {
            ChannelRegistry.getAdChannel().bindAdView((Activity)this.context, this.adView);
        }
    }

    public final void initAdLayout() {
        FrameLayout frameLayout = (FrameLayout)this.findViewById(ViewIds.adContainer);
        if (frameLayout != null) {
            ChannelRegistry.getAdChannel().setupAdLayout(frameLayout, new EventCallbacks() {

                @Override
                public void onTrimMemory() {
                    super.onTrimMemory();
                }
            });
        }
    }

    public final void detachAdView() {
        if (this.context instanceof Activity) {
            this.adView = ChannelRegistry.getAdChannel().createAdView(this.context);
            ChannelRegistry.getAdChannel().attachAdViewToActivity(this.context, (Activity)this.context, this.adView);
        }
    }
}
