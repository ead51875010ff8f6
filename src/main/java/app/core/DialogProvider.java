package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.info.AppInfo;

/**
 * 自定义弹窗提供者接口
 */
public interface DialogProvider {

    /**
     * 创建弹窗实例
     *
     * @param activity 宿主Activity
     * @param appInfo  应用信息
     * @return 弹窗对象
     */
    Dialog createDialog(Activity activity, AppInfo appInfo);

    /**
     * 注册显示回调
     */
    void addShowCallback(Callback2<Context> callback);

    /**
     * 注册确认回调
     */
    void addConfirmCallback(Callback2<Context> callback);

    /**
     * 注册取消回调
     */
    void addCancelCallback(Callback2<Context> callback);

    /**
     * 注册关闭回调
     */
    void addDismissCallback(Callback2<Context> callback);

    /**
     * Minimum time between two displays, in milliseconds.
     */
    long getIntervalMillis();
}
