// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a plain renderer, called members only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One plain bar per entry from zero up to its value, its value text above it, the x labels below. */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getSlotCount();
        if (count == 0) {
            return;
        }
        IBarDataSet set = data.getDataSetByIndex(0);
        float slot = getWidth() / (float) count;
        float density = getResources().getDisplayMetrics().density;
        float top = set instanceof com.github.mikephil.charting.data.DataSet
                ? ((com.github.mikephil.charting.data.DataSet<?>) set).valueTextSize * density * 1.6f : 0f;
        for (int i = 0; i < count; i++) {
            BarEntry entry = set.getEntryForIndex(i);
            // Bars go by entry index, not by entry x as in the library, so gaps in x close up.
            float left = slot * i + slot * (1 - data.barWidth) / 2;
            float y = toPixelY(entry.getY(), top);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawRect(left, y, left + slot * data.barWidth, toPixelY(axisLeft.axisMinimum, top), paint);
            if (set instanceof com.github.mikephil.charting.data.DataSet) {
                com.github.mikephil.charting.data.DataSet<?> values = (com.github.mikephil.charting.data.DataSet<?>) set;
                paint.setColor(values.valueTextColor);
                paint.setTextSize(values.valueTextSize * density);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(valueText(set, entry), slot * i + slot / 2, y - paint.descent(), paint);
            }
        }
        drawXLabels(canvas);
    }
}
