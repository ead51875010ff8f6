package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A slider over [min, max] in fixed steps; every value it moves to is handed to the listener.
 */
public class ValueSlider extends AppCompatSeekBar {
    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    public float min;
    public float step = 1f;

    public ValueSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also fires for setProgress calls, with fromUser false.
                listener.onValueChange(min + progress * step);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** Shows value within [min, max], moving in steps of step. */
    public void setRange(float value, float min, float max, float step) {
        // min and step are set first because setMax and setProgress can call the listener, which
        // reads them.
        this.min = min;
        this.step = step;
        // Counts steps: min 0, max 100, step 5 gives max 20. A step of 0 makes the division
        // infinite.
        setMax(Math.round((max - min) / step));
        // Rounds to the nearest step: value 37 with step 5 gives progress 7, which is shown as 35.
        setProgress(Math.round((value - min) / step));
    }
}
