package app.background;

import android.graphics.drawable.Drawable;
import android.view.View;

import uc3.uaa.ua2.uc8.uc6_2;
import uc3.uaa.ua2.uc8.uca.ua5.uc1_2;
import uc3.uaa.ua2.uc8.uca.ua5.ud2_2;

/**
 * Deferred load for applyBackground with a non-zero radius. It applies the same two transforms as
 * the immediate path.
 */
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
        // Removes itself first, so only one layout change starts a load.
        view.removeOnLayoutChangeListener(this);
        // The (int) cast truncates the radius, so a value below 1 gives square corners.
        uc3.uaa.ua2.ua4.¢(view).¥(drawable).¢(new uc6_2[] {new uc1_2(), new ud2_2((int) radius)}).¢(view.getMeasuredWidth(),view.getMeasuredHeight()).¢(new RoundedBackgroundDrawableTarget(this));
    }
}
