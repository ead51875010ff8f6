/*
 * Modal list popup half the screen wide, with a height that fits up to five rows. While shown it
 * dims the owning activity by setting that window's alpha to 0.7, and the dismiss listener puts it
 * back to 1. A handler message with what equal to 1 can carry a float alpha to apply the same way.
 */
package app.common2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;

/**
 * CategoryList弹窗
 */

public class CategoryPopupWindow extends ListPopupWindow implements PopupWindow.OnDismissListener {


    public static int itemHeight = DensityUtils.dpToPx(45);
    public Activity activity;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                setWindowAlpha((float) msg.obj);
            }
        }
    };


    public CategoryPopupWindow(@NonNull Context context, int count) {
        super(context);
        // The context must be an Activity because the popup changes that activity's window; any
        // other context fails this cast.
        this.activity = (Activity) context;
        setWidth(DensityUtils.screenWidth() / 2);
        setHeight(computeHeight(count));
        setModal(true);
        setOnDismissListener(this);

    }

    @Override
    public void show() {
        super.show();
        setWindowAlpha(0.7F);
    }


    @Override
    public void onDismiss() {
        setWindowAlpha(1f);

    }

    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
        // FLAG_DIM_BEHIND is added on every call, including the restore to 1.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    public final int computeHeight(int count) {
        // Example: 3 items give 3 row heights, while 8 items are capped at 5 row heights.
        return count > 5 ? itemHeight * 5 : count * itemHeight;
    }
}
