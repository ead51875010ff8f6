package bitmap.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import ads.util.StringDecoder;
import com.app.image.bitmap.blur.BlurUtil;
import com.app.image.bitmap.blur.FastBlur;
import com.app.image.bitmap.blur.RenderScriptBlur;

public class PixelateTransformation extends BitmapTransformation {
    public static final String ID = StringDecoder.decode("");

    public static int DEFAULT_RADIUS = 25;
    public static int DEFAULT_SAMPLE_SIZE = 1;

    public int radius;
    public int sampleSize;

    public PixelateTransformation() {
        this(DEFAULT_RADIUS, DEFAULT_SAMPLE_SIZE);
    }

    public PixelateTransformation(int radius, int sampleSize) {
        this.radius = radius;
        this.sampleSize = sampleSize;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof PixelateTransformation) {
            PixelateTransformation other = (PixelateTransformation) o;
            return other.radius == radius && other.sampleSize == sampleSize;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampleSize * 10;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + radius + StringDecoder.decode("") + sampleSize + StringDecoder.decode("");
    }

    @Override
    public Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                            int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap bitmap = pool.get(width / sampleSize, height / sampleSize, Bitmap.Config.ARGB_8888);
        copyDensity(toTransform, bitmap);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1 / (float) sampleSize, 1 / (float) sampleSize);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0f, 0f, paint);
        // 依次尝试各模糊实现，失败时回退到 BlurUtil
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                RenderScriptBlur.blur(context, bitmap, radius);
            } catch (NoClassDefFoundError e) {
                FastBlur.blur(context, bitmap, radius);
            } catch (RuntimeException e) {
                return BlurUtil.blur(bitmap, radius, true);
            }
        } else {
            bitmap = BlurUtil.blur(bitmap, radius, true);
        }
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + sampleSize).getBytes(Key.CHARSET));
    }
}
