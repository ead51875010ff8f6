/*
 * When the bottom sheet is dismissed, shows the keyboard of the activity held by the sheet's
 * helper, if a helper is set.
 */
package app.common2;

import android.content.DialogInterface;

/**
 * 底部弹窗关闭事件监听器类
 * 实现DialogInterface.OnDismissListener接口,用于处理BottomSheet关闭时的回调
 */
public class DismissListener implements DialogInterface.OnDismissListener {
  public final BottomSheet bottomSheet;

  /**
   * 构造函数
   * @param bottomSheet 要监听关闭事件的BottomSheet实例
   */
  public DismissListener(BottomSheet bottomSheet) {
    this.bottomSheet = bottomSheet;
  }

  /**
   * 处理弹窗关闭事件
   * 当弹窗关闭时,如果存在监听器实例,执行其重置操作
   *
   * @param dialogInterface 被关闭的对话框接口
   */
  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    // A non-null helper must be an AddAccountCallback2, or the cast below throws
    // ClassCastException.
    AccountListener accountListener = bottomSheet.helper;
    if (accountListener != null) {
      ((AddAccountCallback2) accountListener).activity.keyboard.showKeyboard();
    }
  }
}
