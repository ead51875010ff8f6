package app.core;

import android.app.Notification;
import android.content.Context;

import app.info.AppInfo;

public interface NotificationProvider {

    /**
     * 构建 Notification 对象
     *
     * @param context  应用上下文
     * @param appInfo  应用信息
     * @return Notification 实例
     */
    Notification createNotification(Context context, AppInfo appInfo);

    /**
     * Minimum time between two notifications, in milliseconds.
     */
    long getIntervalMillis();
}
