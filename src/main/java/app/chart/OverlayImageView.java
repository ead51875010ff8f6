package app.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import app.ids.DrawableIds;

/**
 * Draws a base bitmap and, when a position is set, an overlay bitmap on top of it.
 */
public class OverlayImageView extends View {

    public Bitmap baseImage;
    public Bitmap overlayImage;

    public float baseHalfWidth = 0.0f;
    public float overlayHalfWidth;

    public PointF overlayPosition;
    public PointF offset;
    public Paint paint;

    public OverlayImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayImageView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);

        this.paint = new Paint();
        this.offset = new PointF();

        loadImages(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(this.baseImage, 0, 0, this.paint);
        if (overlayPosition != null) {
            canvas.save();
            canvas.translate(overlayPosition.x, overlayPosition.y);
            canvas.drawBitmap(this.overlayImage, 0, 0, this.paint);
            canvas.restore();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int desiredWidth;
        int desiredHeight;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            desiredWidth = width;
        } else {
            desiredWidth = getPaddingLeft() + this.baseImage.getWidth() + getPaddingRight();
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            desiredHeight = height;
        } else {
            desiredHeight = getPaddingBottom() + this.baseImage.getHeight() + getPaddingTop();
        }

        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    public final void loadImages(Context context) {
        this.baseImage = BitmapFactory.decodeResource(context.getResources(), DrawableIds.base);
        this.overlayImage = BitmapFactory.decodeResource(context.getResources(), DrawableIds.overlay);

        this.baseHalfWidth = this.baseImage.getWidth() / 2;
        this.overlayHalfWidth = this.overlayImage.getWidth() / 2;

        this.offset.set(this.baseHalfWidth - this.overlayHalfWidth, this.baseHalfWidth - this.overlayHalfWidth);
    }

}
