/*
 * Builds and starts a float ValueAnimator in one call. animate$default fills in defaults chosen by
 * a bit mask. animate then attaches an update listener that unwraps the float value and an end
 * listener, hands the animator to onCreated, and only then starts it.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatorUtils {
    public static final AnimatorUtils INSTANCE = new AnimatorUtils();

    /**
     * Mask bit 1 substitutes 700 ms, bit 2 a null interpolator, and bits 4, 8 and 16 null for
     * onCreated, onEnd and onUpdate; values is never defaulted. Mask 2, for example, keeps every
     * argument but the interpolator.
     */
    public static void animate$default(AnimatorUtils animatorUtils, long duration, Interpolator interpolator,
            Function1 onCreated, Function1 onEnd, Function1 onUpdate, float[] values, int mask, Object marker) {
        animatorUtils.animate((mask & 1) != 0 ? 700L : duration, (mask & 2) != 0 ? null : interpolator,
                (mask & 4) != 0 ? null : onCreated, (mask & 8) != 0 ? null : onEnd,
                (mask & 0x10) != 0 ? null : onUpdate, values);
    }

    /**
     * The cast to Float holds because animate only builds animators with ofFloat.
     */
    public static final void dispatchUpdate(Function1 onUpdate, ValueAnimator animator) {
        if (onUpdate != null) {
            Object animatedValue = animator.getAnimatedValue();
            onUpdate.invoke(((Float) animatedValue).floatValue());
        }
    }

    /** Starts a float animator; onCreated receives the animator before it is started. */
    public final void animate(long duration, Interpolator interpolator, Function1<? super ValueAnimator, Unit> onCreated,
            Function1<? super ValueAnimator, Unit> onEnd, Function1<? super Float, Unit> onUpdate, float... values) {
        ValueAnimator animator = ValueAnimator.ofFloat(Arrays.copyOf(values, values.length)).setDuration(duration);
        // A null interpolator gives linear interpolation.
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(updated -> dispatchUpdate(onUpdate, updated));
        animator.addListener(new AnimatorCallbacks(null, new AnimationEndAction(onEnd, animator), null, null, 13, null));
        // Running onCreated before start lets a caller register the animator before any start,
        // update or end event can fire.
        if (onCreated != null) {
            onCreated.invoke(animator);
        }
        animator.start();
    }
}
