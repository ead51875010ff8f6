/*
 * Keeps the fragment registered with EventHub while it has a view. It registers once in onCreate,
 * drops the registration whenever the view is destroyed, and registers again when a new root view
 * is set up.
 */
package app.common2;

import android.os.Bundle;
import android.view.View;

import app.event.EventHub;

/**
 * 支持事件总线的基础Fragment abstract类
 * 继承自BaseFragment，添加事件监听功能
 * 适用于需要响应全局事件的Fragment
 */
public abstract class BaseEventFragment extends BaseFragment {

    private boolean unregisteredWithView;

    /**
     * Fragment创建时调用
     * @param savedInstanceState 保存的状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册事件总线
        EventHub.getInstance().register(this);
    }

    /**
     * Fragment视图销毁时调用
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解除事件总线注册
        EventHub.getInstance().unregister(this);
        unregisteredWithView = true;
    }

    /**
     * 视图创建完成后的初始化
     * @param view Fragment的根视图
     */
    @Override
    public void setupRootView(View view) {
        super.setupRootView(view);
        // The flag stops a second registration on the first view, since onCreate has already
        // registered.
        if (unregisteredWithView) {
            EventHub.getInstance().register(this);
            unregisteredWithView = false;
        }
    }

}
