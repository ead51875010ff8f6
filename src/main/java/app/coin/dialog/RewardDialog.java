package app.coin.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.weldeza.bridge.coin.ICoinChannel;

import app.analytics.ChannelRegistry;
import app.analytics.EventLogger;
import ads.config.EventCallbacks;
import app.coin.task.CoinState;
import app.core.ads.model.type.AdType;
import app.ads.display.AdLauncher;
import app.ads.display.LayoutIds;
import app.ads.display.WidgetIds;
import ads.util.StringDecoder;
import app.ui.dialog2.AutoDismissDialog;
import app.ui.dialog2.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 任务看广告领奖励弹窗。
 */
public final class RewardDialog extends BaseDialog {

    public View adView;
    public final Context context;
    public final Function0<Unit> onDone;

    public RewardDialog(Context context, Function0<Unit> onDone) {
        super(context, inflateView(context), -1, 0, 0, 24, null);
        this.context = context;
        this.onDone = onDone;
    }

    // 在调用父类构造前完成参数检查与布局加载
    private static View inflateView(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        View view = View.inflate(
                context,
                LayoutIds.rewardLayout,
                new FrameLayout(context)
        );
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setupViews();
        EventLogger.logBasic$default(StringDecoder.decode(""), null, null, null, null, null,
                null, null, null, null, null, 2046, null);
        ChannelRegistry.getHomeChannel().setSteps(CoinState.INSTANCE.getThreshold());
    }

    public final void setupViews() {
        ImageView imageView = (ImageView) findViewById(WidgetIds.closeIcon);
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    RewardDialog.onCloseClicked(RewardDialog.this, view);
                }
            });
        }
        ((FrameLayout) findViewById(WidgetIds.contentLayout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RewardDialog.onRewardClicked(RewardDialog.this, view);
            }
        });
    }

    public static final void onCloseClicked(RewardDialog rewardDialog, View view) {
        Intrinsics.checkNotNullParameter(rewardDialog, StringDecoder.decode(""));
        ((ImageView) rewardDialog.findViewById(WidgetIds.closeIcon)).setEnabled(false);
        ((ImageView) rewardDialog.findViewById(WidgetIds.closeIcon)).setClickable(false);
        EventLogger.log$default(StringDecoder.decode(""), null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        launchAd$default(rewardDialog, false, true, 1, null);
    }

    public static final void onRewardClicked(RewardDialog rewardDialog, View view) {
        Intrinsics.checkNotNullParameter(rewardDialog, StringDecoder.decode(""));
        ((FrameLayout) rewardDialog.findViewById(WidgetIds.contentLayout)).setEnabled(false);
        ((FrameLayout) rewardDialog.findViewById(WidgetIds.contentLayout)).setClickable(false);
        EventLogger.log$default(StringDecoder.decode(""), null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        launchAd$default(rewardDialog, true, false, 2, null);
    }

    public static void launchAd$default(RewardDialog rewardDialog, boolean withCountdown, boolean rewardAd, int mask, Object marker) {
        if ((mask & 1) != 0) {
            withCountdown = false;
        }
        if ((mask & 2) != 0) {
            rewardAd = false;
        }
        rewardDialog.launchAd(withCountdown, rewardAd);
    }

    public final void launchAd(boolean withCountdown, boolean rewardAd) {
        new AutoDismissDialog(this.context, null, null, 6, null).show();
        EventCallbacks eventCallbacks = new EventCallbacks() {
            @Override
            public void onRestart() {
                super.onRestart();
                if (!withCountdown) {
                    RewardDialog.this.finishReward();
                }
                RewardDialog.this.addAdView();
            }

            @Override
            public void onPause() {
                super.onPause();
                RewardDialog.this.finishReward();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onEvent(String ecpm, String reportId) {
                super.onEvent(ecpm, reportId);
                if (withCountdown && (RewardDialog.this.context instanceof Activity) && (!((Activity) RewardDialog.this.context).isDestroyed()) && (!((Activity) RewardDialog.this.context).isFinishing())) {
                    ICoinChannel coinChannel = ChannelRegistry.getCoinChannel();
                    Context context = RewardDialog.this.context;
                    AdType adType = AdType.REWARD;
                    coinChannel.showCountdownDialog(context, adType, null, new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            RewardDialog.this.finishReward();
                            ICoinChannel coinChannel2 = ChannelRegistry.getCoinChannel();
                            String strDecode = StringDecoder.decode("");
                            double coin = ecpm == null ? 0.0d : Double.parseDouble(ecpm);
                            String pid = reportId;
                            if (pid == null) {
                                pid = "";
                            }
                            coinChannel2.signRelation(strDecode, coin, pid, SignRewardCallback.INSTANCE);
                            return Unit.INSTANCE;
                        }
                    }, null);
                }
                RewardDialog.this.removeAdView();
            }

            @Override
            public void onResume() {
                super.onResume();
                RewardDialog.this.finishReward();
            }
        };
        AdLauncher adLauncher = AdLauncher.INSTANCE;
        Context context = this.context;
        adLauncher.launch(rewardAd, context instanceof Activity ? (Activity) context : null, eventCallbacks);
    }

    public final void finishReward() {
        dismiss();
        ChannelRegistry.getAdChannel().closeRewardAd();
        Function0<Unit> onDone = this.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
    }

    public final void addAdView() {
        if (this.context instanceof Activity) {
            this.adView = ChannelRegistry.getAdChannel().createBanner(this.context);
            ChannelRegistry.getAdChannel().attachBanner(
                    this.context,
                    (Activity) this.context,
                    this.adView
            );
        }
    }

    public final void removeAdView() {
        if (this.context instanceof Activity) {
            ChannelRegistry.getAdChannel().detachBanner((Activity) this.context, this.adView);
        }
    }
}
