// Stand-in for gongwen MarqueeView's SimpleMarqueeView (not served): the text marquee.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;

public class SimpleMarqueeView<E> extends MarqueeView {
    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
