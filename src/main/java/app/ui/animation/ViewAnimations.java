/*
 * Runs a looping scale pulse on views and lets callers stop it. animateScale starts an animator
 * through AnimatorUtils. Its creation hook records it in the shared map, its updates set the
 * view's X and Y scale, and its end hook schedules a restart 300 ms later. The map entry both
 * blocks a second start and signals that the loop should continue. Stopping only removes the
 * entry, so the loop ends after the current cycle.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import com.weldeza.stepcount.tools.HandlerUtilsKt;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewAnimations {
    /**
     * Holds one entry per animated view with its registered animator; a ConcurrentHashMap rejects
     * null keys, so a null view throws in lookups here.
     */
    public static final ConcurrentHashMap<View, Animator> animators = new ConcurrentHashMap<>();

    public static final ConcurrentHashMap getAnimators() {
        return animators;
    }

    /**
     * Removing the entry does not cancel the animator: its current cycle plays out, and its end
     * hook then finds no match and stops restarting.
     */
    public static final void removeAnimator(View view) {
        if (animators.containsKey(view)) {
            animators.remove(view);
        }
    }

    /** Registers the created animator for the view so it is not started twice. */
    private static final class StoreAnimatorAction extends Lambda<Unit> implements Function1<ValueAnimator, Unit> {
        final View view;

        StoreAnimatorAction(View view) {
            super(1);
            this.view = view;
        }

        @Override
        public Unit invoke(ValueAnimator valueAnimator) {
            storeAnimator(valueAnimator);
            return Unit.INSTANCE;
        }

        /**
         * put replaces any earlier entry, making this animator the one the restart check accepts.
         */
        public final void storeAnimator(ValueAnimator valueAnimator) {
            ViewAnimations.getAnimators().put(this.view, valueAnimator);
        }
    }

    /** Restarts the animation shortly after it ends while the view is still registered. */
    private static final class RestartAnimatorAction extends Lambda<Unit> implements Function1<ValueAnimator, Unit> {
        final View view;

        RestartAnimatorAction(View view) {
            super(1);
            this.view = view;
        }

        @Override
        public Unit invoke(ValueAnimator valueAnimator) {
            restartLater(valueAnimator);
            return Unit.INSTANCE;
        }

        /**
         * An end while this animator is no longer the registered one means removeAnimator was
         * called or a newer pulse took over, so the loop stops instead of restarting.
         */
        public final void restartLater(ValueAnimator valueAnimator) {
            if (ViewAnimations.getAnimators().get(this.view) != valueAnimator) {
                return;
            }
            // The check runs only at the end, not when the delayed start fires, so removing the
            // entry during the 300 ms pause still lets one more cycle run.
            HandlerUtilsKt.runDelayed(300L, new StartAnimatorAction(valueAnimator));
        }
    }

    private static final class ScaleUpdateAction extends Lambda<Unit> implements Function1<Float, Unit> {
        final View view;

        ScaleUpdateAction(View view) {
            super(1);
            this.view = view;
        }

        @Override
        public Unit invoke(Float f) {
            applyScale(f.floatValue());
            return Unit.INSTANCE;
        }

        public final void applyScale(float scale) {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

    /**
     * Bit 1 defaults the duration to 1000 ms and bit 2 to nine keyframes; with both, the 8 gaps
     * are 125 ms each, and one loop takes 1300 ms including the pause.
     */
    public static void animateScale$default(View view, long durationTime, float[] values, int mask, Object marker) {
        if ((mask & 1) != 0) {
            durationTime = 1000;
        }
        if ((mask & 2) != 0) {
            values = new float[]{1.0f, 0.9f, 0.8f, 0.9f, 1.0f, 1.1f, 1.2f, 1.1f, 1.0f};
        }
        animateScale(view, durationTime, values);
    }

    public static final void animateScale(View view, long durationTime, float[] values) {
        // An existing entry blocks this call, so duration and values cannot change until the view
        // is stopped. After a stop, a new call can overlap the old animator's final cycle.
        if (animators.get(view) != null) {
            return;
        }
        // Mask 2 drops only the interpolator, so keyframes advance linearly.
        AnimatorUtils.animate$default(AnimatorUtils.INSTANCE, durationTime, null, new StoreAnimatorAction(view),
                new RestartAnimatorAction(view), new ScaleUpdateAction(view), Arrays.copyOf(values, values.length), 2,
                null);
    }

    // The callers' other names for animateScale$default and removeAnimator.
    public static void pulse$default(View view, long durationTime, float[] values, int mask, Object marker) {
        animateScale$default(view, durationTime, values, mask, marker);
    }

    public static void start$default(View view, long durationTime, float[] values, int mask, Object marker) {
        animateScale$default(view, durationTime, values, mask, marker);
    }

    public static void startAnimation(View view, long durationTime, float[] values, int mask, Object marker) {
        animateScale$default(view, durationTime, values, mask, marker);
    }

    public static void startBreathAnim(View view, long durationTime, float[] values, int mask, Object marker) {
        animateScale$default(view, durationTime, values, mask, marker);
    }

    public static void startScale(View view, long durationTime, float[] values, int mask, Object marker) {
        animateScale$default(view, durationTime, values, mask, marker);
    }

    /**
     * Like the other stop aliases, this only unregisters; the view still animates to the last
     * keyframe of its current cycle, which is 1.0 with the default values.
     */
    public static final void stop(View view) {
        removeAnimator(view);
    }

    public static final void stopAnimation(View view) {
        removeAnimator(view);
    }

    public static final void stopBreathAnim(View view) {
        removeAnimator(view);
    }

    public static final void cancelScale(View view) {
        removeAnimator(view);
    }
}
