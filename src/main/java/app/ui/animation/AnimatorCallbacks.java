/*
 * Implements the animator listener by forwarding each of the four events to an optional function,
 * so callers supply only the events they care about. A null callback turns that event into a
 * no-op. The second constructor takes a bit mask that clears chosen callbacks before delegating to
 * the first, mirroring Kotlin default arguments.
 */
package app.ui.animation;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class AnimatorCallbacks implements Animator.AnimatorListener {

        public final Function1<Animator, Unit> onCancel;

        public final Function1<Animator, Unit> onEnd;

        public final Function1<Animator, Unit> onRepeat;

        public final Function1<Animator, Unit> onStart;

        public AnimatorCallbacks(Function1<? super Animator, Unit> onRepeat, Function1<? super Animator, Unit> onEnd, Function1<? super Animator, Unit> onCancel, Function1<? super Animator, Unit> onStart) {
            this.onRepeat = (Function1<Animator, Unit>) onRepeat;
            this.onEnd = (Function1<Animator, Unit>) onEnd;
            this.onCancel = (Function1<Animator, Unit>) onCancel;
            this.onStart = (Function1<Animator, Unit>) onStart;
        }

        /**
         * Bit 1 drops onRepeat, 2 drops onEnd, 4 drops onCancel and 8 drops onStart. For example,
         * mask 13 (1+4+8) keeps only onEnd, which is how AnimatorUtils builds its listener.
         */
        public AnimatorCallbacks(Function1 onRepeat, Function1 onEnd, Function1 onCancel, Function1 onStart, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : onRepeat, (mask & 2) != 0 ? null : onEnd, (mask & 4) != 0 ? null : onCancel, (mask & 8) != 0 ? null : onStart);
        }

    @Override
    public void onAnimationCancel(Animator animation) {
        Function1<Animator, Unit> onCancel = this.onCancel;
        if (onCancel != null) {
            onCancel.invoke(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Function1<Animator, Unit> onEnd = this.onEnd;
        if (onEnd != null) {
            onEnd.invoke(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Function1<Animator, Unit> onRepeat = this.onRepeat;
        if (onRepeat != null) {
            onRepeat.invoke(animation);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Function1<Animator, Unit> onStart = this.onStart;
        if (onStart != null) {
            onStart.invoke(animation);
        }
    }
}
