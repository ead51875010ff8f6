package app.ui.timeline;

import app.chart.CircularProgressView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The extra width (2 dp) the progress arc has over the background arc of a CircularProgressView.
 */
public final class CircleRadiusProvider extends Lambda<Integer> implements Function0<Integer> {
    public final CircularProgressView view;

    public CircleRadiusProvider(CircularProgressView view) {
        // The 0 is the function's arity: invoke takes no arguments.
        super(0);
        this.view = view;
    }

    @Override
    public Integer invoke() {
        // Converted to pixels for the view's screen density.
        return CircularProgressView.access$dpToPx(view, 2.0F);
    }
}
