package com.seldarix.account.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Card number field: shows the digits in groups of four and reports the number without spaces.
 */
public class BankCardEditText extends AppCompatEditText {
    public interface OnCardNumberChangeListener {
        void onCardNumberChange(String bankNumber);
    }

    public OnCardNumberChangeListener listener;

    public BankCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            private int deletedSpaceAt = -1;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                deletedSpaceAt = count == 1 && after == 0 && s.charAt(start) == ' ' ? start : -1;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int cursor = Math.max(0, Math.min(getSelectionEnd(), text.length()));
                if (deletedSpaceAt > 0) {
                    text = text.substring(0, deletedSpaceAt - 1) + text.substring(deletedSpaceAt);
                    cursor = deletedSpaceAt - 1;
                }
                deletedSpaceAt = -1;
                String number = text.replace(" ", "");
                String grouped = group(number);
                if (!grouped.equals(s.toString())) {
                    int digits = text.substring(0, cursor).replace(" ", "").length();
                    setText(grouped);
                    setSelection(Math.min(grouped.length(), digits == 0 ? 0 : digits + (digits - 1) / 4));
                    return;
                }
                if (listener != null) {
                    listener.onCardNumberChange(number);
                }
            }
        });
    }

    public void setOnCardNumberChangeListener(OnCardNumberChangeListener listener) {
        this.listener = listener;
    }

    /** "6222021234567" becomes "6222 0212 3456 7". */
    public static String group(String number) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(number.charAt(i));
        }
        return builder.toString();
    }
}
