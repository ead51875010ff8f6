package app.drawable;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

import ads.util.StringDecoder;

@SuppressLint("RestrictedApi")
public class CardShadowDrawable extends DrawableWrapperCompat {
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0D));
    public final int shadowStartColor;
    public final int shadowMidColor;
    public final int shadowEndColor;
    public boolean dirty;
    public boolean addCornerPadding;
    public Path path;
    public float radius;
    public float cornerRadius;
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public float shadowSize;
    public float shadowBlur;
    public final RectF contentBounds;
    public boolean shadowClamped;

    public static float calculateVerticalPadding(float size, float radius, boolean addCornerPadding) {
        size = 1.5F * size;
        if (addCornerPadding) {
            double factor = 1.0D - COS_45_DEGREES;
            return (float) (size + factor * (double) radius);
        } else {
            return size;
        }
    }

    public static int roundToEven(float value) {
        int rounded = Math.round(value);
        return rounded % 2 == 1 ? rounded - 1 : rounded;
    }

    public static float calculateHorizontalPadding(float size, float radius, boolean addCornerPadding) {
        if (addCornerPadding) {
            double factor = 1.0D - COS_45_DEGREES;
            return (float) ((double) size + factor * (double) radius);
        } else {
            return size;
        }
    }

    public void draw(Canvas canvas) {
        if (this.dirty) {
            this.updateBounds(this.getBounds());
            this.dirty = false;
        }

        this.drawShadow(canvas);
        super.draw(canvas);
    }

    public int getOpacity() {
        return -3;
    }

    public boolean getPadding(Rect padding) {
        int vertical = (int) Math.ceil(calculateVerticalPadding(this.shadowSize, this.radius, this.addCornerPadding));
        int horizontal = (int) Math.ceil(calculateHorizontalPadding(this.shadowSize, this.radius, this.addCornerPadding));
        padding.set(horizontal, vertical, horizontal, vertical);
        return true;
    }

    public void onBoundsChange(Rect bounds) {
        this.dirty = true;
    }

    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        if (this.cornerPaint != null) {
            this.cornerPaint.setAlpha(alpha);
        }

        if (this.edgePaint != null) {
            this.edgePaint.setAlpha(alpha);
        }

    }

    /**
     * 构建角部阴影路径，以及角部的径向渐变和边缘的线性渐变
     */
    public final void buildShadow() {
        float size = this.radius;
        RectF innerRect = new RectF(-size, -size, size, size);
        RectF outerRect = new RectF(innerRect);
        size = this.shadowBlur;
        outerRect.inset(-size, -size);
        Path oldPath = this.path;
        if (oldPath == null) {
            this.path = new Path();
        } else {
            oldPath.reset();
        }

        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.path.moveTo(-this.radius, 0.0F);
        this.path.rLineTo(-this.shadowBlur, 0.0F);
        this.path.arcTo(outerRect, 180.0F, 90.0F, false);
        this.path.arcTo(innerRect, 270.0F, -90.0F, false);
        this.path.close();
        float extent = -outerRect.top;
        if (extent > 0.0F) {
            size = this.radius;
            float startRatio = size / extent;
            Paint paint = this.cornerPaint;
            int startColor = this.shadowStartColor;
            int midColor = this.shadowMidColor;
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            paint.setShader(new RadialGradient(0.0F, 0.0F, extent, new int[]{0, startColor, midColor, this.shadowEndColor}, new float[]{0.0F, startRatio, startRatio + (1.0F - startRatio) / 2.0F, 1.0F}, tileMode));
        }

        extent = innerRect.top;
        size = outerRect.top;
        Paint paint = this.edgePaint;
        int startColor = this.shadowStartColor;
        int midColor = this.shadowMidColor;
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        paint.setShader(new LinearGradient(0.0F, extent, 0.0F, size, new int[]{startColor, midColor, this.shadowEndColor}, new float[]{0.0F, 0.5F, 1.0F}, tileMode));
        this.edgePaint.setAntiAlias(false);
    }

    public void setCornerRadius(float newCornerRadius, float newShadowSize) {
        if (newCornerRadius < 0.0F || newShadowSize < 0.0F) {
            throw new IllegalArgumentException(StringDecoder.decode("DhwaEAsbCFEUGg0VCAVMAg4ICQ=="));
        } else {
            newCornerRadius = (float) roundToEven(newCornerRadius);
            float roundedShadowSize = (float) roundToEven(newShadowSize);
            float clampedRadius = newCornerRadius;
            if (newCornerRadius > roundedShadowSize) {
                if (!this.shadowClamped) {
                    this.shadowClamped = true;
                }
                clampedRadius = roundedShadowSize;
            }

            if (this.cornerRadius != clampedRadius || this.shadowSize != roundedShadowSize) {
                this.cornerRadius = clampedRadius;
                this.shadowSize = roundedShadowSize;
                this.shadowBlur = (float) Math.round(clampedRadius * 1.5F);
                this.dirty = true;
                this.invalidateSelf();
            }
        }
    }

    /**
     * 依次绘制四个角的阴影，空间足够时再绘制相邻的边缘阴影
     */
    public final void drawShadow(Canvas canvas) {
        float radius = this.radius;
        float edgeTop = -radius;
        edgeTop -= this.shadowBlur;
        float width = this.contentBounds.width();
        float height = this.contentBounds.height();
        float diameter = radius * 2.0F;
        boolean drawVerticalEdges = false;
        boolean drawHorizontalEdges;
        if (width - diameter > 0.0F) {
            drawHorizontalEdges = true;
        } else {
            drawHorizontalEdges = false;
        }

        if (height - diameter > 0.0F) {
            drawVerticalEdges = true;
        }

        float cornerRadius = this.cornerRadius;
        float scaleX = radius / (cornerRadius - 0.5F * cornerRadius + radius);
        float scaleTop = radius / (cornerRadius - 0.25F * cornerRadius + radius);
        float scaleBottom = radius / (cornerRadius - cornerRadius * 1.0F + radius);
        int saveCount = canvas.save();
        RectF rect = this.contentBounds;
        canvas.translate(rect.left + radius, rect.top + radius);
        canvas.scale(scaleX, scaleTop);
        canvas.drawPath(this.path, this.cornerPaint);
        if (drawHorizontalEdges) {
            canvas.scale(1.0F / scaleX, 1.0F);
            canvas.drawRect(0.0F, edgeTop, this.contentBounds.width() - diameter, -this.radius, this.edgePaint);
        }

        canvas.restoreToCount(saveCount);
        saveCount = canvas.save();
        rect = this.contentBounds;
        canvas.translate(rect.right - radius, rect.bottom - radius);
        canvas.scale(scaleX, scaleBottom);
        canvas.rotate(180.0F);
        canvas.drawPath(this.path, this.cornerPaint);
        if (drawHorizontalEdges) {
            canvas.scale(1.0F / scaleX, 1.0F);
            canvas.drawRect(0.0F, edgeTop, this.contentBounds.width() - diameter, -this.radius + this.shadowBlur, this.edgePaint);
        }

        canvas.restoreToCount(saveCount);
        saveCount = canvas.save();
        rect = this.contentBounds;
        canvas.translate(rect.left + radius, rect.bottom - radius);
        canvas.scale(scaleX, scaleBottom);
        canvas.rotate(270.0F);
        canvas.drawPath(this.path, this.cornerPaint);
        if (drawVerticalEdges) {
            canvas.scale(1.0F / scaleBottom, 1.0F);
            canvas.drawRect(0.0F, edgeTop, this.contentBounds.height() - diameter, -this.radius, this.edgePaint);
        }

        canvas.restoreToCount(saveCount);
        saveCount = canvas.save();
        rect = this.contentBounds;
        canvas.translate(rect.right - radius, rect.top + radius);
        canvas.scale(scaleX, scaleTop);
        canvas.rotate(90.0F);
        canvas.drawPath(this.path, this.cornerPaint);
        if (drawVerticalEdges) {
            canvas.scale(1.0F / scaleTop, 1.0F);
            canvas.drawRect(0.0F, edgeTop, this.contentBounds.height() - diameter, -this.radius, this.edgePaint);
        }

        canvas.restoreToCount(saveCount);
    }

    public final void updateBounds(Rect bounds) {
        float verticalInset = 1.5F * this.shadowSize;
        this.contentBounds.set((float) bounds.left + this.shadowSize, (float) bounds.top + verticalInset, (float) bounds.right - this.shadowSize, (float) bounds.bottom - verticalInset);
        this.getDrawable().setBounds((int) this.contentBounds.left, (int) this.contentBounds.top, (int) this.contentBounds.right, (int) this.contentBounds.bottom);
        this.buildShadow();
    }

    public CardShadowDrawable(Resources resources, Drawable drawable, float radius, float cornerRadius, float shadowSize) {
        super(drawable);
        this.dirty = true;
        this.addCornerPadding = true;
        this.shadowClamped = false;
        this.shadowStartColor = 1140850688;
        this.shadowMidColor = 335544320;
        this.shadowEndColor = 0;
        Paint paint = new Paint(5);
        this.cornerPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.radius = (float) Math.round(radius);
        this.contentBounds = new RectF();
        Paint edge = new Paint(this.cornerPaint);
        this.edgePaint = edge;
        edge.setAntiAlias(false);
        this.setCornerRadius(cornerRadius, shadowSize);
    }
}
