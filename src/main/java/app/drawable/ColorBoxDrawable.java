package app.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public class ColorBoxDrawable extends OffsetDrawable {

    public final Drawable drawable;
    @ColorInt
    public int color;
    public Paint paint;

    public int height;
    public int width;

    public ColorBoxDrawable(@ColorInt int color) {
        this(null, color);
    }

    public ColorBoxDrawable(Drawable drawable, @ColorInt int color) {
        this.drawable = drawable;
        setColor(color);
    }

    @Override
    public OffsetDrawable setOffset(int yOffset, int anchor) {
        updatePaint(yOffset, anchor);
        return this;
    }

    public ColorBoxDrawable updatePaint(int yOffset, int anchor) {
        super.setOffset(yOffset, anchor);
        if (paint == null && yOffset > 0) {
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
        }
        return this;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (offset > 0)
            canvas.drawRoundRect(this.bounds, offset, offset, paint);
        else {
            canvas.drawColor(color);
        }
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        if (this.drawable != null) {
            int w = this.width;
            if (w <= 0)
                w = this.drawable.getIntrinsicWidth();
            int h = this.height;
            if (h <= 0)
                h = this.drawable.getIntrinsicHeight();
            int rectWidth = bounds.width();
            int rectHeight = bounds.height();
            boolean widthLess = w < rectWidth;
            boolean heightLess = h < rectHeight;
            if (widthLess && heightLess) {
                int right = (rectWidth - w) / 2;
                int bottom = (rectHeight - h) / 2;
                this.drawable.setBounds(
                        bounds.left + right,
                        bounds.top + bottom,
                        bounds.right - right,
                        bounds.bottom - bottom);
            }
        }

    }

    public void setColor(@ColorInt int color) {
        this.color = color;
        if (paint != null) {
            paint.setColor(color);
        }
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
