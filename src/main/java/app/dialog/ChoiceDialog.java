package app.dialog;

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
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceDialog extends BaseDialog {

    public final int slotWidth;
    public final int slotHeight;
    public final double scale;
    public final Function0<Unit> onConfirm;
    public final Function3<Integer, Integer, Double, Unit> onResult;
    public final Function0<Unit> onDismissCallback;

    public ChoiceDialog(Context context, int slotWidth, int slotHeight, double scale,
                        Function0<Unit> onConfirm,
                        Function3<? super Integer, ? super Integer, ? super Double, Unit> onResult,
                        Function0<Unit> onDismissCallback) {
        super(context, createView(context, onConfirm, onResult), -1, 0, 0, 24, null);
        this.slotWidth = slotWidth;
        this.slotHeight = slotHeight;
        this.scale = scale;
        this.onConfirm = onConfirm;
        this.onResult = (Function3<Integer, Integer, Double, Unit>) onResult;
        this.onDismissCallback = onDismissCallback;
    }

    private static View createView(Context context, Function0<Unit> onConfirm,
                                   Function3<? super Integer, ? super Integer, ? super Double, Unit> onResult) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onConfirm, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onResult, StringDecoder.decode(""));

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
            titleText.setText(getContext().getString(StringIds.choiceTitle));
        }

        TextView continueBtn = (TextView) findViewById(WidgetIds.actionButton);
        if (continueBtn != null) {
            continueBtn.setText(getContext().getString(StringIds.choiceButton));
        }

        ImageView closeBtn = (ImageView) findViewById(WidgetIds.closeButton);
        if (closeBtn != null) {
            closeBtn.setOnClickListener(v -> onConfirmClick(this, v));
        }

        TextView confirmBtn = (TextView) findViewById(WidgetIds.actionButton);
        if (confirmBtn != null) {
            confirmBtn.setOnClickListener(v -> onResultClick(this, v));
        }

        TextView animBtn = (TextView) findViewById(WidgetIds.actionButton);
        if (animBtn != null) {
            ViewAnimations.startAnimation(animBtn, 0L, null, 3, null);
        }

        ChannelRegistry.getAdChannel().showBanner((FrameLayout) findViewById(WidgetIds.bannerContainer), null);
    }

    public static final void onConfirmClick(ChoiceDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        dialog.onConfirm.invoke();
        dialog.dismiss();
    }

    public static final void onResultClick(ChoiceDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        dialog.onResult.invoke(dialog.slotWidth, dialog.slotHeight, dialog.scale);
        dialog.dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ChannelRegistry.getAdChannel().hideBanner();
        if (onDismissCallback != null) {
            onDismissCallback.invoke();
        }
        TextView animBtn = (TextView) findViewById(WidgetIds.actionButton);
        if (animBtn != null) {
            ViewAnimations.stopAnimation(animBtn);
        }
    }
}
