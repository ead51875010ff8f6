package app.agreement.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import app.analytics.ChannelRegistry;
import com.app.core.agreement.ColorIds;
import com.app.core.agreement.LayoutIds;
import com.app.core.agreement.StringIds;
import com.app.core.agreement.ViewIds;
import app.ui.dialog2.BaseDialog;
import ads.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("InflateParams")
public final class PolicyDialog extends BaseDialog {
    public final Function1<Boolean, Unit> resultCallback;

    public TextView agreeView;
    public TextView cancelView;

    public PolicyDialog(@NonNull Context context, @NonNull Function1<? super Boolean, Unit> function1) {
        super(context, createView(context, function1), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);

        this.resultCallback = (Function1<Boolean, Unit>) function1;
    }

    private static View createView(@NonNull Context context, @NonNull Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));

        View view = LayoutInflater.from(context).inflate(LayoutIds.LAYOUT_POLICY, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));

        return view;
    }

    public static final void onAgreeClick(PolicyDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));

        dialog.dismiss();
        dialog.resultCallback.invoke(true);
    }

    public static final void onCancelClick(PolicyDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));

        dialog.dismiss();
        dialog.resultCallback.invoke(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams p = window.getAttributes();
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            p.gravity = Gravity.CENTER;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        bindViews();

        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public final SpannableString buildText() {
        String str = getContext().getString(StringIds.TEXT);
        Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(""));
        SpannableString spannableString = new SpannableString(str);

        // The two document titles sit at fixed positions in the text; highlight them and make them clickable.
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorIds.COLOR_HIGHLIGHT)),
                137,
                145,
                33
        );

        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorIds.COLOR_HIGHLIGHT)),
                130,
                136,
                33
        );

        spannableString.setSpan(
                new StyleSpan(Typeface.BOLD),
                137,
                145,
                33
        );

        spannableString.setSpan(
                new StyleSpan(Typeface.BOLD),
                130,
                136,
                33
        );

        spannableString.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intrinsics.checkNotNullParameter(widget, StringDecoder.decode(""));

                        ARouter.getInstance()
                                .build(StringDecoder.decode(""))
                                .withString(StringDecoder.decode(""), getContext().getString(StringIds.LINK_PRIVACY))
                                .withString(StringDecoder.decode(""), ChannelRegistry.getWPChannel().getWpAppId())
                                .navigation();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        Intrinsics.checkNotNullParameter(ds, StringDecoder.decode(""));

                        ds.setColor(ContextCompat.getColor(getContext(), ColorIds.COLOR_LINK));
                    }
                },
                137,
                145,
                33
        );

        spannableString.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intrinsics.checkNotNullParameter(widget, StringDecoder.decode(""));

                        ARouter.getInstance()
                                .build(StringDecoder.decode(""))
                                .withString(StringDecoder.decode(""), getContext().getString(StringIds.LINK_AGREEMENT))
                                .withString(StringDecoder.decode(""), ChannelRegistry.getWPChannel().getWpName())
                                .navigation();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        Intrinsics.checkNotNullParameter(ds, StringDecoder.decode(""));

                        ds.setColor(ContextCompat.getColor(getContext(), ColorIds.COLOR_LINK));
                    }
                },
                130,
                136,
                33
        );

        return spannableString;
    }

    public final void applyText() {
        TextView descView = findViewById(ViewIds.TEXT_CONTENT);
        descView.setText(buildText());
        descView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void bindViews() {
        agreeView = findViewById(ViewIds.BTN_AGREE);
        cancelView = findViewById(ViewIds.BTN_CANCEL);

        if (agreeView != null) {
            agreeView.setOnClickListener(v -> onAgreeClick(PolicyDialog.this, v));
        }

        if (cancelView != null) {
            cancelView.setOnClickListener(v -> onCancelClick(PolicyDialog.this, v));
        }

        applyText();
    }
}
