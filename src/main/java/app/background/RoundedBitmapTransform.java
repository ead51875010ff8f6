/*
 * Glide bitmap transformation that crops the decoded image to the aspect ratio of the requested
 * output size, keeping the crop centered. It draws the crop into a bitmap whose four corners are
 * rounded with independent radii, scaled from output-size units to the crop's resolution. The crop
 * keeps the source's scale and is not resized to the output dimensions.
 */
package app.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

public class RoundedBitmapTransform implements Transformation<Bitmap> {

    /**
     * Pool taken from the Glide instance at construction; it supplies the output bitmap and takes
     * it back when the returned resource is released.
     */
    public com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    /**
     * Corner radii measured against the requested output size; a radius of zero leaves that corner
     * square.
     */
    public float topLeftRadius;
    public float bottomLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;

    public RoundedBitmapTransform(Context context,float topLeftRadius, float bottomLeftRadius,float topRightRadius ,float bottomRightRadius){
        this.bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        this.topLeftRadius = topLeftRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
    }


    /**
     * Computes the largest centered crop of the source with the output's aspect ratio, then paints
     * it through a shader filled into a rounded-rectangle path. Example: a 400x300 source with
     * 200x100 output gives ratio 0.5, width 400, height 200, scale factor 2 and a vertical offset
     * of 50.
     */
    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width;
        int height;
        if(outWidth > outHeight){
            float ratio = ((float)outHeight)/outWidth;
            width = source.getWidth();
            height = (int)(width * ratio);
            // If matching the source width would need more rows than exist, the height is fitted
            // instead. For example, a 300x100 source with 200x100 output becomes a 200x100 crop
            // with a horizontal offset of 50.
            if(height>source.getHeight()){
                height = source.getHeight();
                width = (int)(height * (((float)outWidth)/outHeight));
            }
        }else if(outWidth < outHeight){
            float ratio = ((float)outWidth)/outHeight;
            height = source.getHeight();
            width = (int)(height * ratio);
            if(width>source.getWidth()){
                width = source.getWidth();
                height = (int)(width * (((float)outHeight)/outWidth));
            }
        }else{
            height = Math.min(source.getHeight(), source.getWidth());
            width = height;
        }
        // Scale the radii to the cropped bitmap size without touching the configured values
        float percent = ((float)height)/outHeight;
        float scaledTopLeft = topLeftRadius * percent;
        float scaledBottomLeft = bottomLeftRadius * percent;
        float scaledTopRight = topRightRadius * percent;
        float scaledBottomRight = bottomRightRadius * percent;
        // The bitmap is allocated at the crop size, not the output size. A pooled bitmap of that
        // size and config is reused when available, otherwise a new one is created.
        Bitmap bitmap = this.bitmapPool.get(width,height, Bitmap.Config.ARGB_8888);
        if(bitmap == null){
            bitmap =  Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // These are the offsets of the crop within the source. Shifting the shader by their
        // negatives centers the crop; when both are zero, the matrix is skipped.
        int dx = (source.getWidth()- width)/2;
        int dy = (source.getHeight() - height)/2;
        if(dx != 0 || dy != 0){
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF localRecF = new RectF(0.0F,0.0F,canvas.getWidth(),canvas.getHeight());
        // Path.addRoundRect reads eight values as x/y radius pairs in the order top-left,
        // top-right, bottom-right, bottom-left.
        float[] radii = new float[8];
        radii[0] = radii[1] = scaledTopLeft;
        radii[2] = radii[3] = scaledTopRight;
        radii[4] = radii[5] = scaledBottomRight;
        radii[6] = radii[7] = scaledBottomLeft;
        Path path = new Path();
        path.addRoundRect(localRecF, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {

    }
}
