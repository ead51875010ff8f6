/*
 * Timer task that scrolls a wheel view by a shrinking step on each run until the remaining offset
 * is used up. The first run loads the initial offset; each run moves the wheel by a tenth of what
 * remains, at least one unit, and posts message 1000 to the wheel's handler. It cancels the
 * wheel's pending task and posts message 3000 once the offset is one or less, or when a
 * non-looping wheel would reach its first or last item.
 */
package app.common2;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {

    public int offset;
    public final WheelView wheelView;
    public int initialOffset;
    public int step;

    public WheelScrollTask(WheelView wheelView, int initialOffset) {
        this.wheelView = wheelView;
        this.initialOffset = initialOffset;
        // Integer.MAX_VALUE marks that the first run has not happened yet.
        offset = Integer.MAX_VALUE;
        step = 0;
    }


    @Override
    public final void run() {
        if (offset == Integer.MAX_VALUE) {
            offset = initialOffset;
        }
        //逐渐减少偏移量的值
        step = (int) (this.offset * 0.1f);

        // Example: an offset of 25 moves by 2, leaving 23; an offset of 5 gives a step of 0,
        // replaced by 1 so the scroll still finishes.
        if (step == 0) {
            if (offset < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        if (Math.abs(offset) <= 1) {
            // scrolling has finished
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(3000);
        } else {
            wheelView.totalScrollY = wheelView.totalScrollY + step;
            if (!wheelView.isLoop) {
                float top = -wheelView.initPosition * wheelView.itemHeight;
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.initPosition) * wheelView.itemHeight;

                float currentLineY = wheelView.totalScrollY;
                if (currentLineY <= top || currentLineY >= bottom) {
                    // The step is undone so the wheel stays inside its first and last items.
                    wheelView.totalScrollY = wheelView.totalScrollY - step;
                    wheelView.cancelFuture();
                    wheelView.handler.sendEmptyMessage(3000);
                    return;
                }
            }
            // keep scrolling
            wheelView.handler.sendEmptyMessage(1000);
            offset = offset - step;
        }

    }

}
