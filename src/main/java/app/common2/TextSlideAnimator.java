/*
 * Switches a TextView to a newly formatted date with a two-phase slide and fade. The old text
 * slides and fades out, then the new text enters from the opposite side and fades in. The
 * direction comes from comparing the previous date with the new one, and orientation picks the X
 * or Y axis. setFormatter must be called before setText, and the first animated call needs an
 * earlier call to have set currentDate.
 */
package app.common2;

import android.animation.Animator;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.TextView;

public class TextSlideAnimator {

    /**
     * Both phases use this deceleration curve with factor 2.
     */
    public final Interpolator interpolator = new DecelerateInterpolator(2);

    public final int fadeDuration;
    public final int slideDuration;

    public final int slideOffset;
    // 1 slides horizontally, anything else vertically
    public int orientation = 0;
    public final TextView view;
    public long changeTime = 0l;
    public CalendarDay currentDate = null;

    public PointFormatter formatter;

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
    public TextSlideAnimator(TextView view) {
        this.view = view;

        Resources resources = view.getResources();

        slideDuration = 400;
        // Each of the two phases lasts half of the platform's short animation time.
        fadeDuration = resources.getInteger(android.R.integer.config_shortAnimTime)/2;
        // The slide distance is 20 dp, converted to pixels for the current display.
        slideOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, resources.getDisplayMetrics());
    }

    public final void setText(final long changeTime, final CalendarDay day, boolean triggerAnimate) {
        // Any running slide is stopped and the view reset to full opacity at rest, so each call
        // starts from the same state.
        view.animate().cancel();

        if (orientation == 1){
            view.setTranslationX(0);
        } else {
            view.setTranslationY(0);
        }
        view.setAlpha(1);


        this.changeTime = changeTime;
        final CharSequence text = formatter.format(day);
        if (!triggerAnimate) {
            view.setText(text);
        } else {
            // If the new date is later, offset is positive, so the old text moves to -offset and
            // the new text enters from +offset; at 40 px, it moves out to -40 and comes in from
            // +40. An earlier or equal date reverses both moves.
            final int offset = slideOffset * (currentDate.isBefore(day) ? 1 : -1);

            ViewPropertyAnimator animate = view.animate();
            if (orientation == 1){
                int offsetX = offset * -1;
                animate.translationX(offsetX);
            } else {
                int offsetY = offset * -1;
                animate.translationY(offsetY);
            }

            animate.alpha(0)
                    .setDuration(fadeDuration)
                    .setInterpolator(interpolator)
                    .setListener(new SlideListener() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                            if (orientation == 1){
                                view.setTranslationX(0);
                            } else {
                                view.setTranslationY(0);
                            }
                            view.setAlpha(1);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // The text is swapped only once the old text has faded out, then
                            // placed on the far side and animated back to 0 at full opacity.
                            view.setText(text);
                            if (orientation == 1){
                                view.setTranslationX(offset);
                            } else {
                                view.setTranslationY(offset);
                            }
                            ViewPropertyAnimator animatePlus = view.animate();
                            if (orientation == 1){
                                animatePlus.translationX(0);
                            } else {
                                animatePlus.translationY(0);
                            }
                            animatePlus.alpha(1).setDuration(fadeDuration).setInterpolator(interpolator).setListener(new SlideListener()).start();
                        }
                    })
                    .start();
        }
        // Recorded for animated and plain calls alike, so it is the reference for the next
        // direction check.
        currentDate = day;
    }

    public void setFormatter(PointFormatter formatter) {
        this.formatter = formatter;
    }
}
