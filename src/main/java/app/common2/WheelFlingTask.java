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
        // Once the speed is within ±20 the fling ends: cancelFuture() is called and message 2000 is sent to
        // handler.
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(2000);
        } else {
            // For example, 2000 moves 20 px per run. Int truncation means any |velocity| below 100
            // moves 0 px while still decaying.
            int deltaY = (int) (velocity * 10F / 1000F);
            wheelView.totalScrollY -= deltaY;
            // When isLoop is false, totalScrollY is held between top and bottom. Hitting a bound clamps it and sets
            // velocity to ±40. The decrement below leaves ±20, so the next run ends the fling.
            if (!wheelView.isLoop) {
                float itemHeight = wheelView.itemHeight;
                float top = -wheelView.initPosition * itemHeight;
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.initPosition) * itemHeight;
                if (wheelView.totalScrollY - itemHeight * 0.25 < top) {
                    top = wheelView.totalScrollY + deltaY;
                } else if (wheelView.totalScrollY + itemHeight * 0.25 > bottom) {
                    bottom = wheelView.totalScrollY + deltaY;
                }
                if (wheelView.totalScrollY <= top) {
                    velocity = 40F;
                    wheelView.totalScrollY = (int) top;
                } else if (wheelView.totalScrollY >= bottom) {
                    wheelView.totalScrollY = (int) bottom;
                    velocity = -40F;
                }
            }
            if (velocity < 0.0F) {
                velocity += 20F;
            } else {
                velocity -= 20F;
            }
            wheelView.handler.sendEmptyMessage(1000);
        }
    }
}
