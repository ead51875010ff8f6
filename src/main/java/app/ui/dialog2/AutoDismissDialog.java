package app.ui.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weldeza.stepcount.tools.HandlerUtilsKt;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AutoDismissDialog extends BaseDialog implements DialogInterface.OnDismissListener {

    public String message;
    public final Function0<Unit> dismissTask;
    public final Function0<Unit> onDismissCallback;

    static {
        new Companion(null);
    }

    public AutoDismissDialog(Context context, String message, Function0<Unit> onDismiss) {
        super(context, LayoutInflater.from(context).inflate(LayoutIds.dialogMessage, new FrameLayout(context)), -1, 0, 0, 24, null);
        this.message = message;
        this.onDismissCallback = onDismiss;
        // Closes the dialog once the delay posted in show() has passed.
        this.dismissTask = () -> {
            if (isShowing()) {
                dismiss();
            }
            return Unit.INSTANCE;
        };

    }

        // Applies default values for the parameters whose bit is set in mask.
        public AutoDismissDialog(Context context, String message, Function0 onDismiss, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : onDismiss);
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnDismissListener(this);
        bindMessage();
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        HandlerUtilsKt.removeCallback(this.dismissTask);
        Function0<Unit> onDismissCallback = this.onDismissCallback;
        if (onDismissCallback != null) {
            onDismissCallback.invoke();
        }
    }

    @Override // android.app.Dialog
    public void show() {
        if (!isShowing()) {
            super.show();
            HandlerUtilsKt.postDelayed(5000L, this.dismissTask);
        }
    }

        public final void bindMessage() {
            if (!TextUtils.isEmpty(message)) {
                ((TextView) findViewById(ViewIds.message)).setText(message);
            }
        }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
