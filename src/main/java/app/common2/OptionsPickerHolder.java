package app.common2;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.lib.WheelView;
import com.seldarix.account.R;

import java.util.List;

/**
 * The three wheels of an OptionsPickerView and their options.
 */
public class OptionsPickerHolder<T> {
    public final WheelView firstWheel;
    public final WheelView secondWheel;
    public final WheelView thirdWheel;
    public final boolean isOuterLabel;
    public List<List<T>> secondItems;
    public List<List<List<T>>> thirdItems;
    public boolean linkage;
    public int firstSelected;
    public int secondSelected;
    public int thirdSelected;
    public WheelView.DividerType dividerStyle;
    public float lineSpacing;

    /**
     * The layout must contain options1, options2 and options3; findViewById gives null for any
     * that is missing.
     */
    public OptionsPickerHolder(LinearLayout view, boolean isOuterLabel) {
        this.isOuterLabel = isOuterLabel;
        firstWheel = view.findViewById(R.id.options1);
        secondWheel = view.findViewById(R.id.options2);
        thirdWheel = view.findViewById(R.id.options3);
    }

    /** Three independent wheels; a null list hides its wheel. */
    public void setPicker(List<T> first, List<T> second, List<T> third) {
        // Marks the wheels as independent of one another.
        linkage = false;
        setWheel(firstWheel, first);
        setWheel(secondWheel, second);
        setWheel(thirdWheel, third);
    }

    public void setWheel(WheelView wheel, List<T> items) {
        if (items == null) {
            // A hidden wheel keeps whatever adapter and selection it had before.
            wheel.setVisibility(View.GONE);
        } else {
            wheel.setAdapter(new ListDataAdapter<T>(items, 4));
            // Every shown wheel restarts at its first option.
            wheel.setCurrentItem(0);
        }
    }
}
