/*
 * Animator listener that hides an ImageView once its animation finishes; the start, cancel and
 * repeat events only check their argument.
 */
package app.coin.signin;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import ads.util.StringDecoder;

public final class SignInFragment$25 implements Animator.AnimatorListener {
    /**
     * The view that is hidden at the end; it stays referenced for as long as this listener is
     * held.
     */
    public final ImageView view;

    public SignInFragment$25(ImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Each callback rejects a null animator with NullPointerException, even where it does
        // nothing else.
        Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("BhwFHAYGBR4J"));
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("BhwFHAYGBR4J"));
        // GONE, so the view also gives up its layout space. A cancelled animation does
        // not reach this.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("BhwFHAYGBR4J"));
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("BhwFHAYGBR4J"));
    }
}
