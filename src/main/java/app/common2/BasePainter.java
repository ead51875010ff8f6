package app.common2;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

/**
 * Renderer of a ChartView: its paint and the chart's size, which ChartView copies in on a size change.
 */
public class BasePainter {
    public final Context context;
    public final View view;
    public Paint paint;
    public float width;
    public float height;
    public float paddingTop;
    public float paddingRight;

    public BasePainter(Context context, View view) {
        this.context = context;
        this.view = view;
        // init runs from the constructor, so an override in a subclass sees that subclass's fields
        // still unset.
        init();
    }

    public void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }
}
