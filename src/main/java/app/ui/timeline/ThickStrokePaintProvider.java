package app.ui.timeline;

import android.graphics.Paint;

import app.chart.CircularProgressView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The progress arc's paint of a CircularProgressView: its progress colour, round-capped, wider
 * than the background arc by the extra width.
 */
public final class ThickStrokePaintProvider extends Lambda<Paint> implements Function0<Paint> {
    public final CircularProgressView view;

    public ThickStrokePaintProvider(CircularProgressView view) {
        super(0);
        this.view = view;
    }

    @Override
    public Paint invoke() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // For example, a 10 px stroke plus 6 px extra gives 16 px; drawn on the same path, it
        // shows 3 px past the background arc on each side.
        paint.setStrokeWidth(CircularProgressView.access$getStrokeWidth$p(view) + CircularProgressView.access$getMStrokeExtraWidth(view));
        paint.setColor(CircularProgressView.access$getProgressColor$p(view));
        return paint;
    }
}
