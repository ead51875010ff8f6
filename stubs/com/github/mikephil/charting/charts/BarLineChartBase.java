// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a plain renderer, called members only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    public final YAxis axisLeft = new YAxis();
    public final YAxis axisRight = new YAxis();
    public boolean drawGridBackground;
    /**
     * Stored only: this stub neither zooms nor drags, whatever the flags say.
     */
    public boolean scaleEnabled = true;
    public boolean pinchZoom;
    public boolean dragEnabled = true;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    /** Maps a value to a y pixel between the top value row and the label row. */
    public float toPixelY(float value, float top) {
        float bottom = getHeight() - labelHeight();
        float max = data == null || data.yMax <= axisLeft.axisMinimum ? 1f : data.yMax - axisLeft.axisMinimum;
        return bottom - (value - axisLeft.axisMinimum) / max * (bottom - top);
    }
}
