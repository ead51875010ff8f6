/*
 * A dialog that loads a fixed layout whose positive and negative buttons both just close it. The
 * back key and outside touches cannot dismiss it. In onCreate it sizes its window to the screen
 * width minus a 50dp margin, centres it, and applies a background and an animation style.
 */
package app.device3;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.toolbox.core.R;

/**
 * 标准化dialog
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    public Activity activity;

    public ConfirmDialog(Activity context){
        super(context);
        this.activity = context;
    }

    @Override
    public void dismiss() {
        // Any exception thrown by the base dismiss is swallowed, so this call always returns
        // normally.
        try {
            if (isShowing()) {  // 是否显示重要
                super.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        // 确认／取消等都关闭dialog
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirmDialogLayout);
        findViewById(R.id.positiveButton).setOnClickListener(this);
        findViewById(R.id.negativeButton).setOnClickListener(this);
        // 不可用返回键关闭 屏幕外也不可关闭
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        // With no window, the dialog is dismissed straight away and none of the sizing below is
        // applied.
        if (window == null) {
            // 关闭
            dismiss();
        } else {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Width is the screen width minus 50dp, converted to pixels with rounding. For
            // example, at density 3.0 the margin is 3.0*50+0.5=150.5, truncated to 150 px, so a
            // 1080 px screen gives 930 px.
            attributes.width = AppUtils.screenWidth(activity)
                    - (int) (activity.getResources().getDisplayMetrics().density * 50.0f + 0.5f);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setGravity(Gravity.CENTER);
            // 背景
            getWindow().setBackgroundDrawableResource(R.drawable.dialogBackground);
            // 动画
            getWindow().setWindowAnimations(R.style.windowAnimation);
            // The changed attributes are written back last, so that the new width and height take
            // effect.
            getWindow().setAttributes(attributes);
        }
    }
}
