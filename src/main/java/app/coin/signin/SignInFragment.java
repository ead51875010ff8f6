package app.coin.signin;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;
import com.weldeza.bridge.coin.TaskInfoEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.livedata.LiveDataKt;
import net.selveto.ClientFactory;
import app.analytics.ChannelRegistry;
import app.analytics.EventLogger;
import app.coin.task.CoinState;
import app.core.ads.model.type.AdType;
import app.coin.flag.StateFlag;
import app.pair.LongPair;
import com.app.main.base.fragment.BaseFragment;
import com.app.module.base.guide.GuidePopup;
import com.app.module.base.guide.PopupBuilder;
import app.ads.reward.RewardAdManager;
import com.app.module.coin.guide.SignGuideComponent;
import com.app.module.coin.guide.TaskGuideComponent;
import app.ui.option.DialogLauncher;
import ad.dialog.AdDialogHelper;
import app.core.module.signin.dialog.CoinRewardDialogHelper;
import app.coin.task2.TaskStatusChecker;
import app.dialog3.DialogFacade;
import app.dialog.reward.timer.CountdownTimer;
import ads.util.StringDecoder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

// 签到页Fragment，负责签到UI展示、飞金币动画、弹窗与广告流程
public final class SignInFragment extends BaseFragment implements View.OnClickListener {

