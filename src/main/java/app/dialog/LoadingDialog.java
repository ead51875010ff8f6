package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.chart.AnimatedProgressBar;

import java.util.Arrays;

import app.ads.display.AttrIds;
import app.ads.display.LayoutIds;
import app.ads.display.StringIds;
import app.ads.display.WidgetIds;
import app.ui.dialog2.BaseDialog;

import ads.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingDialog extends BaseDialog {
    public final Function0<Unit> onCancel;
    public final Function1<Dialog, Unit> onShow;
    public final double amount;

    public LoadingDialog(Context ctx, double amount, Function1<? super Dialog, Unit> onShow,
                         Function0<Unit> onCancel) {
        super(ctx, createView(ctx, onShow, onCancel), -1, 0, 0, 24, null);
        this.amount = amount;
        this.onShow = (Function1<Dialog, Unit>) onShow;
        this.onCancel = onCancel;
    }

    // Checks the arguments and inflates the content view before the superclass constructor runs.
    private static View createView(Context ctx, Function1<? super Dialog, Unit> onShow,
                                   Function0<Unit> onCancel) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onShow, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onCancel, StringDecoder.decode(""));
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View root = inflater.inflate(LayoutIds.LOADING_DIALOG, new FrameLayout(ctx));
        Intrinsics.checkNotNullExpressionValue(root,
                StringDecoder.decode(""));
        return root;
    }

    public static final void resetProgressOnDismiss(LoadingDialog inst, DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(inst, StringDecoder.decode(""));
        AnimatedProgressBar pb = (AnimatedProgressBar) inst.findViewById(WidgetIds.PROGRESS_VIEW);
        if (pb != null) {
            pb.reset();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView tv = (TextView) findViewById(WidgetIds.AMOUNT_TEXT);
        if (tv != null) {
            String text = getContext().getString(StringIds.AMOUNT_FORMAT);
            Intrinsics.checkNotNullExpressionValue(text,
                    StringDecoder.decode(""));
            String message = String.format(text, Arrays.copyOf(new Object[]{String.valueOf(this.amount)}, 1));
            Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decode(""));
            tv.setText(message);
        }
        ImageView iv = (ImageView) findViewById(WidgetIds.LOADING_IMAGE);
        if (iv != null) {
            iv.startAnimation(AnimationUtils.loadAnimation(getContext(), AttrIds.LOADING_ANIM));
        }
        AnimatedProgressBar pb = (AnimatedProgressBar) findViewById(WidgetIds.PROGRESS_VIEW);
        if (pb != null) {
            final class OnStopAction extends Lambda implements Function0 {
                public OnStopAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    dismissAndCancel();
                    return Unit.INSTANCE;
                }

                public final void dismissAndCancel() {
                    LoadingDialog.this.dismiss();
                    LoadingDialog.this.getOnCancel().invoke();
                }
            }
            pb.animate(5_000L, new OnStopAction());
        }
        setOnDismissListener(dialog -> LoadingDialog.resetProgressOnDismiss(this, dialog));
    }

    @Override
    public void show() {
        super.show();
        this.onShow.invoke(this);
    }

    public final Function0<Unit> getOnCancel() {
        return this.onCancel;
    }
}
