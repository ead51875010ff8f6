package app.image2;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import uc3.uaa.ua2.uba_2;
import uc3.uaa.ua2.uc8.uc1_2;
import uc3.uaa.ua2.uc8.uc6_2;
import uc3.uaa.ua2.uc8.uc8.uc2_2;
import uc3.uaa.ua2.uc8.uca.ua5.uc5_2;
import uc3.uaa.ua2.ucc.uc0_2;

public final class ImageOptions extends uc0_2 implements Cloneable {
    @Override
    @CheckResult
    public ImageOptions clone() {
        return (ImageOptions) super.clone();
    }

    @Override
    @NonNull
    public ImageOptions ¢() {
        return (ImageOptions) super.¢();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions Ø() {
        return (ImageOptions) super.Ø();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions Õ() {
        return (ImageOptions) super.Õ();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions Ö() {
        return (ImageOptions) super.Ö();
    }

    @Override
    @NonNull
    public ImageOptions Ô() {
        super.Ô();
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions ¢(int i, int i2) {
        return (ImageOptions) super.¢(i, i2);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions ¢(@NonNull Class<?> cls) {
        return (ImageOptions) super.¢(cls);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions ¢(@NonNull uba_2 value) {
        return (ImageOptions) super.¢(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions ¢(@NonNull uc3.uaa.ua2.uc8.uba_2 value) {
        return (ImageOptions) super.¢(value);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageOptions ¢(@NonNull uc1_2<Y> key, @NonNull Y y) {
        return (ImageOptions) super.¢(key, y);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions ¢(@NonNull uc6_2<Bitmap> value) {
        return (ImageOptions) super.¢(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions ¢(@NonNull uc2_2 value) {
        return (ImageOptions) super.¢(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions ¢(@NonNull uc5_2 value) {
        return (ImageOptions) super.¢(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions ¢(@NonNull uc3.uaa.ua2.ucc.ua2<?> value) {
        return (ImageOptions) super.¢(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions ¢(@FloatRange(from = 0.0, to = 1.0) float f) {
        return (ImageOptions) super.¢(f);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions ¢(boolean z) {
        return (ImageOptions) super.¢(z);
    }

    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    public final ImageOptions ¢(@NonNull uc6_2<Bitmap>... values) {
        return (ImageOptions) super.¢(values);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions £(@DrawableRes int i) {
        return (ImageOptions) super.£(i);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageOptions £(boolean z) {
        return (ImageOptions) super.£(z);
    }
}
