package app.image2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uc3.uaa.ua2.uba_2;
import uc3.uaa.ua2.uc2_2;
import uc3.uaa.ua2.uc3_2;
import uc3.uaa.ua2.uc8.uc1_2;
import uc3.uaa.ua2.uc8.uc6_2;
import uc3.uaa.ua2.uc8.uca.ua5.uc5_2;

public class ImageRequestBuilder<TranscodeType> extends uc2_2<TranscodeType> implements Cloneable {
    public ImageRequestBuilder(@NonNull uc3.uaa.ua2.ua4 library, @NonNull uc3_2 manager, @NonNull Class<TranscodeType> cls, @NonNull Context context) {
        super(library, manager, cls, context);
    }

    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> Ø() {
        return (ImageRequestBuilder) super.Ø();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> Õ() {
        return (ImageRequestBuilder) super.Õ();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> Ö() {
        return (ImageRequestBuilder) super.Ö();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> ¢(int i, int i2) {
        return (ImageRequestBuilder) super.¢(i, i2);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> ¢(@Nullable uc3.uaa.ua2.ucc.uba_2<TranscodeType> listener) {
        super.¢(listener);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> ¢(@Nullable Drawable drawable) {
        return (ImageRequestBuilder) super.¢(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> ¢(@NonNull Class<?> cls) {
        return (ImageRequestBuilder) super.¢(cls);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> ¢(@Nullable Object obj) {
        super.¢(obj);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> ¢(@Nullable String str) {
        super.¢(str);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> ¢(@NonNull uba_2 value) {
        return (ImageRequestBuilder) super.¢(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> ¢(@NonNull uc3.uaa.ua2.uc8.uba_2 value) {
        return (ImageRequestBuilder) super.¢(value);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestBuilder<TranscodeType> ¢(@NonNull uc1_2<Y> key, @NonNull Y y) {
        return (ImageRequestBuilder) super.¢(key, y);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> ¢(@NonNull uc6_2<Bitmap> value) {
        return (ImageRequestBuilder) super.¢(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> ¢(@NonNull uc3.uaa.ua2.uc8.uc8.uc2_2 value) {
        return (ImageRequestBuilder) super.¢(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> ¢(@NonNull uc5_2 value) {
        return (ImageRequestBuilder) super.¢(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> ¢(@NonNull uc3.uaa.ua2.ucc.ua2<?> value) {
        return (ImageRequestBuilder) super.¢(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> ¢(@FloatRange(from = 0.0, to = 1.0) float f) {
        return (ImageRequestBuilder) super.¢(f);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> ¢(boolean z) {
        return (ImageRequestBuilder) super.¢(z);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> ¢(@NonNull uc6_2<Bitmap>... values) {
        return (ImageRequestBuilder) super.¢(values);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> £(@DrawableRes int i) {
        return (ImageRequestBuilder) super.£(i);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> £(@Nullable uc3.uaa.ua2.ucc.uba_2<TranscodeType> listener) {
        return (ImageRequestBuilder) super.£(listener);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<TranscodeType> £(boolean z) {
        return (ImageRequestBuilder) super.£(z);
    }
}
