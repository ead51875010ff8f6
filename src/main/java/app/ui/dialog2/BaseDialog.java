package app.ui.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BaseDialog extends Dialog {

    public final Context context;
    public final View view;
    public int width;
    public int height;

    public BaseDialog(Context context, View view, int width, int height, int theme) {
        super(context, theme);
        this.context = context;
        this.view = view;
        this.width = width;
        this.height = height;
        setupContent();
    }

        // Applies default values for the parameters whose bit is set in mask.
        public BaseDialog(Context context, View view, int width, int height, int theme, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, view, (mask & 4) != 0 ? -2 : width, (mask & 8) != 0 ? -2 : height, (mask & 16) != 0 ? 0 : theme);
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public void dismiss() {
        try {
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception unused) {
        }
    }

    @Override // android.app.Dialog
    public void show() {
        Activity activity;
        Context context = this.context;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (isShowing()) {
                dismiss();
            }
            Window window = getWindow();
            if (window == null) {
                return;
            }
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.7f;
            attributes.width = this.width;
            attributes.height = this.height;
            window.setAttributes(attributes);
            super.show();
        }
    }

        public final void setupContent() {
        requestWindowFeature(1);
            setCanceledOnTouchOutside(true);
            setContentView(view);
        }
    }
