/*
 * On the first layout after registration, unregisters itself and loads the drawable through Glide,
 * center-cropped to the view's measured width and height. The result goes to an
 * OnceBackgroundDrawableTarget, which applies it as the background only if the view's tag still
 * matches.
 */
package app.background;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

final class OnceLayoutBackgroundListener implements View.OnLayoutChangeListener {
    final View view;
    final Drawable drawable;
    final String tag;

    public OnceLayoutBackgroundListener(View view, Drawable drawable, String tag) {
        this.view = view;
        this.drawable = drawable;
        this.tag = tag;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        com.bumptech.glide.Glide.with(view).asDrawable().load(drawable).transform(new CenterCrop()).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new OnceBackgroundDrawableTarget(this));
    }
}
