/*
 * Glide target that sets a loaded drawable as the background of an OnceLayoutBackgroundListener's
 * view. It does so only while the view's tag under TagResIds.TAG_KEY still equals the listener's
 * tag.
 */
package app.background;

import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OnceBackgroundDrawableTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {

    private final OnceLayoutBackgroundListener owner;

    public OnceBackgroundDrawableTarget(OnceLayoutBackgroundListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // A mismatch means the view was given a different tag after the load started, so the
        // result is dropped. The cast requires the stored tag to be a non-null String.
        if(((String) owner.view.getTag(TagResIds.TAG_KEY)).equals(owner.tag)){
            if(Build.VERSION.SDK_INT <= 16){
                owner.view.setBackgroundDrawable(resource);
            }else{
                owner.view.setBackground(resource);
            }
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

}
