/*
 * Provides one shared easing curve, EASE_OUT_QUINT, as an Interpolator constant that keeps no
 * state, so one instance can serve many animations. The static block builds several framework and
 * AndroidX interpolators but keeps none of them.
 */
package app.common;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class Interpolators {

    static {
        // These instances are created and discarded; no reference is kept.
        new LinearInterpolator();
        new FastOutSlowInInterpolator();
        new FastOutLinearInInterpolator();
        new LinearOutSlowInInterpolator();
        new DecelerateInterpolator();
        new AccelerateInterpolator();
        new AccelerateDecelerateInterpolator();
    }

    public static final Interpolator EASE_OUT_QUINT = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            // Computes 1 + (t - 1)^5: the pre-decrement changes only the local copy of t, moving
            // inputs in [0, 1] to [-1, 0]. So t = 0 gives 0, t = 1 gives 1, and t = 0.5 gives 1 -
            // 0.03125 = 0.96875, a curve that rises fast and flattens near the end.
            return 1.0f + (--t) * t * t * t * t;
        }
    };

}
