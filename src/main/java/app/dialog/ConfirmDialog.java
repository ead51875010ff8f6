package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.ChannelRegistry;
import app.ads.display.LayoutIds;
import app.ads.display.StringIds;
import app.ads.display.WidgetIds;
import app.ui.animation.ViewAnimations;
import app.ui.dialog2.BaseDialog;
import ads.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends BaseDialog {

    public final Function0<Unit> onConfirm;
    public final Function1<Dialog, Unit> onDismissAction;

    public ConfirmDialog(Context context, Function0<Unit> onConfirm, Function1<? super Dialog, Unit> onDismissAction) {
        super(context, createView(context, onConfirm, onDismissAction), -1, 0, 0, 24, null);
        this.onConfirm = onConfirm;
        this.onDismissAction = (Function1<Dialog, Unit>) onDismissAction;
    }

    private static View createView(Context context, Function0<Unit> onConfirm, Function1<? super Dialog, Unit> onDismissAction) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onConfirm, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onDismissAction, StringDecoder.decode(""));

        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout container = new FrameLayout(context);
        View view = inflater.inflate(LayoutIds.layoutDialog, container);

        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView titleText = (TextView) findViewById(WidgetIds.titleText);
        if (titleText != null) {
            titleText.setText(getContext().getString(StringIds.confirmTitle));
        }

        TextView continueBtn = (TextView) findViewById(WidgetIds.actionButton);
        if (continueBtn != null) {
            continueBtn.setText(getContext().getString(StringIds.confirmButton));
        }

        ImageView closeBtn = (ImageView) findViewById(WidgetIds.closeButton);
        if (closeBtn != null) {
            closeBtn.setOnClickListener(v -> onConfirmClick(this, v));
        }

        TextView confirmBtn = (TextView) findViewById(WidgetIds.actionButton);
        if (confirmBtn != null) {
            confirmBtn.setOnClickListener(v -> onDismissClick(this, v));
        }

        TextView animBtn = (TextView) findViewById(WidgetIds.actionButton);
        if (animBtn != null) {
            ViewAnimations.startAnimation(animBtn, 0L, null, 3, null);
        }

        ChannelRegistry.getAdChannel().loadBanner((FrameLayout) findViewById(WidgetIds.bannerContainer), null);
    }

    public static final void onConfirmClick(ConfirmDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        dialog.onConfirm.invoke();
        dialog.dismiss();
    }

    public static final void onDismissClick(ConfirmDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        dialog.onDismissAction.invoke(dialog);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        TextView continueBtn = (TextView) findViewById(WidgetIds.actionButton);
        if (continueBtn != null) {
            ViewAnimations.stopAnimation(continueBtn);
        }

        ChannelRegistry.getAdChannel().releaseBanner();
    }
}
