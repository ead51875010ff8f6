/*
 * Describes a slide-style loading placeholder. It lays out a 4-column grid of 32 items, each
 * inflated from the slide layout, with one endlessly repeating translate animation keyed by the
 * loading view id. The grid is shifted up by 5 dp and not shifted sideways.
 */
package app.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;

import java.util.Map;

import app.analytics.DisplayUtils;
import app.makemoney.DrawableRes2;
import app.makemoney.LayoutRes2;
import app.core.feature.ui.loading.LoadingProvider;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SlideLoadingProvider extends LoadingProvider {

    public final Map<Integer, TranslateAnimation> animations;

    public SlideLoadingProvider() {
        // Starts at (-10 dp, -10 dp) and ends at (0, 0), so the view moves diagonally. With
        // INFINITE repeat and REVERSE mode, each 500 ms leg is followed by the same path played
        // backwards.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, -DisplayUtils.dp(10),
                TranslateAnimation.ABSOLUTE, DisplayUtils.dp(0),
                TranslateAnimation.ABSOLUTE, -DisplayUtils.dp(10),
                TranslateAnimation.ABSOLUTE, DisplayUtils.dp(0));
        animation.setDuration(500);
        animation.setRepeatCount(TranslateAnimation.INFINITE);
        animation.setRepeatMode(TranslateAnimation.REVERSE);
        // The map holds this single animation, built once in the constructor and returned by
        // getAnimations.
        animations = MapsKt.mapOf(new Pair[]{
                TuplesKt.to(DrawableRes2.loadingViewId, animation)
        });
    }

    @Override
    public View createView(LayoutInflater lay) {
        // Returns null when no inflater is given. Inflating with a null parent means the layout
        // root's own layout params are not applied.
        return lay != null ? lay.inflate(LayoutRes2.slideLoadingLayout, null) : null;
    }

    @Override
    public int getSpanCount() {
        return 4;
    }

    @Override
    public int getItemCount() {
        return 32;
    }

    @Override
    public int getEmptyTextId() {
        return DrawableRes2.emptyTextId;
    }

    @Override
    public Map<Integer, TranslateAnimation> getAnimations() {
        return animations;
    }

    @Override
    public int getOffsetY() {
        return -DisplayUtils.dp(5);
    }

    @Override
    public int getOffsetX() {
        return 0;
    }
}
