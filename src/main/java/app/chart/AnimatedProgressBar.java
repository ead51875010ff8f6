package app.chart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import java.util.LinkedHashMap;

import ads.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedProgressBar extends ProgressBar {
   // 0 = idle, 1 = running, 2 = paused
   public int state;
   public int progressValue;
   public ValueAnimator animator;

   static {
      new AnimatedProgressBar.Companion((DefaultConstructorMarker)null);
   }

   public AnimatedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
      new LinkedHashMap();
   }

   public AnimatedProgressBar(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public void animate(final long durationMillis, final Function0<Unit> onFinished) {
      if (this.animator != null) {
         ValueAnimator previous = this.animator;
         if (previous != null) {
            previous.cancel();
         }
      }

      this.animator = ValueAnimator.ofInt(100);
      if (this.animator != null) {
         ValueAnimator created = this.animator;
         if (created != null) {
            created.setDuration(durationMillis);
         }
      }

      ValueAnimator updating = this.animator;
      if (updating != null) {
         updating.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(ValueAnimator animation) {
               Object animatedValue = animation.getAnimatedValue();
               if (animatedValue == null) {
                  throw new NullPointerException(StringDecoder.decode(""));
               } else {
                  int value = (Integer)animatedValue;
                  if (Build.VERSION.SDK_INT >= 24) {
                     AnimatedProgressBar.this.setProgress(value, true);
                  } else {
                     AnimatedProgressBar.this.setProgress(value);
                  }

                  AnimatedProgressBar.this.progressValue = value;
               }
            }
         });
      }

      ValueAnimator listening = this.animator;
      if (listening != null) {
         listening.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            public void onAnimationCancel(Animator animation) {
               this.canceled = true;
            }

            public void onAnimationStart(Animator animation) {
               super.onAnimationStart(animation);
               AnimatedProgressBar.setState(AnimatedProgressBar.this, 1);
            }

            public void onAnimationEnd(Animator anim) {
               if (onFinished != null && !this.canceled) {
                  onFinished.invoke();
               }

               AnimatedProgressBar.setState(AnimatedProgressBar.this, 0);
            }

            public void onAnimationResume(Animator animation) {
               super.onAnimationResume(animation);
               AnimatedProgressBar.setState(AnimatedProgressBar.this, 1);
            }
         });
      }

      ValueAnimator starting = this.animator;
      if (starting != null) {
         starting.start();
      }

   }

   public void pause() {
      if (this.state == 1) {
         this.state = 2;
         ValueAnimator current = this.animator;
         if (current != null) {
            current.pause();
         }
      }

   }

   public void resume() {
      if (this.state == 2) {
         this.state = 1;
         ValueAnimator current = this.animator;
         if (current != null) {
            current.resume();
         }
      }

   }

   public void stop() {
      this.state = 0;
      ValueAnimator current = this.animator;
      if (current != null) {
         current.cancel();
      }

      this.animator = null;
   }

   public void reset() {
      this.state = 0;
      this.setProgress(0);
      ValueAnimator current = this.animator;
      if (current != null) {
         current.cancel();
      }

      this.animator = null;
   }

   public static final void setState(AnimatedProgressBar progressBar, int state) {
      progressBar.state = state;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
