package app.core.module.signin.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import ads.config.EventCallbacks;
import ads.util.StringDecoder;
import app.analytics.ChannelRegistry;
import app.analytics.EventLogger;
import app.coin.signin.LayoutIds;
import app.coin.signin.ViewIds;
import app.device.AppInfo;
import app.ui.dialog2.BaseDialog;
import app.ui.dialog2.AutoDismissDialog;
import app.util3.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoinRewardDialog extends BaseDialog implements View.OnClickListener {

    public final Context context;
    public final int baseLevel;
    public final boolean isFinalStep;
    public final Function3<Double, String, Integer, Unit> callback;
    public boolean loading;
    public ArrayList<TextView> tabViews;

    public CoinRewardDialog(Context context, int baseLevel, boolean isFinalStep, Function3<? super Double, ? super String, ? super Integer, Unit> callback) {
        super(context, inflateContent(context), -1, 0, 0, 24, null);
        this.context = context;
        this.baseLevel = baseLevel;
        this.isFinalStep = isFinalStep;
        this.callback = (Function3<Double, String, Integer, Unit>) callback;
        final class LoadingHint extends Lambda implements Function0 {
            LoadingHint() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeToast();
                return Unit.INSTANCE;
            }

            public final void invokeToast() {
                if (!isLoadingComplete()) {
                    Context appCtx = AppInfo.getContext();
                    Intrinsics.checkNotNullExpressionValue(appCtx, StringDecoder.decode(""));
                    ToastHelper.show(appCtx, StringDecoder.decode(""), 0);
                }
            }
        }
        // The hint is built here but never run.
        new LoadingHint();
    }

    private static View inflateContent(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        View view = View.inflate(context, LayoutIds.layoutCoinReward, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
        setupWindow();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ChannelRegistry.getAdChannel().hideCoinDialog();
    }

    public final void initViews() {
        TextView[] tabs = new TextView[7];
        TextView tab0 = (TextView) findViewById(ViewIds.viewId33);
        Intrinsics.checkNotNullExpressionValue(tab0, StringDecoder.decode(""));
        tabs[0] = tab0;
        TextView tab1 = (TextView) findViewById(ViewIds.viewId34);
        Intrinsics.checkNotNullExpressionValue(tab1, StringDecoder.decode(""));
        tabs[1] = tab1;
        TextView tab2 = (TextView) findViewById(ViewIds.viewId35);
        Intrinsics.checkNotNullExpressionValue(tab2, StringDecoder.decode(""));
        tabs[2] = tab2;
        TextView tab3 = (TextView) findViewById(ViewIds.viewId36);
        Intrinsics.checkNotNullExpressionValue(tab3, StringDecoder.decode(""));
        tabs[3] = tab3;
        TextView tab4 = (TextView) findViewById(ViewIds.viewId30);
        Intrinsics.checkNotNullExpressionValue(tab4, StringDecoder.decode(""));
        tabs[4] = tab4;
        TextView tab5 = (TextView) findViewById(ViewIds.viewId31);
        Intrinsics.checkNotNullExpressionValue(tab5, StringDecoder.decode(""));
        tabs[5] = tab5;
        TextView tab6 = (TextView) findViewById(ViewIds.viewId32);
        Intrinsics.checkNotNullExpressionValue(tab6, StringDecoder.decode(""));
        tabs[6] = tab6;
        tabViews = CollectionsKt.arrayListOf(tabs);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(ViewIds.viewId17);
        if (constraintLayout != null) {
            constraintLayout.setTag(1);
        }
        ConstraintLayout constraintLayout2 = (ConstraintLayout) findViewById(ViewIds.viewId18);
        if (constraintLayout2 != null) {
            constraintLayout2.setTag(2);
        }
        ConstraintLayout constraintLayout3 = (ConstraintLayout) findViewById(ViewIds.viewId19);
        if (constraintLayout3 != null) {
            constraintLayout3.setTag(3);
        }
        ConstraintLayout constraintLayout4 = (ConstraintLayout) findViewById(ViewIds.viewId20);
        if (constraintLayout4 != null) {
            constraintLayout4.setTag(4);
        }
        ConstraintLayout constraintLayout5 = (ConstraintLayout) findViewById(ViewIds.viewId14);
        if (constraintLayout5 != null) {
            constraintLayout5.setTag(5);
        }
        ConstraintLayout constraintLayout6 = (ConstraintLayout) findViewById(ViewIds.viewId15);
        if (constraintLayout6 != null) {
            constraintLayout6.setTag(6);
        }
        ConstraintLayout constraintLayout7 = (ConstraintLayout) findViewById(ViewIds.viewId16);
        if (constraintLayout7 != null) {
            constraintLayout7.setTag(7);
        }
        if (this.isFinalStep) {
            ImageView imageView = (ImageView) findViewById(ViewIds.viewIdBonusImage);
            if (imageView != null) {
                imageView.setTag(Integer.valueOf(this.baseLevel));
                return;
            }
            return;
        }
        ImageView imageView2 = (ImageView) findViewById(ViewIds.viewIdBonusImage);
        if (imageView2 != null) {
            imageView2.setTag(Integer.valueOf(this.baseLevel + 1));
        }
    }

    public final void setupWindow() {
        setCanceledOnTouchOutside(false);
        resetTabs(this.baseLevel);
        bindClickListeners();
    }

    public final void resetTabs(int baseLevel) {
        for (int i = 0; i < baseLevel; i++) {
            ArrayList arrayList = this.tabViews;
            TextView textView = arrayList != null ? (TextView) arrayList.get(i) : null;
            if (textView != null) {
                textView.setText(StringDecoder.decode(""));
            }
        }
    }

    public final void bindClickListeners() {
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(ViewIds.viewId17);
        if (constraintLayout != null) {
            constraintLayout.setOnClickListener(this);
        }
        ConstraintLayout constraintLayout2 = (ConstraintLayout) findViewById(ViewIds.viewId18);
        if (constraintLayout2 != null) {
            constraintLayout2.setOnClickListener(this);
        }
        ConstraintLayout constraintLayout3 = (ConstraintLayout) findViewById(ViewIds.viewId19);
        if (constraintLayout3 != null) {
            constraintLayout3.setOnClickListener(this);
        }
        ConstraintLayout constraintLayout4 = (ConstraintLayout) findViewById(ViewIds.viewId20);
        if (constraintLayout4 != null) {
            constraintLayout4.setOnClickListener(this);
        }
        ConstraintLayout constraintLayout5 = (ConstraintLayout) findViewById(ViewIds.viewId14);
        if (constraintLayout5 != null) {
            constraintLayout5.setOnClickListener(this);
        }
        ConstraintLayout constraintLayout6 = (ConstraintLayout) findViewById(ViewIds.viewId15);
        if (constraintLayout6 != null) {
            constraintLayout6.setOnClickListener(this);
        }
        ConstraintLayout constraintLayout7 = (ConstraintLayout) findViewById(ViewIds.viewId16);
        if (constraintLayout7 != null) {
            constraintLayout7.setOnClickListener(this);
        }
        ImageView imageView = (ImageView) findViewById(ViewIds.viewIdBonusImage);
        if (imageView != null) {
            imageView.setOnClickListener(this);
        }
        ImageView imageView2 = (ImageView) findViewById(ViewIds.viewIdClose);
        if (imageView2 != null) {
            imageView2.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        Integer num = null;
        if (Intrinsics.areEqual(view != null ? Integer.valueOf(view.getId()) : null, ViewIds.viewId17) || ((view != null && view.getId() == ViewIds.viewId18) || ((view != null && view.getId() == ViewIds.viewId19) || ((view != null && view.getId() == ViewIds.viewId20) || ((view != null && view.getId() == ViewIds.viewId14) || ((view != null && view.getId() == ViewIds.viewId15) || ((view != null && view.getId() == ViewIds.viewId16) || (view != null && view.getId() == ViewIds.viewIdBonusImage)))))))) {
            if (!ChannelRegistry.getHomeChannel().checkTask(this.context)) {
                return;
            }
            Object tag = view != null ? view.getTag() : null;
            if (tag != null) {
                claimReward(((Integer) tag).intValue());
                return;
            } else {
                throw new NullPointerException(StringDecoder.decode(""));
            }
        }
        if (view != null && view.getId() == ViewIds.viewIdClose) {
            num = Integer.valueOf(view != null ? view.getId() : 0);
        }
        if (Intrinsics.areEqual(num, ViewIds.viewIdClose)) {
            dismiss();
        }
    }

    public final void claimReward(final int selectedLevel) {
        int nextLevel;
        if (this.isFinalStep) {
            nextLevel = this.baseLevel;
        } else {
            nextLevel = this.baseLevel + 1;
        }
        if (selectedLevel > nextLevel) {
            Context appCtx = AppInfo.getContext();
            Intrinsics.checkNotNullExpressionValue(appCtx, StringDecoder.decode(""));
            ToastHelper.show(appCtx, StringDecoder.decode(""), 0);
        } else {
            if (!this.loading) {
                showMessage$default(this, null, 1, null);
            }
            EventLogger.log$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
            final class RewardHandler extends Lambda implements Function2 {
                RewardHandler() {
                    super(2);
                }

                @Override
                public Object invoke(Object amount, Object type) {
                    onReward(((Number) amount).doubleValue(), (String) type);
                    return Unit.INSTANCE;
                }

                public final void onReward(double amount, String type) {
                    Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
                    CoinRewardDialog.this.finish(false, amount, type, selectedLevel);
                }
            }
            loadCoinAd(new RewardHandler());
        }
    }

    public static void showMessage$default(CoinRewardDialog coinRewardDialog, Function0 callback, int mask, Object marker) {
        if ((mask & 1) != 0) {
            callback = null;
        }
        coinRewardDialog.showMessage(callback);
    }

    public final void showMessage(final Function0<Unit> callback) {
        String message = StringDecoder.decode("");
        final class CallbackAction extends Lambda implements Function0 {
            CallbackAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeCallback();
                return Unit.INSTANCE;
            }

            public final void invokeCallback() {
                Function0<Unit> function0 = callback;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        }
        new AutoDismissDialog(this.context, message, new CallbackAction()).show();
    }

    public final boolean isLoadingComplete() {
        return false;
    }

    public final void loadCoinAd(final Function2<? super Double, ? super String, Unit> onReward) {
        if (this.loading) {
            return;
        }
        loading = true;
        if (this.context instanceof Activity) {
            Activity activity = (Activity) this.context;
            EventCallbacks listener = new EventCallbacks() {
                @Override
                public void onEvent(String type, String amount) {
                    super.onEvent(type, amount);
                    Function2<? super Double, ? super String, Unit> function2 = onReward;
                    double parseDouble = type != null ? Double.parseDouble(type) : 0.0d;
                    if (amount == null) {
                        amount = "";
                    }
                    function2.invoke(Double.valueOf(parseDouble), amount);
                }

                @Override
                public void onPause() {
                    super.onPause();
                    loading = false;
                    Context appCtx = AppInfo.getContext();
                    Intrinsics.checkNotNullExpressionValue(appCtx, StringDecoder.decode(""));
                    ToastHelper.show$default(appCtx, StringDecoder.decode(""), 0, 4, null);
                }

                @Override
                public void onResume() {
                    super.onResume();
                    loading = false;
                }

                @Override
                public void onStop() {
                    super.onStop();
                    ChannelRegistry.getAdChannel().resumeCoin();
                }

                @Override
                public void onDestroy() {
                    super.onDestroy();
                }
            };
            ChannelRegistry.getAdChannel().showCoinDialog(activity, listener);
        }
    }

    public final void finish(boolean isCanceled, double reward, String rewardType, int selectedLevel) {
        dismiss();
        if (!isCanceled) {
            Function3<Double, String, Integer, Unit> function3 = this.callback;
            if (function3 != null) {
                function3.invoke(Double.valueOf(reward), rewardType, Integer.valueOf(selectedLevel));
            }
        }
    }
}
