package app.ui.timeline;

import android.graphics.Paint;

import app.chart.CircularProgressView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The background arc's paint of a CircularProgressView: a light grey round-capped stroke.
 */
public final class StrokePaintProvider extends Lambda<Paint> implements Function0<Paint> {
    public final CircularProgressView view;

    public StrokePaintProvider(CircularProgressView view) {
        super(0);
        this.view = view;
    }

    @Override
    public Paint invoke() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // Round caps reach half the stroke width past each end of the arc.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(CircularProgressView.access$getStrokeWidth$p(view));
        // A fully opaque light grey (alpha FF).
        paint.setColor(0xFFEEEEEE);
        return paint;
    }
}
