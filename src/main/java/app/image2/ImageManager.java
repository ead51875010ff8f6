package app.image2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uc3.uaa.ua2.uc3_2;
import uc3.uaa.ua2.uc9.uc0_2;
import uc3.uaa.ua2.uc9.uc5_2;

public class ImageManager extends uc3_2 {
    public ImageManager(@NonNull uc3.uaa.ua2.ua4 library, @NonNull uc0_2 owner, @NonNull uc5_2 tracker, @NonNull Context context) {
        super(library, owner, tracker, context);
    }

    @Override
    @NonNull
    @CheckResult
    public <ResourceType> ImageRequestBuilder<ResourceType> ¢(@NonNull Class<ResourceType> cls) {
        return new ImageRequestBuilder<>(this.£, this, cls, this.¤);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Bitmap> £() {
        return (ImageRequestBuilder) super.£();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> ¤() {
        return (ImageRequestBuilder) super.¤();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> ¥(@Nullable Drawable drawable) {
        return (ImageRequestBuilder) super.¥(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> ¢(@Nullable String str) {
        return (ImageRequestBuilder) super.¢(str);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Object obj) {
        return (ImageRequestBuilder) super.¢(obj);
    }

    @Override
    public void ¢(@NonNull uc3.uaa.ua2.ucc.uc0_2 options) {
        if (!(options instanceof ImageOptions)) {
            options = new ImageOptions().¢(options);
        }
        super.¢(options);
    }
}
