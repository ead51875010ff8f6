package app.coin.task2;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.weldeza.bridge.coin.WithdrawBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import ads.config.EventCallbacks;
import ads.util.StringDecoder;
import app.analytics.ChannelRegistry;
import app.coin.task.CoinState;
import app.config.RemoteConfig;
import app.event.activity.ActivityTracker;
import app.storage2.StorageHolder;
import app.ui.activity.SecureActivity;
import app.ui.dialog2.AutoDismissDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * 每日奖励本地调度管理器。
 *
 * 核心功能：
 * 1. 每日从配置获取可用次数，次日 0 点后重置。
 * 2. 前台可见时定时检查是否有剩余次数，有则自动弹出奖励弹窗。
 * 3. 展示弹窗 → 加载广告 → 调用奖励接口。
 *
 * 生命周期绑定：register/release 管理 Receiver 和 Handler。
 */
public final class DailyRewardManager {

    public static final DailyRewardManager INSTANCE = new DailyRewardManager();

    /**
     * 广播接收器。
     * - 收到第一种广播 → 移除轮询消息和注册后的延迟消息。
     * - 收到第二种广播 → 立即检查一次。
     */
    public static final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent != null ? intent.getAction() : null;
            if (action == null) return;
            if (action.equals(StringDecoder.decode(""))) {
                setReceiverActive(true);
                handler.removeMessages(MSG_TIMEOUT_CHECK);
                handler.removeMessages(MSG_RETRY);
            } else if (action.equals(StringDecoder.decode(""))) {
                setReceiverActive(false);
                refreshInstance(INSTANCE);
            }
        }
    };

    /**
     * 主线程 Handler：收到轮询、次日重置或注册后的延迟消息时执行一次检查。
     */
    public static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RETRY:
                case MSG_TIMEOUT_CHECK:
                case MSG_NEXT_DAY:
                    refreshInstance(INSTANCE);
                    break;
                default:
                    break;
            }
        }
    };

    /** 接收器状态回调，不做任何处理。 */
    public static final void setReceiverActive(boolean active) {}

    public static final Handler getHandler() {
        return handler;
    }

    /**
     * 立即触发一次检查（不等待 60s 轮询）。
     */
    public static final void refreshInstance(DailyRewardManager manager) {
        manager.checkAndShow();
    }

    /** 奖励展示 Dialog，每次展示时创建，关闭后释放 */
    public static Dialog dialog;

    public static final void setDialog(Dialog value) {
        dialog = value;
    }

    public static final Dialog getDialog() {
        return dialog;
    }

    /**
     * 检查当前剩余次数，如有剩余则弹出奖励弹窗。
     *
     * 拦截条件（任一满足即不展示）：
     * - 剩余次数 <= 0。
     * - app 不在前台可见（此时也不安排下一次轮询）。
     * - 正在执行中（running == true）。
     * - 奖励配置（CoinState）尚未就绪或为 null。
     * - 无当前 Activity、Activity 正在 finishing/已销毁，或不是 SecureActivity。
     *
     * 展示后立即将剩余次数减 1 并更新持久化，
     * 下次调用时读取到的已是减一后的值，实现每日次数递减。
     */
    public final void checkAndShow() {
        int count = getRewardCount();
        if (count <= 0) return;
        if (!ActivityTracker.Companion.getInstance().isVisible()) return;
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT_CHECK, TIMEOUT);

        if (running) return;
        if (!CoinState.INSTANCE.isReady()) return;

        if (CoinState.INSTANCE.getWithdrawBean() == null) return;
        Activity activity = ActivityTracker.Companion.getInstance().getTopActivity();
        if (activity == null) return;
        if (activity.isFinishing() || activity.isDestroyed()) return;

        if (!(activity instanceof SecureActivity)) return;

        running = true;
        StorageHolder.Companion.putInt(StringDecoder.decode(""), count - 1);
        INSTANCE.requestDailyReward(activity);
    }

    /**
     * 奖励播报动作。
     *
     * 展示奖励弹窗后加载广告，广告就绪后调用奖励接口，
     * 广告关闭后关闭 Dialog。结果回调为空操作。
     */
    public static final class ShowRewardAction implements Function3<Integer, Integer, Double, Unit> {
        private final Context context;

        public ShowRewardAction(Context context) {
            this.context = context;
        }

        @Override
        public Unit invoke(final Integer levelIndex, final Integer rewardLevel, final Double rewardAmount) {
            dialog = new AutoDismissDialog(context, null, null);
            if (dialog != null) dialog.show();
            ChannelRegistry.getAdsChannel().showRewardVideo(
                    context instanceof Activity ? (Activity) context : null,
                    new EventCallbacks() {
                        @Override
                        public void onEvent(String adId, String requestId) {
                            super.onEvent(adId, requestId);
                            // 奖励播报结果忽略，不重试
                            ChannelRegistry.getMineChannel().submitSteps(
                                    context,
                                    levelIndex,
                                    rewardLevel,
                                    rewardAmount,
                                    requestId,
                                    NoOpBooleanCallback.INSTANCE);
                        }

                        @Override
                        public void onPause() {
                            super.onPause();
                            if (dialog != null) dialog.dismiss();
                            dialog = null;
                        }
                    });
            return Unit.INSTANCE;
        }
    }

    /**
     * 请求成功回调：当前 Activity 存在时展示插屏广告。
     */
    public static final class ShowInterstitialAction implements Function0<Unit> {
        public static final ShowInterstitialAction INSTANCE = new ShowInterstitialAction();

        @Override
        public Unit invoke() {
            Activity activity = ActivityTracker.Companion.getInstance().getTopActivity();
            if (activity != null) {
                ChannelRegistry.getAdsChannel().showInterstitial(activity, null);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * 空操作的 Boolean 回调，奖励播报结果被忽略。
     */
    public static final class NoOpBooleanCallback implements Function1<Boolean, Unit> {
        public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

        @Override
        public Unit invoke(Boolean success) {
            return Unit.INSTANCE;
        }
    }

    /**
     * 清除运行中标志位。
     *
     * 作为请求的 errorAction，清除 running 标志，使下次检查可以重新展示。
     */
    public static final class ClearRunningAction implements Function0<Unit> {
        public static final ClearRunningAction INSTANCE = new ClearRunningAction();

        @Override
        public Unit invoke() {
            setRunning(false);
            return Unit.INSTANCE;
        }
    }

    /**
     * 执行奖励请求。
     *
     * 通过 ICoinChannel.showWithdraw 触发，使用 CoinState 中缓存的
     * 奖励等级和金额数据。
     */
    public final void requestDailyReward(Context context) {
        WithdrawBean bean = CoinState.INSTANCE.getWithdrawBean();
        double level = bean != null ? bean.getLevel() : 0.0;
        WithdrawBean levelIdBean = CoinState.INSTANCE.getWithdrawBean();
        int levelIndex = levelIdBean != null ? levelIdBean.getLevel_id() : 0;
        WithdrawBean levelBean = CoinState.INSTANCE.getWithdrawBean();
        int rewardLevel = levelBean != null ? levelBean.getLevel() : 0;
        ChannelRegistry.getCoinChannel().showTaskCountdownDialog(
                context,
                levelIndex,
                rewardLevel,
                level / 100.0,
                ShowInterstitialAction.INSTANCE,
                new ShowRewardAction(context),
                ClearRunningAction.INSTANCE);
    }

    /**
     * 判断上次拉取剩余次数的日期是否为当天。
     *
     * 比较存储的日期字符串和按格式化得到的当前日期，
     * 不同日期时写入当前日期并返回 false。
     */
    public final boolean isSameDay() {
        String savedDate = StorageHolder.Companion.getString(StringDecoder.decode(""), "");
        long now = System.currentTimeMillis();
        String todayFmt = new SimpleDateFormat(StringDecoder.decode(""), Locale.US).format(new Date(now));
        if (Objects.equals(savedDate, todayFmt)) {
            return true;
        }
        StorageHolder.Companion.putString(StringDecoder.decode(""), todayFmt);
        return false;
    }

    /**
     * 计算下一次每日重置的时间戳（次日 0 点 + 1 秒）。
     */
    public final long getNextResetTime() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return c.getTimeInMillis() + 24 * 60 * 60 * 1000L + 1000L;
    }

    /**
     * 获取当前可用次数。
     *
     * - 如果 isSameDay() 为 false（新的一天），从配置重新获取次数并写入存储，
     *   同时安排次日 0 点后的重置消息。
     * - 否则读取上一次存储的剩余次数（缺省为配置值）。
     */
    public final int getRewardCount() {
        int count;
        if (isSameDay()) {
            int retries = RemoteConfig.INSTANCE.getRetries();
            count = StorageHolder.Companion.getInt(StringDecoder.decode(""), retries);
        } else {
            count = RemoteConfig.INSTANCE.getRetries();
            long delay = getNextResetTime() - System.currentTimeMillis();
            handler.sendEmptyMessageDelayed(MSG_NEXT_DAY, delay);
            StorageHolder.Companion.putInt(StringDecoder.decode(""), count);
        }
        return count;
    }

    /** 执行中标志，防止重复展示 */
    public static boolean running;

    public static final void setRunning(boolean value) {
        running = value;
    }

    /**
     * 注册广播监听和轮询。
     *
     * 剩余次数小于 0 时直接返回不注册；
     * 注册后延迟 RemoteConfig.timeout 发送一次检查消息。
     */
    public final void register(Context context) {
        if (getRewardCount() < 0) return;
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        context.registerReceiver(receiver, filter);
        handler.sendEmptyMessageDelayed(MSG_RETRY, RemoteConfig.INSTANCE.getTimeout());
    }

    /**
     * 释放资源。
     *
     * 移除所有消息、注销 Receiver、清除广告回调。
     */
    public final void release(Context context) {
        handler.removeCallbacksAndMessages(null);
        context.unregisterReceiver(receiver);
        ChannelRegistry.getAdsChannel().clearCallbacks();
    }

    /** 轮询消息：每次检查后 60s 再次检查 */
    private static final int MSG_TIMEOUT_CHECK = 290;

    /**
     * 次日重置消息。
     *
     * 在 getRewardCount 的 !isSameDay() 分支中安排，
     * 到点后从配置重新获取最新次数。
     */
    private static final int MSG_NEXT_DAY = 291;

    /**
     * 注册后的延迟检查消息。
     *
     * 在 register 注册后延迟 RemoteConfig.timeout 发送一次。
     */
    private static final int MSG_RETRY = 292;

    /** 轮询间隔：60 秒 */
    private static final long TIMEOUT = 60 * 1000L;
}
