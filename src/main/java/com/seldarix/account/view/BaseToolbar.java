package com.seldarix.account.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar with an action text on its right.
 */
public class BaseToolbar extends Toolbar {
    public final TextView rightText;

    public BaseToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        rightText = new TextView(context);
        // Padding is in pixels, not dp.
        rightText.setPadding(24, 0, 24, 0);
        // Gravity.END puts it at the trailing edge, the right in left-to-right layouts.
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }
}
