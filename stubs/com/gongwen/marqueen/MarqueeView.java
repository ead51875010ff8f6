// Stand-in for gongwen MarqueeView (com.gongwen:marquee-view, not served): a ViewFlipper that
// flips through the item views its factory made from the data.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeFactory(SimpleMF<?> factory) {
        removeAllViews();
        for (android.view.View view : factory.views) {
            addView(view);
        }
    }
}
