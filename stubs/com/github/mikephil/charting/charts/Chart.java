// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a plain renderer, called members only.
// A plain View that keeps its data and draws it; a tap (with touch enabled) reports the nearest entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    public T data;
    public final XAxis xAxis = new XAxis();
    public final Description description = new Description();
    public final Legend legend = new Legend();
    public boolean touchEnabled = true;
    public float extraBottomOffset;
    public OnChartValueSelectedListener selectionListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = offset;
    }

    public void animateXY(int durationX, int durationY) {
        // Durations are ignored: this stub redraws at once instead of animating.
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Number of entries of the first data set: one slot of the width each. */
    public int getSlotCount() {
        return data == null || data.getDataSetCount() == 0 ? 0 : data.getDataSetByIndex(0).getEntryCount();
    }

    /** Height of the x-axis label row at the bottom. */
    public float labelHeight() {
        return xAxis.enabled && xAxis.drawLabels ? xAxis.textSize * getResources().getDisplayMetrics().density * 1.6f + extraBottomOffset : extraBottomOffset;
    }

    /** Draws the x labels under the slots (the axis formatter gives their text). */
    public void drawXLabels(Canvas canvas) {
        int count = getSlotCount();
        if (count == 0 || !xAxis.enabled || !xAxis.drawLabels) {
            return;
        }
        IDataSet<? extends Entry> set = data.getDataSetByIndex(0);
        float slot = getWidth() / (float) count;
        paint.setColor(xAxis.textColor);
        paint.setTextSize(xAxis.textSize * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            float x = set.getEntryForIndex(i).getX();
            String label = xAxis.valueFormatter != null ? xAxis.valueFormatter.getAxisLabel(x, xAxis) : String.valueOf(x);
            canvas.drawText(label, slot * i + slot / 2, getHeight() - extraBottomOffset - paint.descent(), paint);
        }
    }

    /** The text drawn over an entry: its data set's formatter, or the plain number. */
    public String valueText(IDataSet<? extends Entry> set, Entry entry) {
        // With no formatter this gives raw text like "12.0"; the library falls back to its default
        // formatter.
        return set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(entry.getY()) : String.valueOf(entry.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getSlotCount();
        if (!touchEnabled || count == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && selectionListener != null) {
            int index = Math.min(count - 1, Math.max(0, (int) (event.getX() / (getWidth() / (float) count))));
            Entry entry = data.getDataSetByIndex(0).getEntryForIndex(index);
            // This fires on every tap; the library deselects on a second tap and calls
            // onNothingSelected.
            selectionListener.onValueSelected(entry, new Highlight(entry.getX(), entry.getY(), 0));
        }
        return true;
    }
}
