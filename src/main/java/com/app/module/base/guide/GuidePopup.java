package com.app.module.base.guide;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A guide over the activity: a dimmed layer with a tappable area over the anchor view and the tip
 * below it. A tap on the anchor reports (anchor, null), a tap on the tip (null, tip); a tap
 * elsewhere closes the guide when it is cancelable and tells the close listener.
 */
public final class GuidePopup {

    public interface OnTargetClickListener {
        void onClick(View view, View targetView);
    }

    public interface OnCloseListener {
        void onClose();
    }

    public interface OnShownListener {
        void onShown();
    }

    private final PopupBuilder builder;
    private FrameLayout layer;
    private OnTargetClickListener targetClickListener;
    private OnCloseListener closeListener;
    private OnShownListener shownListener;

    GuidePopup(PopupBuilder builder) {
        this.builder = builder;
    }

    public void setOnTargetClickListener(OnTargetClickListener listener) {
        this.targetClickListener = listener;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    public void setOnShownListener(OnShownListener listener) {
        this.shownListener = listener;
    }

    public void show(Activity activity) {
        View anchor = builder.anchor;
        // A second show while shown, a missing anchor or a finishing activity does nothing, so
        // layers never stack.
        if (layer != null || anchor == null || activity.isFinishing()) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        float density = activity.getResources().getDisplayMetrics().density;
        int[] at = new int[2];
        // Window coordinates match the decor view the layer fills. An anchor not laid out yet has
        // width and height 0.
        anchor.getLocationInWindow(at);

        layer = new FrameLayout(activity);
        // Alpha 153 of 255, about 60% black.
        layer.setBackgroundColor(Color.argb(153, 0, 0, 0));
        // Target and tip have their own click listeners, so only taps elsewhere reach here.
        layer.setOnClickListener(v -> {
            if (builder.cancelable) {
                dismiss();
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });

        View target = new View(activity);
        FrameLayout.LayoutParams targetParams = new FrameLayout.LayoutParams(anchor.getWidth(), anchor.getHeight());
        targetParams.leftMargin = at[0];
        targetParams.topMargin = at[1];
        target.setOnClickListener(v -> click(anchor, null));
        layer.addView(target, targetParams);

        if (builder.component != null) {
            View tip = builder.component.createView(activity);
            // Width is in dp: 200 at density 3 is 600 px. A width of 0 or less wraps the content.
            FrameLayout.LayoutParams tipParams = new FrameLayout.LayoutParams(
                    builder.width > 0 ? (int) (builder.width * density) : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            tipParams.leftMargin = at[0];
            // Below the anchor's bottom edge by offset dp.
            tipParams.topMargin = at[1] + anchor.getHeight() + (int) (builder.offset * density);
            tip.setOnClickListener(v -> click(null, tip));
            layer.addView(tip, tipParams);
        }
        root.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The builder's onShow runs before the shown listener.
        if (builder.listener != null) {
            builder.listener.onShow();
        }
        if (shownListener != null) {
            shownListener.onShown();
        }
    }

    public void dismiss() {
        if (layer == null) {
            return;
        }
        ((ViewGroup) layer.getParent()).removeView(layer);
        // Cleared before onDismiss, so a dismiss from that listener returns at once and show works
        // again.
        layer = null;
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }

    private void click(View view, View targetView) {
        if (targetClickListener != null) {
            targetClickListener.onClick(view, targetView);
        }
    }
}
