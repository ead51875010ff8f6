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

import com.weldeza.bridge.ads.IAdsChannel;

import ads.config.EventCallbacks;
import ads.util.StringDecoder;

import app.analytics.ChannelRegistry;
import app.analytics.EventLogger;
import app.coin.signin.LayoutIds;
import app.coin.signin.SettingsHolder;
import app.coin.signin.ViewIds;
import app.countdown.CallbackCountDownTimer;
import app.coin.task.CoinState;
import app.device.AppInfo;
import app.ui.dialog2.AutoDismissDialog;
import app.ui.dialog2.BaseDialog;
import app.ui.option.DialogLauncher;
import app.util3.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AdRewardDialog extends BaseDialog {
    public View adView;
    public final Function0<Unit> callback;
    public final Context context;
    public CallbackCountDownTimer countDownTimer;
    public final Function2<Double, String, Unit> failureCallback;

    private static View inflateView(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        View view = View.inflate(context, LayoutIds.adRewardLayout, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        return view;
    }

    public static final void onWatchAdClick(AdRewardDialog adRewardDialog, View view) {
        Intrinsics.checkNotNullParameter(adRewardDialog, StringDecoder.decode(""));
        adRewardDialog.loadAd();
    }

    public static final void onSkipClick(AdRewardDialog adRewardDialog, View view) {
        Intrinsics.checkNotNullParameter(adRewardDialog, StringDecoder.decode(""));
        finishWith$default(adRewardDialog, true, 0.0d, null, 6, null);
    }

    public static final void onOptionEntryClick(AdRewardDialog adRewardDialog, View view) {
        Intrinsics.checkNotNullParameter(adRewardDialog, StringDecoder.decode(""));
        if (ChannelRegistry.getHomeChannel().isFirstLaunch()) {
            DialogLauncher.INSTANCE.launch(adRewardDialog.context, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                public final void invoke2() {
                    adRewardDialog.updateProgress();
                }
            });
        } else {
            Context context = AppInfo.getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            ToastHelper.show$default(context, StringDecoder.decode(""), 0, 4, null);
        }
    }

    // Bits 2 and 4 of the mask mean the amount and the message were left out by the caller.
    public static void finishWith$default(AdRewardDialog adRewardDialog, boolean success, double amount, String message, int mask, Object marker) {
        adRewardDialog.finishWith(success, (mask & 2) != 0 ? 0.0d : amount, (mask & 4) != 0 ? "" : message);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ChannelRegistry.getAdsChannel().pauseAds();
        ChannelRegistry.getAdsChannel().stopAdTimer();
        ChannelRegistry.getAdsChannel().releaseAd();
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
    }

    @Override
    public void show() {
        super.show();
        EventLogger.log$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
        startCountDown();
    }

    public final void showCloseDialog(final Function0<Unit> function0) {
        new AutoDismissDialog(this.context, StringDecoder.decode(""), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                function0.invoke();
            }
        }).show();
    }

    public final void requestAd(final Function2<? super Double, ? super String, Unit> function2) {
        EventCallbacks adsListener = new EventCallbacks() {
            @Override
            public void onEvent(String amount, String message) {
                super.onEvent(amount, message);
                function2.invoke(amount != null ? Double.parseDouble(amount) : 0.0d, message == null ? "" : message);
                AdRewardDialog.this.bindAdView();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCreate() {
                super.onCreate();
            }

            @Override
            public void onRestart() {
                super.onRestart();
                ChannelRegistry.getAdsChannel().resumeAds();
                AdRewardDialog.this.attachAdView();
            }

            @Override
            public void onPause() {
                super.onPause();
            }
        };
        IAdsChannel adsChannel = ChannelRegistry.getAdsChannel();
        Context context = this.context;
        adsChannel.loadRewardAd(context instanceof Activity ? (Activity) context : null, adsListener);
    }

    public final void finishWith(boolean success, double amount, String message) {
        dismiss();
        if (success) {
            Function0<Unit> function0 = this.callback;
            if (function0 != null) {
                function0.invoke();
                return;
            }
            return;
        }
        Function2<Double, String, Unit> function2 = this.failureCallback;
        if (function2 != null) {
            function2.invoke(Double.valueOf(amount), message);
        }
    }

    public final void loadAd() {
        TextView textView = (TextView) findViewById(ViewIds.countDownText);
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
        Context context = this.context;
        if (ChannelRegistry.getHomeChannel().checkTask(context)) {
            requestAd(new Function2<Double, String, Unit>() {
                @Override
                public Unit invoke(Double d, String str) {
                    invoke(d.doubleValue(), str);
                    return Unit.INSTANCE;
                }

                public final void invoke(double d, String str) {
                    Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
                    AdRewardDialog.this.finishWith(false, d, str);
                }
            });
            showCloseDialog(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                public final void invoke2() {
                    EventLogger.log$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                    ImageView imageView = (ImageView) AdRewardDialog.this.findViewById(ViewIds.skipButton);
                    if (imageView != null) {
                        imageView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    public final void startCountDown() {
        this.countDownTimer = new CallbackCountDownTimer(6000L, 1000L, new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long l) {
                invoke2(l);
                return Unit.INSTANCE;
            }

            public final void invoke2(Long l) {
                TextView textView = (TextView) AdRewardDialog.this.findViewById(ViewIds.countDownText);
                if (textView == null) {
                    return;
                }
                textView.setText(l + StringDecoder.decode(""));
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                AdRewardDialog.this.loadAd();
            }
        });
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer == null) {
            return;
        }
        countDownTimer.start();
    }

    public final void initViews() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initAdLayout();
        ImageView imageView = (ImageView) findViewById(ViewIds.watchAdButton);
        if (imageView != null) {
            imageView.setOnClickListener(v -> onWatchAdClick(this, v));
        }
        ImageView imageView2 = (ImageView) findViewById(ViewIds.skipButton);
        if (imageView2 != null) {
            imageView2.setOnClickListener(v -> onSkipClick(this, v));
        }
        ImageView imageView3 = (ImageView) findViewById(ViewIds.optionEntryButton);
        if (imageView3 != null) {
            imageView3.setOnClickListener(v -> onOptionEntryClick(this, v));
        }
        updateProgress();
    }

    public final void updateProgress() {
        int shownCount = SettingsHolder.INSTANCE.getShownCount() - CoinState.INSTANCE.getThreshold();
        if (shownCount > 5) {
            shownCount = 5;
        } else if (shownCount < 0) {
            shownCount = 0;
        }
        int i = (shownCount * 100) / 5;
        ProgressBar progressBar = (ProgressBar) findViewById(ViewIds.adProgressBar);
        if (progressBar != null) {
            progressBar.setProgress(i);
        }
        TextView textView = (TextView) findViewById(ViewIds.adProgressText);
        if (textView == null) {
            return;
        }
        textView.setText(String.valueOf(shownCount) + StringDecoder.decode(""));
    }

    public final void bindAdView() {
        if (this.context instanceof Activity) {
            ChannelRegistry.getAdsChannel().bindAdView((Activity) this.context, this.adView);
        }
    }

    public final void initAdLayout() {
        ChannelRegistry.getAdsChannel().setupAdLayout((ConstraintLayout) findViewById(ViewIds.adContainer), null);
    }

    public final void attachAdView() {
        if (this.context instanceof Activity) {
            this.adView = ChannelRegistry.getAdsChannel().createAdView(this.context);
            ChannelRegistry.getAdsChannel().attachAdView(this.context, (Activity) this.context, this.adView);
        }
    }

    public AdRewardDialog(Context context, int i, Function0<Unit> function0, Function2<? super Double, ? super String, Unit> function2) {
        super(context, inflateView(context), -1, 0, 0, 24, null);
        this.context = context;
        this.callback = function0;
        this.failureCallback = (Function2<Double, String, Unit>) function2;
    }
}
