/*
 * Waits for the view's next layout pass, then loads the drawable through Glide at the view's
 * measured size, with no transformation. The result goes to a TaggedBackgroundDrawableTarget,
 * which reads this listener's view and tag.
 */
package app.background;

import android.graphics.drawable.Drawable;
import android.view.View;

final class LayoutBackgroundListener implements View.OnLayoutChangeListener {
    final View view;
    final Drawable drawable;
    final String tag;

    public LayoutBackgroundListener(View view, Drawable drawable, String tag) {
        this.view = view;
        this.drawable = drawable;
        this.tag = tag;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unregistering first means the load runs once, on the first layout after registration,
        // not on every later relayout.
        view.removeOnLayoutChangeListener(this);
        com.bumptech.glide.Glide.with(view).load(drawable).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new TaggedBackgroundDrawableTarget(this));
    }
}
