package com.seldarix.account.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field of the card forms.
 */
public class DeleteEditText extends AppCompatEditText {
    /**
     * Only the XML-inflation constructor exists, so it is built from layouts.
     */
    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
