/*
 * Shows a sheet either as a Dialog or, since isDialog returns false here, as an overlay view added
 * to the activity's content frame. createView inflates the layout and wires the back key,
 * loadAnimations loads the enter and exit animations, show attaches rootView and plays the enter
 * animation, and dismiss plays the exit animation and then posts a ViewRemovalTask on parentView.
 * The showing and dismissing flags stop a second attach or a second dismissal. createView must run
 * before show, isAttached or setTouchDismiss, and loadAnimations must run before show or dismiss
 * while animated is true.
 */
package app.common2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import app.ids.AnimIds;
import app.ids.ColorStyleIds;
import app.ids.LayoutIds2;
import app.ids.ViewIds2;

public class BottomSheet {

    public Context context;
    public ViewGroup rootView;
    public ViewGroup contentView;
    public ViewGroup dialogRoot;
    public ViewGroup parentView;
    public Dialog dialog;
    public AccountListener helper;
    public boolean showing;
    public boolean dismissing;
    public boolean cancelable;
    public int accentColor = 0xFF057DFF;
    public int backgroundColor = 0xFFF5F5F5;
    public int dividerColor = 0xFF000000;
    public int surfaceColor = 0xFFFFFFFF;
    public int gravity = Gravity.BOTTOM;
    public boolean animated = true;
    public Animation enterAnimation;
    public Animation exitAnimation;

    /**
     * Shared layout for contentView: full width, wrapped height, pinned to the bottom. The dialog
     * branch of createView adds side margins to this same object.
     */
    public final FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

    public View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Acts only on the down event of the back key while the sheet is attached, and returns
            // true so the event is consumed; any other key returns false and passes on.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                    && isAttached()) {
                dismiss();
                return true;
            }
            return false;
        }
    };

    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // A touch outside the content area
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dismiss();
            }
            // Returning false leaves the event unconsumed, so other touch handling still sees it.
            return false;
        }
    };

    public BottomSheet(Context context) {
        this.context = context;
    }

    /**
     * Sets the flag and returns the same value, so a caller can assign and test it in one
     * expression.
     */
    public static boolean setShowing(BottomSheet sheet, boolean showing) {
        sheet.showing = showing;
        return showing;
    }

    public static boolean setDismissing(BottomSheet sheet, boolean dismissing) {
        sheet.dismissing = dismissing;
        return dismissing;
    }

    public BottomSheet setTouchDismiss(boolean dismiss) {
        // Before createView, rootView is null and the call has no effect; passing false removes
        // the listener.
        if (rootView != null) {
            rootView.findViewById(ViewIds2.touchOutside).setOnTouchListener(dismiss ? touchListener : null);
        }
        return this;
    }

    public void dismiss() {
        if (isDialog()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        } else {
            // A repeat call returns here, so it neither restarts the exit animation nor posts a
            // second removal.
            if (dismissing)
                return;
            if (animated) {
                exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The removal is posted to parentView's queue, so the view tree is not
                        // changed from inside the animation callback.
                        parentView.post(new ViewRemovalTask(BottomSheet.this));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                contentView.startAnimation(exitAnimation);
            } else {
                parentView.post(new ViewRemovalTask(BottomSheet.this));
            }
            // Set as soon as the exit is scheduled, so any further dismiss during the animation
            // returns early.
            dismissing = true;
        }
    }


    public void createView(int backgroundColor) {
        LayoutInflater li = LayoutInflater.from(context);
        if (isDialog()) {
            dialogRoot = (ViewGroup) li.inflate(LayoutIds2.bottomSheet, null, false);
            dialogRoot.setBackgroundColor(0x00000000);
            contentView = (ViewGroup) dialogRoot.findViewById(ViewIds2.content);
            // These margins are raw pixels, not dp, and they stay on the shared contentParams.
            contentParams.leftMargin = 30;
            contentParams.rightMargin = 30;
            contentView.setLayoutParams(contentParams);
            if (dialogRoot != null) {
                dialog = new Dialog(context, ColorStyleIds.colorStyle7);
                dialog.setCancelable(cancelable);
                dialog.setContentView(dialogRoot);
                dialog.getWindow().setWindowAnimations(ColorStyleIds.colorStyle8);
                dialog.setOnDismissListener(new DismissListener(this));
            }
            dialogRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            // Defaults to the activity's content frame, which needs context to be an Activity; a
            // parentView set earlier is kept.
            if (parentView == null) {
                parentView = (ViewGroup) ((Activity) context).getWindow().getDecorView()
                        .findViewById(android.R.id.content);
            }

            // Passing parentView with attachToRoot false resolves the layout params against it
            // without adding the view; show does the adding.
            rootView = (ViewGroup) li.inflate(LayoutIds2.bottomSheet,
                    parentView, false);
            rootView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (backgroundColor != Color.TRANSPARENT)
                rootView.setBackgroundColor(backgroundColor);

            contentView = (ViewGroup) rootView.findViewById(ViewIds2.content);
            contentView.setLayoutParams(contentParams);
        }
        ViewGroup view = isDialog() ? dialogRoot : rootView;
        // Focus in touch mode lets the root receive key events, so keyListener sees the back key
        // once show requests focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(keyListener);
    }

    public void loadAnimations() {
        // For Gravity.BOTTOM, the sheet slides in with animBottomIn and out with animBottomOut.
        int anim = gravity != Gravity.BOTTOM ? -1 : AnimIds.animBottomIn;
        enterAnimation = AnimationUtils.loadAnimation(context, anim);

        anim = gravity == Gravity.BOTTOM ? AnimIds.animBottomOut : -1;
        exitAnimation = AnimationUtils.loadAnimation(context, anim);
    }

    public boolean isDialog() {
        return false;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isAttached() {
        if (isDialog()) {
            return false;
        }
        // True if the view has a parent or show has already set showing.
        boolean no = rootView.getParent() != null
                || showing;
        return no;
    }

    public void show() {
        if (isDialog()) {
            if (dialog != null) {
                dialog.show();
            }
        } else {
            // Skips a second show, because adding rootView while it already has a parent throws
            // IllegalStateException.
            if (isAttached())
                return;
            showing = true;
            parentView.addView(rootView);
            if (animated) {
                contentView.startAnimation(enterAnimation);
            }
            rootView.requestFocus();
        }
    }
}
