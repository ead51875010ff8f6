/*
 * Shows a dialog with a title and closes it by itself 5 seconds after show. show posts
 * dismissAction with that delay only when the dialog is not already showing. The dismiss listener
 * registered in onCreate cancels the pending action. As a result, a manual dismissal leaves no
 * stale callback that could close a later showing early.
 */
package app.wallet.withdraw.list;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weldeza.stepcount.tools.HandlerUtilsKt;

import app.makemoney.DrawableRes2;
import app.makemoney.LayoutRes2;
import app.ui.dialog2.BaseDialog;
import ads.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 显示标题文字的弹窗，显示5秒后自动关闭
 */
public final class CountdownDialog extends BaseDialog implements DialogInterface.OnDismissListener {

    public final String title;

    public CountdownDialog(Context context, String title) {
        super(context, CountdownDialog.createView(context, title), -1, -2, 0);
        this.title = title;
    }

    private static View createView(Context context, String title) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("BB0CBQIKGA=="));
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode("Bh8DBAkG"));
        // With a non-null parent, inflate attaches the layout to the new FrameLayout and returns
        // that FrameLayout, so the dialog's content is the wrapper.
        View view = LayoutInflater.from(context).inflate(LayoutRes2.countdownDialogLayout, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode("AQADHE8RAx8TFxQFTnhMUUdSTFFHUkIYhfLKBAReTDcVEwEUKxMVHhIGRBIIHBgUHwZFWA=="));

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnDismissListener(this);
        TextView titleView = (TextView) this.findViewById(DrawableRes2.titleViewId);
        titleView.setText(title);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        HandlerUtilsKt.cancel(this.dismissAction);
    }

    @Override
    public void show() {
        // Skipping an already visible dialog avoids posting a second delayed close.
        if (!this.isShowing()) {
            super.show();
            // 5秒后自动关闭
            HandlerUtilsKt.postDelayed(5000L, this.dismissAction);
        }
    }

    /**
     * Checks isShowing first, so a run after the dialog is already gone does nothing.
     */
    public final Function0<Unit> dismissAction = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            if (CountdownDialog.this.isShowing()) {
                CountdownDialog.this.dismiss();
            }
            return Unit.INSTANCE;
        }
    };

    public static final class Companion {
    }
}
