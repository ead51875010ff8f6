package app.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/** A wheel of text items (the platform's NumberPicker) reporting the item the user settles on. */
public final class NumberSpinner extends NumberPicker {
    private List<String> items;

    public NumberSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataItems(List<String> items) {
        this.items = items;
        // Old displayed values are cleared first, so raising the max never indexes past a shorter
        // old array.
        setDisplayedValues(null);
        setMinValue(0);
        // items should hold at least one entry; an empty list sets max to -1, below min 0.
        setMaxValue(items.size() - 1);
        setDisplayedValues(items.toArray(new String[0]));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        // Since min is 0, newValue is the index into items; the listener gets that item and its
        // index.
        setOnValueChangedListener((picker, oldValue, newValue) -> listener.onItemSelected(this, items.get(newValue), newValue));
    }

    public interface OnItemSelectedListener {
        void onItemSelected(NumberSpinner picker, Object item, int position);
    }
}
