package widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The brightness slider of the settings tab: a ValueSlider (0 to 100 in steps of 1).
 */
public class BrightnessSlider extends ValueSlider {
    public BrightnessSlider(Context context, AttributeSet attrs) {
        // Range and step come from callers through setRange.
        super(context, attrs);
    }
}
