package widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The volume slider of the settings tab: a ValueSlider (0 to 100 in steps of 1).
 */
public class VolumeSlider extends ValueSlider {
    public VolumeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
