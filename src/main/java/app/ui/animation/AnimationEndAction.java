/*
 * Adapts an animator end event into a call that receives the original ValueAnimator rather than
 * the generic Animator the listener reports.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnimationEndAction extends Lambda<Unit> implements Function1<Animator, Unit> {
    public final Function1<ValueAnimator, Unit> onEnd;
    public final ValueAnimator animator;

    public AnimationEndAction(Function1<? super ValueAnimator, Unit> onEnd, ValueAnimator animator) {
        super(1);
        this.onEnd = (Function1<ValueAnimator, Unit>) onEnd;
        this.animator = animator;
    }

    @Override
    public Unit invoke(Animator animator) {
        notifyEnd(animator);
        return Unit.INSTANCE;
    }

    /**
     * The Animator argument is ignored: the handler always gets the animator captured at
     * construction, and a null onEnd makes the call a no-op.
     */
    public final void notifyEnd(Animator it) {
        Function1<ValueAnimator, Unit> onEnd = this.onEnd;
        if (onEnd != null) {
            ValueAnimator valueAnimator = this.animator;
            onEnd.invoke(valueAnimator);
        }
    }
}
