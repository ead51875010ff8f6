/*
 * Runnable that detaches the bottom sheet's root view from its parent and clears the sheet's
 * showing and dismissing flags. It then shows the helper's activity keyboard when a helper is set.
 */
package app.common2;

/**
 * 视图移除任务类
 * 实现Runnable接口,用于移除BottomSheet视图并重置相关状态
 */
public class ViewRemovalTask implements Runnable {
    public final BottomSheet bottomSheet;

    /**
     * 构造函数
     * @param bottomSheet 要移除的BottomSheet实例
     */
    public ViewRemovalTask(BottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void run() {
        // 从父视图中移除根视图
        bottomSheet.parentView.removeView(bottomSheet.rootView);
        
        // 重置两个状态标志
        BottomSheet.setShowing(bottomSheet, false);
        
        BottomSheet.setDismissing(bottomSheet, false);
        
        // 如果存在监听器实例,执行重置操作
        AccountListener accountListener = bottomSheet.helper;
        // A non-null helper must be an AddAccountCallback2, or the cast throws ClassCastException.
        if (accountListener != null) {
            ((AddAccountCallback2) accountListener).activity.keyboard.showKeyboard();
        }
    }
}
