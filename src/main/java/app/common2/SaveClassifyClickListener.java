package app.common2;

import android.text.TextUtils;
import android.view.View;

import com.seldarix.account.ui.avtivity.AddUserDefineActivity;

import app.event.EventHub;

/**
 * 保存分类按钮点击事件监听器
 * 处理用户更新分类名称的操作
 * 验证输入内容，更新分类信息并发送更新事件
 */
public class SaveClassifyClickListener implements View.OnClickListener {
    /** 添加用户定义活动的引用 */
    public final AddUserDefineActivity activity;

    /**
     * 构造函数
     * @param addUserDefineActivity 当前的用户定义添加活动实例
     */
    public SaveClassifyClickListener(AddUserDefineActivity addUserDefineActivity) {
        // onClick reads classifyItems at selectedClassify directly, so that index must be valid
        // before any click. The item is renamed in place and then posted in a ClassifyUpdateEvent.
        this.activity = addUserDefineActivity;
    }

    /**
     * 处理保存分类按钮的点击事件
     * 验证输入，更新分类信息并发送事件通知
     * @param view 被点击的视图对象(保存按钮)
     */
    @Override
    public void onClick(View view) {

        // 验证分类名称是否为空
        if (!TextUtils.isEmpty(activity.mEtClassifyName.getText().toString())) {
            // 获取当前选中的分类项
            ChoiceItem choiceItem = activity.classifyItems.get(activity.selectedClassify);
            // 更新分类名称
            choiceItem.name = activity.mEtClassifyName.getText().toString().trim();
            // 发送分类更新事件
            EventHub.getInstance().post(new ClassifyUpdateEvent(choiceItem));
            // 完成当前活动
            activity.finish();
        } else {
            // 显示错误提示
            ToastUtil.show(activity, "请输入名称");
        }


    }
}
