/*
 * Easing curves that map an animation's elapsed fraction t, normally 0 to 1, to a progress value,
 * each as a TimeInterpolator. The in variants start slowly, the out variants end slowly, and the
 * in-out variants double t and use one half per branch. Only LINEAR, BOUNCE_IN and BOUNCE_OUT are
 * exposed; BOUNCE_IN is built by mirroring BOUNCE_OUT, and the bounce in-out curve joins both.
 * Many bodies reuse the parameter t as scratch through compound assignments inside expressions, so
 * the order in which an expression is evaluated decides the value each term sees.
 */
package animation.interpolator;

import android.animation.TimeInterpolator;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Interpolators for animations
 *
 */
@RequiresApi(Build.VERSION_CODES.HONEYCOMB)
public class Interpolators {

  // Simple Linear function
  public static final EasingFunction LINEAR = new EasingFunction() {
    @Override
    public float getInterpolation(float t) {
      // Identity mapping: progress equals the elapsed fraction.
      return t;
    }
  };

  // the following instances are created but not kept
  static {
    // Quadratic
    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        return t * t;
      }
    };

    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        return -t * (t - 2);
      }
    };

    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        t *= 2;
        if (t < 1) {
          // The first half is a scaled quadratic, and the second branch meets it at input 0.5: t
          // becomes 1, so t is 0 after the subtraction and the result is -0.5 * (0 - 1) = 0.5.
          return 0.5f * t * t;
        }
        t -= 1;
        return -0.5f * (t * (t - 2) - 1);
      }
    };

    // Cubic
    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        return (float) Math.pow(t, 3);
      }
    };

    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        return 1 + (float) Math.pow(t - 1, 3);
      }
    };

    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        t *= 2;
        // The doubled t picks the branch. For input 0.5, t is 1, which gives 2 + (-1)^3 = 1, and
        // the next line halves that to 0.5.
        t = t < 1 ? (float) Math.pow(t, 3) : 2 + (float) Math.pow(t - 2, 3);
        return 0.5f * t;
      }
    };

    // quartic
    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        return (float) Math.pow(t, 4);
      }
    };

    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        return -((float) Math.pow(t - 1, 4) - 1);
      }
    };

    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        t *= 2;
        // Example: input 0.75 doubles to 1.5, which gives -0.5 * (0.0625 - 2) = 0.96875.
        return (t < 1) ? 0.5f * (float) Math.pow(t, 4)
            : -0.5f * ((float) Math.pow(t - 2, 4) - 2);
      }
    };

    // sine
    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        return -(float) Math.cos(t * (Math.PI / 2)) + 1;
      }
    };

    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        return (float) Math.sin(t * (Math.PI / 2));
      }
    };

    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        // At t = 0.5 the cosine is 0, so the result is exactly 0.5.
        return -0.5f * ((float) Math.cos(Math.PI * t) - 1);
      }
    };

    // exponential
    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        // Without this special case an input of 0 would give 2^-10, about 0.001, rather than 0.
        return t == 0 ? 0 : (float) Math.pow(2, 10 * (t - 1));
      }
    };

    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        return t == 1 ? 1 : -(float) Math.pow(2, -10 * (t + 1));
      }
    };

    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        if (t == 0) return 0;
        if (t == 1) return 1;
        // Here t is doubled inside the comparison. In the second branch the pre-decrement shifts
        // it back into 0 to 1 before the power is taken, so input 0.5 gives 0.5 * (-1 + 2) = 0.5.
        return (t *= 2) < 1 ? 0.5f * (float) Math.pow(2, 10 * (t - 1))
            : 0.5f * (-(float) Math.pow(2, -10 * --t) + 2);
      }
    };

    // Circular
    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        return -((float) (Math.sqrt(1 - t * t)) - 1);
      }
    };

    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        return (float) Math.sqrt(1 - (t - 1) * (t - 1));
      }
    };

    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        // For input 0.5, t is doubled to 1 and then reduced to -1 by t -= 2, so the square root is
        // 0 and the result is 0.5.
        return (t *= 2) < 1 ? -0.5f * ((float) Math.sqrt(1 - t * t) - 1)
            : 0.5f * ((float) Math.sqrt(1 - (t -= 2) * t) + 1);
      }
    };

    // elastic
    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        // phase shift, p / (2 * PI) * asin(1)
        float s = 0.047746483f * (float) Math.asin(1);
        float p = 0.3f;
        float a = 1;
        // The endpoints are returned exactly, since the oscillating formula does not land on 0 and
        // 1 on its own.
        return t == 0 ? 0 : t == 1 ? 1
            : -(a * (float) Math.pow(2, 10 * (t -= 1)) *
            (float) Math.sin((t * 1 - s) * (2 * (float) Math.PI) / p));
      }
    };

    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        // phase shift, p / (2 * PI) * asin(1)
        float s = 0.047746483f * (float) Math.asin(1);
        float p = 0.3f;
        float a = 1;
        return t == 0 ? 0 : t == 1 ? 1
            : a * (float) Math.pow(2, -10 * t) *
            (float) Math.sin((t * 1 - s) * (2 * (float) Math.PI) / p) + 1;
      }
    };

    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        // phase shift for a period of 0.45
        float s = (float) Math.asin(1) * 0.07161972f;
        // The doubled t is checked against 2 only when the input is not 0, and each branch then
        // subtracts 1 before the power and the sine use it.
        return t == 0 ? 0 : (t *= 2) == 2 ? 1
            : t < 1 ? (float) Math.pow(2, 10 * (t -= 1)) *
            (float) Math.sin((t * 1 - s) * (2 * (float) Math.PI) * 2.2222223f) * -.5f
            : (float) Math.pow(2, -10 * (t -= 1)) * .5f *
            (float) Math.sin((t * 1 - s) * (2 * (float) Math.PI) * 2.2222223f) + 1;
      }
    };

    // back
    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        // The curve dips below zero before it rises. At t = 0.5 it gives 0.25 * (1.35079 -
        // 1.70158), about -0.088.
        return t * t * ((1.70158f + 1) * t - 1.70158f);
      }
    };

    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        return (t -= 1) * t * ((1.70158f + 1) * t + 1.70158f) + 1;
      }
    };

    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        float s = 1.70158f * 1.525f;
        // For input 0.5, t becomes 1 and then -1 in the second branch, so the product is -1 and
        // the result is 0.5 * (-1 + 2) = 0.5.
        return (t *= 2) < 1 ? 0.5f * (t * t * ((s + 1) * t - s))
            : 0.5f * ((t -= 2) * t * ((s + 1) * t + s) + 2);
      }
    };
  }

  // bounce
  public static final EasingFunction BOUNCE_IN = new EasingFunction() {
    @Override
    public float getInterpolation(float t) {
      // Mirrors BOUNCE_OUT by reflecting both input and output, so t = 0 gives 1 - BOUNCE_OUT(1) =
      // 0.
      return 1 - BOUNCE_OUT.getInterpolation(1 - t);
    }
  };

  public static final EasingFunction BOUNCE_OUT = new EasingFunction() {
    @Override
    public float getInterpolation(float t) {
      // Four parabolas, each 7.5625 * (t - c)^2 + h, split at 1/2.75, 2/2.75 and 2.5/2.75. The
      // first reaches 1.0 at t = 1/2.75, and the last gives 0.015625 + 0.984375 = 1 at t = 1.
      return t < 1 / 2.75f ? (7.5625f * t * t)
          : t < 2 / 2.75f ? (7.5625f * (t -= 1.5f / 2.75f) * t + .75f)
          : t < 2.5f / 2.75f ? (7.5625f * (t -= 2.25f / 2.75f) * t + .9375f)
          : (7.5625f * (t -= 2.625f / 2.75f) * t + .984375f);
    }
  };

  // created but not kept
  static {
    new EasingFunction() {
      @Override
      public float getInterpolation(float t) {
        // Each half squeezes a full bounce curve into half the range. For example, t = 0.25 gives
        // BOUNCE_IN(0.5) * 0.5.
        return t < 0.5f ? BOUNCE_IN.getInterpolation(t * 2) * 0.5f
            : BOUNCE_OUT.getInterpolation(t * 2 - 1) * 0.5f + 0.5f;
      }
    };
  }

  /**
   * Extending TimeInterpolator lets every curve be handed directly to Android animators.
   */
  public interface EasingFunction extends TimeInterpolator {
    @Override
    float getInterpolation(float input);
  }
}
