package app.common2;

import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener of TextSlideAnimator's transitions; does nothing unless overridden.
 */
public class SlideListener extends AnimatorListenerAdapter {
}
