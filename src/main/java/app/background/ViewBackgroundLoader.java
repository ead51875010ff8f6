/*
 * Static entry points that set a view's background from a drawable loaded through Glide, scaled to
 * the view's measured size and optionally rounded. Each call registers a one-shot layout listener
 * that loads at the next layout, and it also loads at once when the view already has a measured
 * size. A uniform radius uses CenterCrop and RoundedCorners; per-corner radii use
 * RoundedBitmapTransform.
 */
package app.background;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 异步加载非ImageView的背景
 */
public class ViewBackgroundLoader {

    /**
     * Loads placeholderDrawable center-cropped to the view's size, with radius on all four corners
     * when it is nonzero. The view must hold a String tag under TagResIds.TAG_KEY by the time the
     * layout-triggered load finishes, because its target casts and compares that tag.
     */
    public static void applyBackground(final View view, Drawable placeholderDrawable, float radius, final String tag){
        RequestBuilder<Drawable> model;
        com.bumptech.glide.request.target.CustomTarget<Drawable> target;
        // Only an exact 0.0f selects the unrounded path; any other value, however small, goes
        // through RoundedCorners.
        if(radius == 0.0f){
            // The listener is added before the size check so that an unmeasured view still gets
            // its background after the first layout. For an already measured view, the load runs
            // now and again on the next layout.
            view.addOnLayoutChangeListener(new OnceLayoutBackgroundListener(view, placeholderDrawable, tag));
            // The immediate load is skipped only when both measured dimensions are zero.
            if(view.getMeasuredWidth()==0 && view.getMeasuredHeight() == 0){
                return;
            }
            model = Glide.with(view).asDrawable().load(placeholderDrawable).transform(new CenterCrop()).override(view.getMeasuredWidth(),view.getMeasuredHeight());
            // This immediate target sets the background without comparing the view's tag.
            target = new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                    if(Build.VERSION.SDK_INT <= 16){
                        view.setBackgroundDrawable(resource);
                    }else{
                        view.setBackground(resource);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            };
        }else{
            view.addOnLayoutChangeListener(new RoundedLayoutBackgroundListener(view, placeholderDrawable,  radius, tag));
            if(view.getMeasuredWidth()==0 && view.getMeasuredHeight() == 0){
                return;
            }
            // RoundedCorners takes an int, so a radius of 12.6 rounds the corners by 12 pixels,
            // applied after the crop.
            model = Glide.with(view).load(placeholderDrawable).transform(new CenterCrop(), new RoundedCorners((int) radius)).override(view.getMeasuredWidth(),view.getMeasuredHeight());
            target = new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                    if(Build.VERSION.SDK_INT <= 16){
                        view.setBackgroundDrawable(resource);
                    }else{
                        view.setBackground(resource);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            };
        }

        model.into(target);
    }

    /**
     * Like applyBackground, but with a separate radius per corner. When all four radii are zero,
     * the drawable is loaded at the view's size with no transformation at all, not even a center
     * crop.
     */
    public static void applyCornerBackground(final View view, Drawable placeholderDrawable,
                                             float topLeftRadius,
                                             float bottomLeftRadius,
                                             float topRightRadius,
                                             float bottomRightRadius, final String tag){
        RequestBuilder<Drawable> model;
        com.bumptech.glide.request.target.CustomTarget<Drawable> target;
        // All four radii must be exactly zero to take the untransformed path; a single nonzero
        // corner sends the load through RoundedBitmapTransform.
        if(topLeftRadius == 0.0f && bottomLeftRadius ==0.0f && topRightRadius == 0.0f && bottomRightRadius == 0.0f){
            view.addOnLayoutChangeListener(new LayoutBackgroundListener(view, placeholderDrawable, tag));
            if(view.getMeasuredWidth()==0 && view.getMeasuredHeight() == 0){
                return;
            }
            model = Glide.with(view).load(placeholderDrawable).override(view.getMeasuredWidth(),view.getMeasuredHeight());
            target = new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                    if(Build.VERSION.SDK_INT <= 16){
                        view.setBackgroundDrawable(resource);
                    }else{
                        view.setBackground(resource);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            };
        }else{
            // One transform instance is shared by the layout listener and the immediate request,
            // so both use the same radii.
            RoundedBitmapTransform transform = new RoundedBitmapTransform(view.getContext(),topLeftRadius,bottomLeftRadius,topRightRadius,bottomRightRadius);
            view.addOnLayoutChangeListener(new TransformedLayoutBackgroundListener(view, placeholderDrawable, transform, tag));
            if(view.getMeasuredWidth()==0 && view.getMeasuredHeight() == 0){
                return;
            }
            model = Glide.with(view).load(placeholderDrawable).transform(transform).override(view.getMeasuredWidth(), view.getMeasuredHeight());
            target = new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                    // Unlike the other immediate targets, this one drops the result if the view
                    // was retagged while the load ran.
                    if(((String) view.getTag(TagResIds.TAG_KEY)).equals(tag)){
                        if(Build.VERSION.SDK_INT <= 16){
                            view.setBackgroundDrawable(resource);
                        }else{
                            view.setBackground(resource);
                        }
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            };
        }

        // With an unmeasured view nothing is requested here; the layout listener performs the only
        // load.
        model.into(target);
    }
}
