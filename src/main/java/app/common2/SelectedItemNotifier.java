/*
 * Runnable that reports the WheelView's current item to its onItemSelectedListener, which must be
 * non-null when it runs.
 */
package app.common2;

import com.bigkoo.pickerview.lib.WheelView;

public final class SelectedItemNotifier implements Runnable {
    public final WheelView wheelView;

    public SelectedItemNotifier(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void run() {
        wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
    }
}