    public AnimatorSet leftIconAnimator; // 左侧图标动画
    public AnimatorSet centerIconAnimator; // 中间图标动画
    public AnimatorSet rightIconAnimator; // 右侧图标动画
    public final List<ImageView> coinFlyViews = new ArrayList<>(); // 飞金币View列表
    public final List<Integer> coinFlyDrawables = new ArrayList<>(); // 飞金币资源列表
    public AnimatorSet flyAnimator; // 飞金币动画集合
    public float startX; // 飞金币起点X
    public float startY; // 飞金币起点Y
    public float endX; // 飞金币终点X
    public float endY; // 飞金币终点Y
    public final int msgCoinFlyFrame = 99; // 飞金币消息标识
    public boolean canClaim; // 当前是否可领取
    public ObjectAnimator progressAnimator; // 进度条动画
    public Map<Integer, View> viewCache = new LinkedHashMap<>(); // View缓存，避免重复findViewById
    public final ValueAnimator counterAnimator = ValueAnimator.ofFloat(0f, 100f); // 数字递增动画
    public final float[] animPosition = new float[2]; // 动画路径坐标缓存
    public GuidePopup rewardPopup; // 奖励提示弹窗实例
    public boolean rewardPopupShown; // 奖励弹窗是否已展示
    public boolean bottomPopupShown; // 底部弹窗是否已展示
    public boolean isVisibleToUser = true; // Fragment是否可见标记
    public CountdownTimer countDownTimer; // 倒计时计时器
    public ArrayList<TextView> stepViews; // 签到天数TextView列表
    public TaskInfoEntity taskInfo; // 签到任务信息
    public int stepCount; // 当前签到天数
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(HomeViewModel.class),
            new SignInFragment$24(new SignInFragment$23(this)),
            () -> SignInFragment.this.getDefaultViewModelCreationExtras(),
            () -> {
                ClientFactory factory = ClientFactory.INSTANCE;
                Context requireContext = SignInFragment.this.requireContext();
                return factory.getViewModelFactory(requireContext);
            }
    );
    //消息处理Handler，处理飞金币动画
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SignInFragment.this.msgCoinFlyFrame) {
                int index = (Integer) msg.obj;
                if (index < SignInFragment.this.coinFlyViews.size()) {
                    SignInFragment.this.startFly(SignInFragment.this.startX, SignInFragment.this.startY, SignInFragment.this.endX, SignInFragment.this.endY, SignInFragment.this.coinFlyViews.get(index), false);
                    int i = index + 1;
                    SignInFragment.this.sendMessage(i);
                }
            }
        }
    };
    // 点击事件分发
    @Override
    public void onClick(View v) {
        Integer num;
        if (v != null) {
            num = Integer.valueOf(v.getId());
        } else {
            num = null;
        }
        if ((num != null && num.intValue() == ViewIds.leftIcon) || (num != null && num.intValue() == ViewIds.centerIcon)) {
            startSign();
        } else if (num != null && num.intValue() == ViewIds.rightIcon) {
            startSign();
        } else if (num != null && num.intValue() == ViewIds.signEntry) {
            showSignDialog();
        } else {
            boolean isTaskEntry = true;
            if ((num == null || num.intValue() != ViewIds.taskEntry) && (num == null || num.intValue() != ViewIds.taskLottie)) {
                isTaskEntry = false;
            }
            if (isTaskEntry) {
                EventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                navigateToTaskHub();
            } else if (num != null && num.intValue() == ViewIds.countdownView) {
                ARouter.getInstance()
                        .build(StringDecoder.decode(""))
                        .withInt(StringDecoder.decode(""), 1)
                        .navigation();
            }
        }
    }
    //布局ID
    @Override
    public int getLayoutId() {
        return LayoutIds.fragmentSignIn;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
    //视图创建后，初始化控件与监听
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClickListeners();
    }
    //页面显示时，刷新步数与签到状态
    @Override
    public void onVisible() {
        super.onVisible();
        isVisibleToUser = true;
        ChannelRegistry.getStepCounterChannel().setInterval(30_000);
        animateCoinCount$default(this, 0, 1, null);
        getViewModel().loadHomeInfo();
        refreshSignState();
    }
    //页面隐藏，暂停更新
    @Override
    public void onInvisible() {
        super.onInvisible();
        isVisibleToUser = false;
        ChannelRegistry.getStepCounterChannel().setInterval(1_800_000);
    }
    //页面再次可见，恢复更新
    @Override
    public void onRestored() {
        super.onRestored();
        isVisibleToUser = true;
        ChannelRegistry.getStepCounterChannel().setInterval(30_000);
    }
    //页面销毁
    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogFacade.INSTANCE.destroy();
        RewardAdManager.INSTANCE.release();
        AdDialogHelper.INSTANCE.release();
        CoinRewardDialogHelper.INSTANCE.release();
        AnimatorSet leftAnimator = leftIconAnimator;
        if (leftAnimator != null) {
            leftAnimator.cancel();
        }
        leftIconAnimator = null;

        AnimatorSet centerAnimator = centerIconAnimator;
        if (centerAnimator != null) {
            centerAnimator.cancel();
        }
        centerIconAnimator = null;

        AnimatorSet rightAnimator = rightIconAnimator;
        if (rightAnimator != null) {
            rightAnimator.cancel();
        }
        rightIconAnimator = null;

        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        countDownTimer = null;

        AnimatorSet coinAnimator = flyAnimator;
        if (coinAnimator != null) {
            coinAnimator.cancel();
        }
        flyAnimator = null;
        ChannelRegistry.getAdsChannel().release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        CountdownView countdownView = (CountdownView) findCachedView(ViewIds.countdownView);
        if (countdownView != null) {
            countdownView.stop();
        }
        clearViewCache();
    }
    // 清理全部
    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onFrontEvent(StateFlag event) {
        if (isVisibleToUser) {
            if (event.isEnabled()) {
                ChannelRegistry.getStepCounterChannel().setInterval(30_000);
            } else {
                ChannelRegistry.getStepCounterChannel().setInterval(1_800_000);
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onStepsCountRefreshedEvent(LongPair event) {
        animateCoinCount$default(this, 0, 1, null);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onUserDataUpdate(CoinState event) {
        if (event.getThreshold() == 50) {
            SettingsHolder.Companion.setLimit(event.getThreshold());
        }
        refreshUserTexts();
    }

    public View findCachedView(int id) {
        View v = viewCache.get(id);
        if (v == null) {
            View root = getView();
            if (root != null) {
                v = root.findViewById(id);
                if (v != null) {
                    viewCache.put(id, v);
                }
            } else {
                v = null;
            }
        }

        return v;
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel$delegate.getValue();
    }

    public final void navigateToTaskHub() {
        ARouter.getInstance()
                .build(StringDecoder.decode(""))
                .withTransition(0, 0)
                .navigation();

        Context ctx = getContext();
        Activity act = null;
        if (ctx instanceof Activity) {
            act = (Activity) ctx;
        }
        if (act != null) {
            act.overridePendingTransition(0, 0);
        }
    }

    public final void initViews() {
        initStepViews();
        runEnterAnim();
        setupCoinViews();

        final long hourMillis = 3600000L;
        long currentTime = System.currentTimeMillis() % hourMillis;
        long remainTime = hourMillis - currentTime;
        CountdownView countdownView2 = (CountdownView) findCachedView(ViewIds.countdownView);
        if (countdownView2 != null) {
            countdownView2.setOnCountdownEndListener(cv -> onCountdownEnd(cv));
        }
        CountdownView countdownView3 = (CountdownView) findCachedView(ViewIds.countdownView);
        if (countdownView3 != null) {
            countdownView3.start(remainTime);
        }
    }

    public final void runEnterAnim() {
        ImageView leftIcon = (ImageView) findCachedView(ViewIds.leftIcon);
        if (leftIcon != null) {
            leftIconAnimator = createBounceAnimator(leftIcon);
        }

        ImageView centerIcon = (ImageView) findCachedView(ViewIds.centerIcon);
        if (centerIcon != null) {
            centerIconAnimator = createBounceAnimator(centerIcon);
        }

        ImageView rightIcon = (ImageView) findCachedView(ViewIds.rightIcon);
        if (rightIcon != null) {
            rightIconAnimator = createBounceAnimator(rightIcon);
        }

        ConstraintLayout signCard = (ConstraintLayout) findCachedView(ViewIds.signCard);
        if (signCard != null) {
            signCard.post(() -> {
                if (leftIconAnimator != null) {
                    leftIconAnimator.start();
                }
                if (centerIconAnimator != null) {
                    centerIconAnimator.start();
                }
                if (rightIconAnimator != null) {
                    rightIconAnimator.start();
                }
            });
        }
    }

    public final void initCoinViews() {
        ImageView coinView;

        coinFlyDrawables.clear();
        final int coinCount = 6;
        for (int i = 0; i < coinCount; i++) {
            coinFlyDrawables.add(DrawableIds.flyCoin);
        }

        int size = coinFlyDrawables.size();
        for (int i = 0; i < size; i++) {
            coinView = new ImageView(getContext());
            coinView.setImageResource(coinFlyDrawables.get(i).intValue());
            coinView.setVisibility(View.GONE);
            coinFlyViews.add(coinView);

            final int coinSize = 100;
            final int coinOffset = 50;
            final int coinWidth = coinSize;
            final int coinHeight = coinSize + coinOffset;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(coinWidth, coinHeight);

            ConstraintLayout flyContainer = (ConstraintLayout) findCachedView(ViewIds.flyContainer);
            flyContainer.addView(coinView, params);
        }
    }

    public final void setupCoinViews() {
        initCoinViews();
    }

    public final void initStepViews() {
        ArrayList<TextView> list = new ArrayList<>();
        TextView dayText1 = (TextView) findCachedView(ViewIds.dayText1);
        list.add(dayText1);

        TextView dayText2 = (TextView) findCachedView(ViewIds.dayText2);
        list.add(dayText2);

        TextView dayText3 = (TextView) findCachedView(ViewIds.dayText3);
        list.add(dayText3);

        TextView dayText4 = (TextView) findCachedView(ViewIds.dayText4);
        list.add(dayText4);

        TextView dayText5 = (TextView) findCachedView(ViewIds.dayText5);
        list.add(dayText5);

        TextView dayText6 = (TextView) findCachedView(ViewIds.dayText6);
        list.add(dayText6);

        stepViews = list;
    }

    public final void startFly(float startX, float startY, float endX, float endY, ImageView targetImage, boolean highArc) {
        if (targetImage == null) {
            return;
        }

        targetImage.setVisibility(View.VISIBLE);
        Path path = new Path();
        path.moveTo(startX, startY);

        float controlX = highArc ? (startX + endX) : ((startX + endX) / 2f);
        float controlY = highArc ? ((startY + endY - 50) / 2.0f) : startY;
        path.quadTo(controlX, controlY, (float) endX, (float) endY);

        final PathMeasure pathMeasure = new PathMeasure(path, false);
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        valueAnimator.setDuration(700);
        valueAnimator.setInterpolator(new LinearInterpolator());

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(targetImage,
                StringDecoder.decode(""), 0.4f, 1f, 0f);
        scaleX.setDuration(900);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(targetImage,
                StringDecoder.decode(""), 0.4f, 1f, 0f);
        scaleY.setDuration(900);

        flyAnimator = new AnimatorSet();
        AnimatorSet animatorSet = flyAnimator;
        if (animatorSet != null) {
            AnimatorSet.Builder builder = animatorSet.play(scaleY);
            if (builder != null) {
                AnimatorSet.Builder withScaleX = builder.with(scaleX);
                if (withScaleX != null) {
                    withScaleX.with(valueAnimator);
                }
            }
        }

        AnimatorSet animatorSet2 = flyAnimator;
        if (animatorSet2 != null) {
            animatorSet2.start();
        }

        valueAnimator.addUpdateListener(listener -> {
            float value = (Float) listener.getAnimatedValue();
            pathMeasure.getPosTan(value, animPosition, null);
            targetImage.setTranslationX(animPosition[0]);
            targetImage.setTranslationY(animPosition[1]);
            targetImage.setAlpha(endX / value);
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                targetImage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                targetImage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    public final void runWithAd(int taskStatus, int adType, final Function0<Unit> success) {
        if (taskStatus == 0) {
            if (success != null) {
                success.invoke();
            }
            return;
        }

        Ref.DoubleRef adResult = new Ref.DoubleRef();
        Ref.ObjectRef<String> taskId = new Ref.ObjectRef<>();
        taskId.element = "";

        class StartSignTaskCallback extends Lambda implements Function0 {
            StartSignTaskCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                EventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                int[] progress;
                if (SignInFragment.this.taskInfo != null) {
                    TaskStatusChecker checker = TaskStatusChecker.INSTANCE;
                    TaskInfoEntity info = SignInFragment.this.taskInfo;
                    progress = checker.check(info);
                } else {
                    progress = null;
                }
                int status = 0;
                if (progress != null) {
                    Integer value = ArraysKt.getOrNull(progress, 0);
                    if (value != null) {
                        status = value.intValue();
                    }
                }
                if (status == 0) {
                    ChannelRegistry.getCoinChannel().signRelation(StringDecoder.decode(""), adResult.element, taskId.element, new SignInFragment$4$1(SignInFragment.this));
                } else {
                    ChannelRegistry.getCoinChannel().signRelation(StringDecoder.decode(""), adResult.element, taskId.element, new SignInFragment$4$1_(SignInFragment.this));
                }
            }
        }

        DialogFacade.INSTANCE.showLoadingDialog(
                getHostActivity(),
                new SignInFragment$3(adResult, taskId),
                new StartSignTaskCallback(),
                new SignInFragment$5(success)
        );
    }

    public final void calculateFlyPositions(View rewardText, View targetView, ViewGroup container) {
        if (rewardText == null) {
            return;
        }

        if (targetView == null) {
            return;
        }

        if (container == null) {
            return;
        }
        int[] flyPos = new int[2];
        rewardText.getLocationInWindow(flyPos);
        int[] endPos = new int[2];
        targetView.getLocationInWindow(endPos);
        int[] rootPos = new int[2];
        container.getLocationInWindow(rootPos);

        final int startOffset = 50;
        final int startXOffset = startOffset * 2 + 10;
        final int startYOffset = startOffset * 2 + 20;
        startX = flyPos[0] - rootPos[0] + rewardText.getWidth() / 2 - startXOffset;
        startY = flyPos[1] - rootPos[1] + rewardText.getHeight() / 2 - startYOffset;

        final int endOffset = startOffset;
        final int endXOffset = 0;
        final int endYOffset = startOffset + 25;
        endX = endPos[0] - rootPos[0] + targetView.getWidth() / 2 - endOffset - endXOffset;
        endY = endPos[1] - rootPos[1] + targetView.getHeight() / 2 - endYOffset;

        Message msg = Message.obtain();
        msg.what = msgCoinFlyFrame;
        msg.obj = Integer.valueOf(0);
        handler.sendMessage(msg);
    }

    public final void handleSignTaskResult(SignRelationTaskBean claimResult) {
        SettingsHolder.Companion.enable();
        int coinValue = 0;
        if (claimResult != null) {
            SignPromotionBean promotion = claimResult.getPromotion();
            if (promotion != null) {
                ArrayList<IncentContentsItemBean> incentContents = promotion.getIncentContents();
                if (incentContents != null) {
                    IncentContentsItemBean firstItem = CollectionsKt.getOrNull(incentContents, 0);
                    if (firstItem != null) {
                        coinValue = firstItem.getValue();
                    }
                }
            }
        }
        ChannelRegistry.getCoinChannel().setCoins(coinValue);
        calculateFlyPositions((LottieAnimationView) findCachedView(ViewIds.coinLottie), (TextView) findCachedView(ViewIds.coinText), (ConstraintLayout) findCachedView(ViewIds.flyContainer));
    }

    public final void updateTaskInfo(TaskInfoEntity info) {
        taskInfo = info;
        refreshUserTexts();
        int[] result = TaskStatusChecker.INSTANCE.check(info);
        canClaim = result[2] == 0;
        updateStepViews(result[3]);
        int rewardStatus = result[0];
        int taskStatus = result[1];
    }

    public final AnimatorSet createBounceAnimator(View target) {
        AnimatorSet scaleAnimator = new AnimatorSet();
        ObjectAnimator grow = ObjectAnimator.ofFloat(target, StringDecoder.decode(""), 0f, 10f, 0f);
        ObjectAnimator shake = ObjectAnimator.ofFloat(target, StringDecoder.decode(""), 0f, -10f, 0f);
        shake.setRepeatMode(2);
        shake.setRepeatCount(-1);
        scaleAnimator.setDuration(1500);
        scaleAnimator.playSequentially(grow, shake);
        return scaleAnimator;
    }

    public final void updateStepViews(int count) {
        stepCount = count;

        int steps = count;
        if (steps == 7) {
            steps = 6;
        }

        for (int i = 0; i < steps; i++) {
            ArrayList<TextView> list = stepViews;
            TextView textView = null;
            if (list != null) {
                textView = list.get(i);
            }
            if (textView != null) {
                textView.setText(StringDecoder.decode(""));
            }
        }

        if (count == 7) {
            ConstraintLayout constraintLayout = (ConstraintLayout) findCachedView(ViewIds.signCard);
            if (constraintLayout != null) {
                Drawable background = ContextCompat.getDrawable(getHostActivity(), DrawableIds.signCardCompleteBg);
                constraintLayout.setBackground(background);
            }
        }
    }

    public final void sendMessage(int index) {
        Message msg = Message.obtain();
        msg.what = msgCoinFlyFrame;
        msg.obj = index;
        handler.sendMessageDelayed(msg, 100);
    }

    public final void runWithAdInner(int rewardAmount, int showAd, final Function0<Unit> success) {
        if (showAd == 0) {
            SettingsHolder.Companion.hide();
            if (!SettingsHolder.Companion.isMuted()) {
                SettingsHolder.Companion.mute();
            }
            if (success != null) {
                success.invoke();
            }
            return;
        }

        Ref.DoubleRef adResult = new Ref.DoubleRef();
        Ref.ObjectRef<String> userId = new Ref.ObjectRef<>();
        userId.element = "";

        if (!SettingsHolder.Companion.isMuted()) {
            class ShowResultAdCallback extends Lambda implements Function0 {
                ShowResultAdCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                public final void invoke2() {
                    EventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);

                    int[] progress;
                    if (SignInFragment.this.taskInfo != null) {
                        TaskStatusChecker checker = TaskStatusChecker.INSTANCE;
                        TaskInfoEntity info = SignInFragment.this.taskInfo;
                        progress = checker.check(info);
                    } else {
                        progress = null;
                    }
                    int finished = 0;
                    if (progress != null) {
                        Integer value = ArraysKt.getOrNull(progress, 1);
                        if (value != null) {
                            finished = value.intValue();
                        }
                    }
                    if (finished == 1) {
                        ChannelRegistry.getCoinChannel().signRelation(StringDecoder.decode(""), adResult.element, userId.element, new SignInFragment$18$1(SignInFragment.this));
                    } else {
                        ChannelRegistry.getCoinChannel().signRelation(StringDecoder.decode(""), adResult.element, userId.element, new SignInFragment$18$1_(SignInFragment.this));
                    }
                }
            }

            class FlyCoinCallback extends Lambda implements Function0 {
                FlyCoinCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                public final void invoke2() {
                    TaskStatusChecker.INSTANCE.updateStep(0);
                    calculateFlyPositions((LottieAnimationView) findCachedView(ViewIds.coinLottie), (TextView) findCachedView(ViewIds.coinText), (ConstraintLayout) findCachedView(ViewIds.flyContainer));
                    Function0<Unit> callback = success;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            }

            RewardAdManager.INSTANCE.show(
                    getHostActivity(),
                    showAd,
                    new SignInFragment$17(adResult, userId),
                    new ShowResultAdCallback(),
                    new FlyCoinCallback()
            );
        } else {
            class SignInWrapAdCallback extends Lambda implements Function0 {
                SignInWrapAdCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                public final void invoke2() {
                    EventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);

                    int[] progress;
                    if (SignInFragment.this.taskInfo != null) {
                        TaskStatusChecker checker = TaskStatusChecker.INSTANCE;
                        TaskInfoEntity info = SignInFragment.this.taskInfo;
                        progress = checker.check(info);
                    } else {
                        progress = null;
                    }
                    int finished = 0;
                    if (progress != null) {
                        Integer value = ArraysKt.getOrNull(progress, 1);
                        if (value != null) {
                            finished = value.intValue();
                        }
                    }
                    if (finished == 1) {
                        ChannelRegistry.getCoinChannel().signRelation(StringDecoder.decode(""), adResult.element, userId.element, new SignInFragment$21$1(SignInFragment.this));
                    } else {
                        ChannelRegistry.getCoinChannel().signRelation(StringDecoder.decode(""), adResult.element, userId.element, new SignInFragment$21$1_(SignInFragment.this));
                    }
                }
            }

            class WrapFlyCoinCallback extends Lambda implements Function0 {
                WrapFlyCoinCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                public final void invoke2() {
                    TaskStatusChecker.INSTANCE.updateStep(0);
                    calculateFlyPositions((LottieAnimationView) findCachedView(ViewIds.coinLottie), (TextView) findCachedView(ViewIds.coinText), (ConstraintLayout) findCachedView(ViewIds.flyContainer));
                    Function0<Unit> callback = success;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            }

            RewardAdManager.INSTANCE.check(
                    getHostActivity(),
                    showAd,
                    new SignInFragment$20(adResult, userId),
                    new SignInWrapAdCallback(),
                    new WrapFlyCoinCallback()
            );
        }
    }

    public static final void updateCounter$lambda$14$lambda$13(int diff, SignInFragment fragment, Ref.IntRef currentCoin, ValueAnimator it) {
        Object value = it.getAnimatedValue();

        int a = (int) (((Float) value).floatValue() / 100f * diff);
        TextView stepText = (TextView) fragment.findCachedView(ViewIds.stepCountText);
        if (stepText != null) {
            stepText.setText(String.valueOf(currentCoin.element + a));
        }
    }

    public static void animateCoinCount$default(SignInFragment fragment, int target, int mask, Object marker) {
        fragment.animateCoinCount((mask & 1) != 0 ? ChannelRegistry.getStepCounterChannel().getStepCount() : target);
    }

    public final void animateCoinCount(int target) {
        int current;
        Ref.IntRef ref = new Ref.IntRef();
        try {
            TextView textView = (TextView) findCachedView(ViewIds.stepCountText);
            Integer num = StringsKt.toIntOrNull(String.valueOf((textView != null) ? textView.getText() : null));
            if (num != null) {
                current = num.intValue();
            } else {
                current = -1;
            }
        } catch (Exception exception) {
            current = -1;
        }

        ref.element = current;

        if (current == -1) {
            return;
        }
        if (current == target) {
            return;
        }
        int diff = target - current;
        if (diff <= 0) {
            return;
        }

        current = current + 1;
        if (current == target) {
            TextView stepText = (TextView) findCachedView(ViewIds.stepCountText);
            if (stepText != null) {

                stepText.setText(String.valueOf(target));
            }
            return;
        }

        final long durationMillis = 2700;
        this.counterAnimator.setDuration(durationMillis);
        this.counterAnimator.start();
        this.counterAnimator.addUpdateListener(listener -> updateCounter$lambda$14$lambda$13(diff, this, ref, listener));
    }

    public final void onCountdownEnd(CountdownView cv) {
        final long hourMillis = 3600000L;
        long currentTime = System.currentTimeMillis() % hourMillis;
        long remainTime = hourMillis - currentTime;
        CountdownView countdownView2 = (CountdownView) findCachedView(ViewIds.countdownView);
        if (countdownView2 != null) {
            countdownView2.start(remainTime);
        }
    }

    public final void trackUserLevel() {
        String level = StringDecoder.decode(ChannelRegistry.getHomeChannel().isNightMode() ? ""
                : ChannelRegistry.getHomeChannel().isSyncing() ? "" : "");
        EventLogger.logEvent$default(StringDecoder.decode(""), level, null, null, null, null, null, null, null, null, null, 2044, null);
    }

    public final void trackSignClick() {
        EventLogger.logEvent$default(StringDecoder.decode(""),
                StringDecoder.decode(ChannelRegistry.getHomeChannel().isFirstLaunch() ? "" : ""), null, null, null, null, null, null, null, null, null, 2044, null);
    }

    public final void trackPopupShown() {
        if (rewardPopupShown) {
            EventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        }
        if (bottomPopupShown) {
            EventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        }
    }

    public final void refreshSignState() {
        int isNew = ChannelRegistry.getHomeChannel().isFirstLaunch() ? 1 : 0;
        boolean loggedIn = ChannelRegistry.getHomeChannel().isNightMode();
        int isVip = 1;
        if (!loggedIn && !ChannelRegistry.getHomeChannel().isSyncing()) {
            isVip = 0;
        }
        trackSignClick();
        TaskStatusChecker.INSTANCE.updateStep(isVip);
        int adFlag = isVip;

        class ShowSignAdCallback extends Lambda implements Function0 {
            ShowSignAdCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                trackUserLevel();
                runWithAdInner(isNew, adFlag, new SignInFragment$6$1(SignInFragment.this));
            }

        }

        runWithAd(isNew, isVip, new ShowSignAdCallback());
    }

    public final void refreshUserTexts() {
        TextView coinText = (TextView) findCachedView(ViewIds.coinText);
        if (coinText != null) {
            coinText.setText(StringDecoder.decode("") + CoinState.INSTANCE.getRateText()
                    + StringDecoder.decode(""));
        }
        TextView cashText = (TextView) findCachedView(ViewIds.cashText);
        if (cashText != null) {
            cashText.setText(CoinState.INSTANCE.getRatio() + StringDecoder.decode(""));
        }
        updateProgress();
    }

    public final void updateProgress() {
        int progress = CoinState.INSTANCE.getLevel();
        ProgressBar bar = (ProgressBar) findCachedView(ViewIds.progressBar);
        if (bar != null) {
            bar.setProgress(progress);
        }
        float offset = (float) progress * ((ProgressBar) findCachedView(ViewIds.progressBar)).getMeasuredWidth() / 100;
        ObjectAnimator animator = progressAnimator;
        if (animator != null) {
            animator.cancel();
        }
        TextView progressText = (TextView) findCachedView(ViewIds.progressText);
        if (progressText != null) {
            progressText.setText(StringDecoder.decode("") + progress + "%");
        }
        FrameLayout indicator = (FrameLayout) findCachedView(ViewIds.progressIndicator);
        if (indicator != null) {
            ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(indicator, StringDecoder.decode(""), offset);
            progressAnimator = moveAnimator;
            if (moveAnimator != null) {
                moveAnimator.start();
            }
        }
    }

    public final void bindClickListeners() {
        EventBus.getDefault().register(this);
        ImageView leftIcon = (ImageView) findCachedView(ViewIds.leftIcon);
        if (leftIcon != null) {
            leftIcon.setOnClickListener(this);
        }
        ImageView centerIcon = (ImageView) findCachedView(ViewIds.centerIcon);
        if (centerIcon != null) {
            centerIcon.setOnClickListener(this);
        }
        ImageView rightIcon = (ImageView) findCachedView(ViewIds.rightIcon);
        if (rightIcon != null) {
            rightIcon.setOnClickListener(this);
        }
        ViewGroup signEntry = (ConstraintLayout) findCachedView(ViewIds.signEntry);
        if (signEntry != null) {
            signEntry.setOnClickListener(this);
        }
        ViewGroup taskEntry = (ConstraintLayout) findCachedView(ViewIds.taskEntry);
        if (taskEntry != null) {
            taskEntry.setOnClickListener(this);
        }
        ImageView taskLottie = (LottieAnimationView) findCachedView(ViewIds.taskLottie);
        if (taskLottie != null) {
            taskLottie.setOnClickListener(this);
        }
        View countdownView = (CountdownView) findCachedView(ViewIds.countdownView);
        if (countdownView != null) {
            countdownView.setOnClickListener(this);
        }

        class TaskInfoObserver extends Lambda implements Function1 {
            TaskInfoObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object entity) {
                onTaskInfo((TaskInfoEntity) entity);
                return Unit.INSTANCE;
            }

            public final void onTaskInfo(TaskInfoEntity entity) {
                updateTaskInfo(entity);
            }
        }

        LiveDataKt.observe(this, getViewModel().getTaskInfo(), new TaskInfoObserver());
    }

    public final void showSignDialog() {
        EventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        Ref.DoubleRef adResult = new Ref.DoubleRef();
        Ref.ObjectRef<String> userId = new Ref.ObjectRef<>();
        userId.element = "";
        Ref.IntRef coinRef = new Ref.IntRef();
        CoinRewardDialogHelper.INSTANCE.prepare();
        CoinRewardDialogHelper.INSTANCE.show(getHostActivity(), stepCount, canClaim, new SignInFragment$8(adResult, userId, coinRef), new SignInFragment$9(coinRef, this, adResult, userId));
    }

    public final void showRewardPopup() {
        if (SettingsHolder.Companion.isShown()) {
            if (SettingsHolder.Companion.isPaused()) {
                return;
            }
            showLottiePopup();
            return;
        }
        ImageView anchorView = (ImageView) findCachedView(ViewIds.leftIcon);
        if (anchorView != null) {
            PopupBuilder builder = new PopupBuilder();
            builder.setAnchor(anchorView);
            builder.setWidth(200);
            builder.setOffset(20);
            builder.setCancelable(false);
            builder.setListener(new PopupBuilder.Listener() {
                @Override
                public void onDismiss() {
                    rewardPopupShown = false;
                    showLottiePopup();
                }

                @Override
                public void onShow() {
                    rewardPopupShown = true;
                    EventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                    SettingsHolder.Companion.setShown(true);
                }
            });

            SignGuideComponent callback = new SignGuideComponent();
            callback.setCallback(() -> {
                rewardPopupShown = false;
                showLottiePopup();
                GuidePopup current = rewardPopup;
                if (current != null) {
                    current.dismiss();
                }
                return Unit.INSTANCE;
            });
            builder.setCallback(callback);
            GuidePopup popup = builder.build();
            this.rewardPopup = popup;
            if (popup != null) {
                popup.setOnTargetClickListener((view, targetView) -> handleRewardPopupClick(this, view, targetView));
            }

            GuidePopup popup2 = rewardPopup;
            if (popup2 != null) {
                popup2.setOnCloseListener(SignInFragment::trackRewardGuideClosed);
            }

            FragmentActivity activity = getActivity();
            if (activity != null) {
                GuidePopup popup3 = rewardPopup;
                if (popup3 != null) {
                    popup3.show(activity);
                }
            }
        }
    }

    public final void showLottiePopup() {
        if (SettingsHolder.Companion.isPaused()) {
            return;
        }
        LottieAnimationView lottieView = (LottieAnimationView) findCachedView(ViewIds.taskLottie);
        if (lottieView != null) {
            PopupBuilder builder = new PopupBuilder();
            builder.setAnchor(lottieView);
            builder.setWidth(200);
            builder.setOffset(20);
            builder.setCancelable(false);
            builder.setListener(new PopupBuilder.Listener() {
                @Override
                public void onDismiss() {
                    bottomPopupShown = false;
                }

                @Override
                public void onShow() {
                    bottomPopupShown = true;
                    EventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                    SettingsHolder.Companion.pause();
                }
            });
            builder.setCallback(new TaskGuideComponent());
            GuidePopup popup = builder.build();
            popup.setOnTargetClickListener((view, targetView) -> handleBottomPopupClick(this, popup, view, targetView));

            FragmentActivity activity = getActivity();
            if (activity != null) {
                EventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                popup.show(activity);
            }
        }
    }

    public static final void handleRewardPopupClick(SignInFragment fragment, View view, View targetView) {
        GuidePopup popup;
        if (view != null) {
            fragment.startSign();
            popup = fragment.rewardPopup;
            if (popup == null) {
                return;
            }
        } else {
            if (targetView == null) {
                return;
            }
            EventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
            EventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
            popup = fragment.rewardPopup;
            if (popup == null) {
                return;
            }
        }
        popup.dismiss();
    }

    public static final void handleBottomPopupClick(SignInFragment fragment, GuidePopup popup, View view, View targetView) {
        if (view != null) {
            fragment.navigateToTaskHub();
        } else if (targetView == null) {
            return;
        }
        popup.dismiss();
    }

    public static final void trackRewardGuideClosed() {
        EventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
    }

    public final void startSign() {
        EventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        Ref.DoubleRef adResult = new Ref.DoubleRef();
        Ref.ObjectRef<String> userId = new Ref.ObjectRef<>();
        userId.element = "";
        AdDialogHelper.INSTANCE.prepare();

        class LaunchDialog extends Lambda implements Function0 {
            LaunchDialog() {
                super(0);
            }

            @Override
            public Object invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                if (ChannelRegistry.getHomeChannel().isCoinEnabled() && !SettingsHolder.Companion.isShown()) {
                    DialogLauncher.launch$default(DialogLauncher.INSTANCE, getHostActivity(), null, 2, null);
                }
            }
        }

        class PostAnimVisible extends Lambda implements Function0 {
            PostAnimVisible() {
                super(0);
            }

            @Override
            public Object invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                calculateFlyPositions((LottieAnimationView) SignInFragment.this.findCachedView(ViewIds.coinLottie), (TextView) SignInFragment.this.findCachedView(ViewIds.coinText), (ConstraintLayout) SignInFragment.this.findCachedView(ViewIds.flyContainer));
            }

        }

        AdDialogHelper.show$default(
                AdDialogHelper.INSTANCE,
                getHostActivity(),
                AdType.REWARD,
                new LaunchDialog(),
                new SignInFragment$14(adResult, userId),
                new SignInFragment$15(adResult, userId),
                new PostAnimVisible(),
                false,
                64,
                null
        );
    }

}
