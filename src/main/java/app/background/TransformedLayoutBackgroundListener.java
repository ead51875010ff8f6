/*
 * After the view's next layout pass, unregisters itself and loads the drawable through Glide with
 * a caller-supplied RoundedBitmapTransform at the view's measured width and height. It passes
 * itself to a TransformedBackgroundDrawableTarget, which applies the result only if the tag still
 * matches.
 */
package app.background;

import android.graphics.drawable.Drawable;
import android.view.View;

final class TransformedLayoutBackgroundListener implements View.OnLayoutChangeListener {
    final View view;
    final Drawable drawable;
    final RoundedBitmapTransform transform;
    final String tag;

    public TransformedLayoutBackgroundListener(View view, Drawable drawable,
                                               RoundedBitmapTransform transform, String tag) {
        this.view = view;
        this.drawable = drawable;
        this.transform = transform;
        this.tag = tag;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first keeps later relayouts from starting further loads.
        view.removeOnLayoutChangeListener(this);
        com.bumptech.glide.Glide.with(view).load(drawable).transform(transform).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new TransformedBackgroundDrawableTarget(this));
    }
}
