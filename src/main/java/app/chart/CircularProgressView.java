package app.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.promo.StyleableIndices;
import app.ui.timeline.CircleRadiusProvider;
import app.ui.timeline.StrokePaintProvider;
import app.ui.timeline.ThickStrokePaintProvider;
import ads.util.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class CircularProgressView extends View {
    public float progress;
    
    public int strokeWidth;
    
    public float startAngle;
    
    public float arcSweep;
    
    public int progressColor;
    
    public float maxProgress;
    
    public long animatorDuration;
    
    public int gradientStartColor;
    
    public int gradientEndColor;
    
    public final Lazy progressPaint;
    
    public final Lazy bgPaint;
    
    public final Lazy strokeExtraWidth;
    
    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    }
    
    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.strokeWidth = this.dpToPx(8.0F);
        this.strokeExtraWidth = LazyKt.lazy(new CircleRadiusProvider(this));
        this.startAngle = 180.0F;
        this.arcSweep = 180.0F;
        this.progressColor = -256;
        this.maxProgress = 100.0F;
        this.animatorDuration = 2000L;
        this.gradientStartColor = -65536;
        this.gradientEndColor = -65536;
        this.progressPaint = LazyKt.lazy(new ThickStrokePaintProvider(this));
        this.bgPaint = LazyKt.lazy(new StrokePaintProvider(this));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        this.readAttributes(context, attrs);
    }
    
    private final Paint getMBgPaint() {
        return (Paint)this.bgPaint.getValue();
    }
    
    private final Paint getMProgressPaint() {
        return (Paint)this.progressPaint.getValue();
    }
    
    private final int getMStrokeExtraWidth() {
        return (Integer)this.strokeExtraWidth.getValue();
    }
    
    // Static accessors for the view's members
    public static final int access$getProgressColor$p(CircularProgressView view) {
        return view.progressColor;
    }
    
    public static final int access$dpToPx(CircularProgressView view, float value) {
        return view.dpToPx(value);
    }
    
    public static final int access$getMStrokeExtraWidth(CircularProgressView view) {
        return view.getMStrokeExtraWidth();
    }
    
    public static final int access$getStrokeWidth$p(CircularProgressView view) {
        return view.strokeWidth;
    }
    
    public static final void onAnimationUpdate$lambda$0(CircularProgressView view, ValueAnimator animation) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Object animatedValue = animation.getAnimatedValue();
        view.progress = (animatedValue instanceof Float ? (Float)animatedValue : null) != null ? (Float)animatedValue : 0.0F;
        view.invalidate();
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, StringDecoder.decode(""));
        super.onDraw(canvas);
        int center = this.getWidth() / 2;
        RectF oval = new RectF();
        oval.left = (float)this.strokeWidth;
        oval.top = (float)this.strokeWidth;
        oval.right = (float)(2 * center - this.strokeWidth);
        oval.bottom = (float)(2 * center - this.strokeWidth);
        this.drawBackground(canvas, oval);
        this.drawProgress(canvas, oval);
    }
    
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.getMProgressPaint().setShader((Shader)(new LinearGradient(0.0F, 0.0F, (float)w, 0.0F, this.gradientStartColor, this.gradientEndColor, Shader.TileMode.CLAMP)));
    }
    
    public final float getProgress() {
        return this.progress;
    }
    
    public final void setAnimatorDuration(long duration) {
        if (!(duration >= 0L)) {
            String message = StringDecoder.decode("");
            throw new IllegalArgumentException(message.toString());
        } else {
            this.animatorDuration = duration;
        }
    }
    
    public final void setProgress(float progress) {
        if (progress > this.maxProgress) {
            progress = this.maxProgress;
        }
        
        if (progress < 0.0F) {
            progress = 0.0F;
        }
        
        this.animateProgress(this.progress, progress);
    }
    
    public final int dpToPx(float value) {
        return (int)(this.getResources().getDisplayMetrics().density * value + (value >= 0.0F ? 1 : -1) * 0.5F);
    }
    
    public final void animateProgress(float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        Intrinsics.checkNotNullExpressionValue(animator, StringDecoder.decode(""));
        animator.setDuration(this.animatorDuration);
        animator.addUpdateListener(animation -> CircularProgressView.onAnimationUpdate$lambda$0(this, animation));
        animator.start();
    }
    
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIndices.ATTRS);
        Intrinsics.checkNotNullExpressionValue(typedArray, StringDecoder.decode(""));
        this.maxProgress = typedArray.getFloat(StyleableIndices.MAX_PROGRESS, 100.0F);
        this.progressColor = typedArray.getColor(StyleableIndices.PROGRESS_COLOR, -256);
        this.strokeWidth = typedArray.getDimensionPixelSize(StyleableIndices.STROKE_WIDTH, this.dpToPx(12.0F));
        this.progress = typedArray.getFloat(StyleableIndices.PROGRESS, 0.0F);
        this.gradientStartColor = typedArray.getColor(StyleableIndices.START_COLOR, -65536);
        this.gradientEndColor = typedArray.getColor(StyleableIndices.END_COLOR, -65536);
        this.arcSweep = typedArray.getFloat(StyleableIndices.SWEEP_ANGLE, 180.0F);
        this.startAngle = typedArray.getFloat(StyleableIndices.START_ANGLE, 180.0F);
        typedArray.recycle();
    }
    
    public final void drawBackground(Canvas canvas, RectF oval) {
        canvas.drawArc(oval, this.startAngle, this.arcSweep, false, this.getMBgPaint());
    }
    
    public final void drawProgress(Canvas canvas, RectF oval) {
        float progressSweep = this.arcSweep * (this.progress / (float)100);
        canvas.drawArc(oval, this.startAngle, progressSweep, false, this.getMProgressPaint());
    }
}
