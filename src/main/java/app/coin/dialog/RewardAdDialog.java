package app.coin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.ChannelRegistry;
import app.analytics.EventLogger;
import ads.config.EventCallbacks;
import app.coin.task.CoinState;
import app.ads.display.AdLauncher;
import app.ads.display.LayoutIds;
import app.ads.display.WidgetIds;
import app.util3.ToastHelper;
import app.ui.dialog2.AutoDismissDialog;
import app.ui.dialog2.BaseDialog;
import ads.util.StringDecoder;
import app.device.AppInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdDialog extends BaseDialog {

    public final Context context;
    public final Function0<Unit> onClose;

    public View adView;
    public boolean isLoading;

    public RewardAdDialog(Context context, Function0<Unit> onClose) {
        super(context, inflateView(context), -1, 0, 0, 24, null);
        this.context = context;
        this.onClose = onClose;
    }

    private static View inflateView(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        View inflated = View.inflate(context, LayoutIds.layoutReward, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(inflated, StringDecoder.decode(""));
        return inflated;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        bindViews();

        ChannelRegistry.getHomeChannel().setSteps(CoinState.INSTANCE.getThreshold());

        EventLogger.log(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
    }

    public final void showReward(final double coinAmount) {
        EventCallbacks callbacks = new EventCallbacks() {
            @Override
            public void onEvent(String message, String rewardType) {
                super.onEvent(message, rewardType);

                RewardAdDialog.this.requestChoice(coinAmount, rewardType);
                RewardAdDialog.this.destroyAdView();
            }

            @Override
            public void onPause() {
                super.onPause();

                Context appContext = AppInfo.getContext();
                Intrinsics.checkNotNullExpressionValue(appContext, StringDecoder.decode(""));
                ToastHelper.show(appContext, StringDecoder.decode(""), 0);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onRestart() {
                super.onRestart();

                RewardAdDialog.this.loadAdView();
            }

            @Override
            public void onResume() {
                super.onResume();

                Context appContext = AppInfo.getContext();
                Intrinsics.checkNotNullExpressionValue(appContext, StringDecoder.decode(""));
                ToastHelper.show(appContext, StringDecoder.decode(""), 0);
            }

            @Override
            public void onStop() {
                super.onStop();

                RewardAdDialog.this.close();
            }
        };

        ChannelRegistry.getAdChannel().showAd((Activity) this.context, callbacks);
    }

    public final void requestChoice(final double coinAmount, final String verificationCode) {
        // ignore repeated requests while one is still pending
        if (isLoading) {
            return;
        }
        isLoading = true;

        ChannelRegistry.getMineChannel().queryRank(StringDecoder.decode(""),
                new Function2<Integer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer levelId, Integer level) {
                        onSelected(levelId, level);
                        return Unit.INSTANCE;
                    }

                    public final void onSelected(int levelId, int level) {
                        RewardAdDialog.this.showConfirm(levelId, level, coinAmount, verificationCode);
                    }
                });
    }

    public final void showConfirm(int levelId, int level, double coinAmount, String verificationCode) {
        showConfirmDialog(levelId, level, coinAmount, verificationCode);
    }

    public final void showConfirmDialog(int levelId, int level, double coinAmount, String verificationCode) {
        ChannelRegistry.getMineChannel().submitSteps(context, levelId, level, coinAmount, verificationCode,
                StringDecoder.decode(""),
                new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean success) {
                        handleResult(success);
                        return Unit.INSTANCE;
                    }

                    public final void handleResult(boolean success) {
                        if (success) {
                            ChannelRegistry.getHomeChannel().setSteps(System.currentTimeMillis());
                        }
                        RewardAdDialog.this.isLoading = false;
                        RewardAdDialog.this.close();
                    }
                });
    }

    public final void close() {
        dismiss();
        if (onClose != null) {
            onClose.invoke();
        }
    }

    public final void bindViews() {
        ImageView closeBtn = (ImageView) findViewById(WidgetIds.closeButton);
        if (closeBtn != null) {
            closeBtn.setOnClickListener(v -> onCloseClick(this, v));
        }

        FrameLayout rewardBtn = (FrameLayout) findViewById(WidgetIds.rewardButton);
        rewardBtn.setOnClickListener(v -> onRewardClick(this, v));

        TextView buttonText = (TextView) findViewById(WidgetIds.buttonText);
        buttonText.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public static final void onCloseClick(RewardAdDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));

        EventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        dialog.showLoadingDialog();
    }

    public final void showLoadingDialog() {
        ImageView closeBtn = (ImageView) findViewById(WidgetIds.closeButton);
        if (closeBtn != null) {
            closeBtn.setEnabled(false);
        }
        if (closeBtn != null) {
            closeBtn.setClickable(false);
        }

        new AutoDismissDialog(context, null, null, 6, null).show();

        final RewardAdDialog self = this;
        final EventCallbacks callbacks = new EventCallbacks() {
            @Override
            public void onEvent(String message, String rewardType) {
                super.onEvent(message, rewardType);
                self.destroyAdView();
            }

            @Override
            public void onPause() {
                super.onPause();
                self.close();
            }

            @Override
            public void onRestart() {
                super.onRestart();
                self.close();
                self.loadAdView();
            }

            @Override
            public void onResume() {
                super.onResume();
                self.close();
            }
        };

        Context dialogContext = this.context;
        Activity hostActivity = dialogContext instanceof Activity ? (Activity) dialogContext : null;

        AdLauncher launcher = AdLauncher.INSTANCE;
        launcher.launch(hostActivity, callbacks);
    }

    public final void destroyAdView() {
        if (context instanceof Activity) {
            ChannelRegistry.getAdChannel().destroyAdView((Activity) context, adView);
        }
    }

    public static final void onRewardClick(RewardAdDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));

        EventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);

        ChannelRegistry.getCoinChannel().showLoadingDialog(dialog.context, 0.3, new Function1<Dialog, Unit>() {
            @Override
            public Unit invoke(Dialog loadingDialog) {
                handleDialog(loadingDialog);
                return Unit.INSTANCE;
            }

            public final void handleDialog(Dialog loadingDialog) {
                Intrinsics.checkNotNullParameter(loadingDialog, StringDecoder.decode(""));
                dialog.showReward(0.3);
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invokeEmpty();
                return Unit.INSTANCE;
            }

            public final void invokeEmpty() {
            }
        });
    }

    public final void loadAdView() {
        if (context instanceof Activity) {
            adView = ChannelRegistry.getAdChannel().createAdView(context);
            ChannelRegistry.getAdChannel().initAdView(context, (Activity) context, adView);
        }
    }
}
