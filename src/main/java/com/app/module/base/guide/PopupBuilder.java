package com.app.module.base.guide;

import android.content.Context;
import android.view.View;

/**
 * Builds a {@link GuidePopup}: the view it points at, the tip's width and its distance from the
 * view (dp), whether a tap outside closes it, the show/dismiss listener and the tip (component).
 */
public final class PopupBuilder {

    /** The guide's shown/dismissed events. */
    public interface Listener {
        void onDismiss();

        void onShow();
    }

    /** The tip the guide shows next to its anchor. */
    public interface Component {
        View createView(Context context);
    }

    View anchor;
    /**
     * Width and offset are in dp; GuidePopup multiplies them by density, and a width of 0 wraps
     * the content.
     */
    int width;
    int offset;
    /**
     * A tap outside closes the guide unless this is set false.
     */
    boolean cancelable = true;
    Listener listener;
    Component component;

    public void setAnchor(View anchor) {
        this.anchor = anchor;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setCallback(Component component) {
        this.component = component;
    }

    /**
     * The popup keeps this builder, so later setter calls change what its next show uses.
     */
    public GuidePopup build() {
        return new GuidePopup(this);
    }
}
