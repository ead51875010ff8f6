package app.common2;

import android.os.Handler;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.TimerTask;

/**
 * Timer step for one fling. Each run moves the wheel by velocity * 10 / 1000 and then brings the
 * velocity 20 closer to zero.
 */
public final class WheelFlingTask extends TimerTask {
    public final WheelView wheelView;
    public final float initialVelocity;
    public float velocity;

    public WheelFlingTask(WheelView wheelView, float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
        // Integer.MAX_VALUE means the first run has not happened yet; that first run clamps
        // initialVelocity into this field.
        this.velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            // Clamp the starting speed to ±2000, so 3500 becomes 2000 and -2600 becomes -2000.
            if (Math.abs(initialVelocity) > 2000F) {
                velocity = initialVelocity > 0.0F ? 2000F : -2000F;
            } else {
                velocity = initialVelocity;
            }
        }
        // Once the speed is within ±20 the fling ends: ¢() is called and message 2000 is sent to
        // ¥.
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
            wheelView.¢();
            wheelView.¥.sendEmptyMessage(2000);
        } else {
            // For example, 2000 moves 20 px per run. Int truncation means any |velocity| below 100
            // moves 0 px while still decaying.
            int deltaY = (int) (velocity * 10F / 1000F);
            wheelView.Õ -= deltaY;
            // When Ñ is false, Õ is held between top and bottom. Hitting a bound clamps Õ and sets
            // velocity to ±40. The decrement below leaves ±20, so the next run ends the fling.
            if (!wheelView.Ñ) {
                float itemHeight = wheelView.Ë;
                float top = -wheelView.Ö * itemHeight;
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.Ö) * itemHeight;
                if (wheelView.Õ - itemHeight * 0.25 < top) {
                    top = wheelView.Õ + deltaY;
                } else if (wheelView.Õ + itemHeight * 0.25 > bottom) {
                    bottom = wheelView.Õ + deltaY;
                }
                if (wheelView.Õ <= top) {
                    velocity = 40F;
                    wheelView.Õ = (int) top;
                } else if (wheelView.Õ >= bottom) {
                    wheelView.Õ = (int) bottom;
                    velocity = -40F;
                }
            }
            if (velocity < 0.0F) {
                velocity += 20F;
            } else {
                velocity -= 20F;
            }
            wheelView.¥.sendEmptyMessage(1000);
        }
    }
}
