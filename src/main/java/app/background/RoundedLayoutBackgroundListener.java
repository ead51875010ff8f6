/*
 * One-shot layout listener for uniformly rounded backgrounds. On the first layout after
 * registration it unregisters itself, then loads the drawable center-cropped to the view's
 * measured size and rounded with RoundedCorners. The result goes to a
 * RoundedBackgroundDrawableTarget, which checks the tag.
 */
package app.background;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

final class RoundedLayoutBackgroundListener implements View.OnLayoutChangeListener {
    final View view;
    final String tag;
    final Drawable drawable;
    final float radius;

    public RoundedLayoutBackgroundListener(View view, Drawable drawable, float radius, String tag) {
        this.view = view;
        this.drawable = drawable;
        this.radius = radius;
        this.tag = tag;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        // The float radius is truncated to whole pixels, so 5.9 becomes 5, and the rounding is
        // applied after the crop.
        com.bumptech.glide.Glide.with(view).load(drawable).transform(new CenterCrop(), new RoundedCorners((int) radius)).override(view.getMeasuredWidth(),view.getMeasuredHeight()).into(new RoundedBackgroundDrawableTarget(this));
    }
}
