// Stand-in for beiing leafchart's SlideSelectLineChart (not served): a line chart on the app's copy of
// the library's base (app.common2.ChartView with its axes), drawing one line through its points.
package com.beiing.leafchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import java.util.List;

import app.common2.AxisValue;
import app.common2.ChartStyle;
import app.common2.ChartView;
import app.common2.PaintView;
import uc3.ud0.uc2.uc8.chart.ChartPoint;

public class SlideSelectLineChart extends ChartView {
    public ChartStyle line;

    public SlideSelectLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initViews() {
        setRenderer(new PaintView(context, this));
    }

    @Override
    public void initPainter() {
    }

    @Override
    public void initAxes() {
    }

    public void setChartData(ChartStyle line) {
        this.line = line;
        invalidate();
    }

    /** Each point sits on the x axis value of its index, at its value's height up to the line's maxValue. */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (line == null || line.points == null || axisX == null || line.points.isEmpty()) {
            return;
        }
        List<AxisValue> xs = axisX.values;
        float max = line.maxValue > 0 ? line.maxValue : 1;
        float bottom = axisX.startY;
        Path path = line.linePath;
        path.reset();
        for (int i = 0; i < line.points.size(); i++) {
            ChartPoint point = line.points.get(i);
            float x = xs.get(Math.min(point.index, xs.size() - 1)).x;
            float y = bottom - point.value / max * (bottom - paddingTop);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        Paint paint = renderer.paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(line.lineColor);
        paint.setStrokeWidth(line.lineWidth);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
    }
}
