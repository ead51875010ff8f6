package app.ui.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageDialog extends BaseDialog {

    public String message;
    public final Function0<Unit> onDismissCallback;

    public MessageDialog(Context context, String message, Function0<Unit> onDismiss) {
        super(context, LayoutInflater.from(context).inflate(LayoutIds.dialogMessage, new FrameLayout(context)), -1, 0, 0, 24, null);
        this.message = message;
        this.onDismissCallback = onDismiss;
    }

        // Applies default values for the parameters whose bit is set in mask.
        public MessageDialog(Context context, String message, Function0 onDismiss, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : onDismiss);
    }

    @Override // android.app.Dialog
    public void dismiss() {
        super.dismiss();
        Function0<Unit> onDismissCallback = this.onDismissCallback;
        if (onDismissCallback != null) {
            onDismissCallback.invoke();
        }
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        bindMessage();
    }

    @Override // android.app.Dialog
    public void show() {
        if (!isShowing()) {
            super.show();
        }
    }

        public final void bindMessage() {
            if (!TextUtils.isEmpty(message)) {
                ((TextView) findViewById(ViewIds.message)).setText(message);
            }
        }
}
