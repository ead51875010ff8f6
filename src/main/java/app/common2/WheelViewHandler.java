package app.common2;

import android.os.Handler;
import android.os.Message;

import com.bigkoo.pickerview.lib.WheelView;

public final class WheelViewHandler extends Handler {
    public final WheelView wheelView;

    public WheelViewHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message message) {
        // WheelFlingTask sends 1000 to redraw and 2000 to end a fling. 3000 notifies
        // onItemSelectedListener 200 ms later, and only when it is set.
        switch (message.what) {
            case 1000:
                wheelView.invalidate();
                break;
            case 2000:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case 3000:
                if (wheelView.onItemSelectedListener != null) {
                    wheelView.postDelayed(new SelectedItemNotifier(wheelView), 200L);
                }
                break;
        }
    }
}
