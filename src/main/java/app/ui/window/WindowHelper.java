/*
 * Attaches, updates and removes a full-size application view on an activity's WindowManager.
 * createLayoutParams builds the parameters. addView and removeView wrap the WindowManager calls,
 * catch any Throwable, and report success as a boolean. showWindow first checks a tracker for app
 * visibility, then attaches the view to the tracked top activity rather than the activity passed
 * in. One shared instance is reached through SingletonHolder.
 */
package app.ui.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import app.core.common.util.base.ui.ScreenSizeUtils;
import app.event.activity.ActivityTracker;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WindowHelper {

    /**
     * The shared WindowHelper is created when this holder class is first initialised, so every
     * getInstance call returns that same object.
     */
    public static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        public static final WindowHelper WINDOW_HELPER = new WindowHelper(null);

        public final WindowHelper getInstance() {
            return WINDOW_HELPER;
        }
    }

    public WindowHelper() {
    }

    public WindowHelper(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * The vertical offset is half the screen height when a context is given (a 2000 px screen
     * gives y = 1000); with a null context, y stays 0.
     */
    public final WindowManager.LayoutParams createLayoutParams(Context context) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (context != null) {
            layoutParams.y = ScreenSizeUtils.Companion.getScreenHeight(context) / 2;
        }
        layoutParams.gravity = Gravity.TOP;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.flags = 65816;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.format = PixelFormat.RGBA_8888;
        return layoutParams;
    }

    /**
     * Returns true only when removeViewImmediate ran without throwing. Before API 19 it removes
     * without checking attachment, because isAttachedToWindow exists only from that level. On
     * newer versions a detached view returns false.
     */
    public final boolean removeView(Activity activity, View decorView) {
        if (activity != null && decorView != null) {
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    activity.getWindowManager().removeViewImmediate(decorView);
                    return true;
                } else if (decorView.isAttachedToWindow()) {
                    activity.getWindowManager().removeViewImmediate(decorView);
                    return true;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * There is no null check here: a null view or activity throws inside the try and yields false.
     * An attached view is updated rather than added again, because adding an already attached view
     * would throw.
     */
    public final boolean addView(Activity activity, View decorView, WindowManager.LayoutParams layoutParams) {
        boolean success = true;
        try {
            decorView.bringToFront();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (decorView.isAttachedToWindow()) {
                    activity.getWindowManager().updateViewLayout(decorView, layoutParams);
                } else {
                    activity.getWindowManager().addView(decorView, layoutParams);
                }
            } else {
                activity.getWindowManager().addView(decorView, layoutParams);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            success = false;
        }
        return success;
    }

    /**
     * Returns false when the app is not visible or any argument is null. Once those checks pass it
     * returns true, whatever addView returns and even when no top activity is tracked.
     */
    public final boolean showWindow(Context context, Activity activity, View decorView) {
        if (!ActivityTracker.companion.getInstance().isVisible()) {
            return false;
        }
        if (activity == null || context == null || decorView == null) {
            return false;
        }
        Activity topActivity = ActivityTracker.companion.getInstance().getTopActivity();
        if (topActivity != null) {
            addView(topActivity, decorView, createLayoutParams(topActivity));
        }
        return true;
    }
}
