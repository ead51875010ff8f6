package com.seldarix.account.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.common2.SliderResizer;

/**
 * The bar under the chart tabs: an indicator image that slides to the selected tab.
 */
public class SliderLayout extends LinearLayout {
    public final ImageView imageView;

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageDrawable(new ColorDrawable(Color.parseColor("#24c789")));
        // With width 0 the indicator stays invisible until setTabWidth sizes it.
        addView(imageView, new LayoutParams(0, LayoutParams.MATCH_PARENT));
    }

    /** Sizes the indicator to one tab of width px once laid out. */
    public void setTabWidth(int width) {
        post(new SliderResizer(this, width));
    }

    public void slideTo(int tab) {
        // The offset is tab times indicator width, so tab 1 at 540 px moves 540 px. This assumes
        // the indicator is one tab wide.
        imageView.animate().translationX(tab * imageView.getWidth());
    }
}
