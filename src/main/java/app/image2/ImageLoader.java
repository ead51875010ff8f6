package app.image2;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ImageLoader {
    @NonNull
    public static ImageManager with(@NonNull Context context) {
        return (ImageManager) uc3.uaa.ua2.ua4.¥(context);
    }
}
