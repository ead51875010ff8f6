/*
 * Click listener that closes the given AddUserDefineActivity by calling finish, whatever view was
 * clicked.
 */
package app.common2;

import android.view.View;

import com.seldarix.account.ui.avtivity.AddUserDefineActivity;

/**
 * 关闭页面的点击事件监听器
 * 实现OnClickListener接口以响应视图点击事件
 */
public class FinishClickListener implements View.OnClickListener {
    /** 添加用户定义活动的引用 */
    public final AddUserDefineActivity activity;

    /**
     * 构造函数
     * @param addUserDefineActivity 当前的用户定义添加活动实例
     */
    public FinishClickListener(AddUserDefineActivity addUserDefineActivity) {
        this.activity = addUserDefineActivity;
    }

    /**
     * 处理点击事件
     * 调用Activity的finish()方法关闭当前页面
     * @param view 被点击的视图对象
     */
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
