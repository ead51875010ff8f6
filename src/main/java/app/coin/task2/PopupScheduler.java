package app.coin.task2;

import android.app.Activity;

import ads.util.StringDecoder;
import app.analytics.ChannelRegistry;
import app.coin.signin.SettingsHolder;
import app.event.activity.ActivityTracker;
import app.ui.option.DialogLauncher;

/**
 * 弹窗调度器。
 *
 * 在未登录或被封禁时不触发弹窗；app 前台可见时，在未结束且未销毁的当前 Activity 上弹出对话框。
 * 任务状态为 1 时不弹出。
 */
public final class PopupScheduler {

    public static final PopupScheduler INSTANCE;

    static {
        StringDecoder.decode("");
        INSTANCE = new PopupScheduler();
    }

    /**
     * 调度弹窗。
     *
     * 条件：已登录 && 未被封禁 && app 前台可见 && 当前 Activity 存在
     * && 未处于 finish/destroyed 状态 && 任务状态不为 1。
     */
    public final void schedule(int reason) {
        showPopup(reason);
    }

    public final void showPopup(int reason) {
        if (!ChannelRegistry.getMineChannel().isRealNameVerified()) return;
        if (SettingsHolder.INSTANCE.isBlocked()) return;
        if (!ActivityTracker.Companion.getInstance().isVisible()) return;

        Activity activity = ActivityTracker.Companion.getInstance().getTopActivity();
        if (activity == null) return;
        if (activity.isFinishing() || activity.isDestroyed()) return;

        int status = TaskStatusChecker.INSTANCE.getStatus();
        if (status == 1) return;

        DialogLauncher.INSTANCE.launch(activity, null);
    }
}
