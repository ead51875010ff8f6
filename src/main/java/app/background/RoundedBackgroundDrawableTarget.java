/*
 * Glide target for RoundedLayoutBackgroundListener: receives the center-cropped, rounded-corner
 * drawable and installs it as the owner view's background, provided the view's TAG_KEY tag still
 * equals the owner's tag.
 */
package app.background;

import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class RoundedBackgroundDrawableTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {

    private final RoundedLayoutBackgroundListener owner;

    public RoundedBackgroundDrawableTarget(RoundedLayoutBackgroundListener owner) {
        this.owner = owner;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // The tag check discards results for a view that was retagged while the load was running.
        if(((String) owner.view.getTag(TagResIds.TAG_KEY)).equals(owner.tag)){
            // API 16 and below use the deprecated setBackgroundDrawable; newer levels use
            // setBackground.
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
