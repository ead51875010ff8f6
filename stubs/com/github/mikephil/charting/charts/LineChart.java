// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a plain renderer, called members only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    /** A plain polyline through the entries (one slot each), a dot and its value text at each point. */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getSlotCount();
        if (count == 0) {
            return;
        }
        // Only the first data set is drawn, always as straight segments; MPAndroidChart draws
        // every data set by its mode, with fill and circle holes.
        ILineDataSet set = data.getDataSetByIndex(0);
        LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
        float slot = getWidth() / (float) count;
        float density = getResources().getDisplayMetrics().density;
        float top = line != null ? line.valueTextSize * density * 1.6f : 0f;
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            Entry entry = set.getEntryForIndex(i);
            float x = slot * i + slot / 2;
            float y = toPixelY(entry.getY(), top);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor(0));
        paint.setStrokeWidth(line != null ? line.lineWidth : 1f);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            Entry entry = set.getEntryForIndex(i);
            float x = slot * i + slot / 2;
            float y = toPixelY(entry.getY(), top);
            paint.setColor(line != null ? line.circleColor : set.getColor(0));
            canvas.drawCircle(x, y, line != null ? line.circleRadius : 4f, paint);
            if (line != null) {
                paint.setColor(line.valueTextColor);
                paint.setTextSize(line.valueTextSize * density);
                canvas.drawText(valueText(set, entry), x, y - paint.descent() - line.circleRadius, paint);
            }
        }
        drawXLabels(canvas);
    }
}
