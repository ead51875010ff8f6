/*
 * Wraps a no-argument action that starts a stored ValueAnimator, so the start can be scheduled for
 * later.
 */
package app.ui.animation;

import android.animation.ValueAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartAnimatorAction extends Lambda<Unit> implements Function0<Unit> {
    public final ValueAnimator animator;

    public StartAnimatorAction(ValueAnimator valueAnimator) {
        super(0);
        this.animator = valueAnimator;
    }

    @Override
    public Unit invoke() {
        // Starting again replays from the first value and keeps the listeners already attached, so
        // the same end handling runs every cycle.
        this.animator.start();
        return Unit.INSTANCE;
    }
}
