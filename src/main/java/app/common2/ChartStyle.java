/*
 * Mutable settings holder for one line chart, with public fields and defaults covering the data
 * points, axis bounds, line and fill look, label options, selection index and a reusable Path.
 */
package app.common2;

import android.graphics.Color;
import android.graphics.Path;

import uc3.ud0.uc2.uc8.chart.ChartPoint;

import java.util.ArrayList;
import java.util.List;

public class ChartStyle {

    public float maxX;
    public float minY;
    public float maxY;
    public float minX;

    public List<ChartPoint> points = new ArrayList<>();
    public boolean filled=false;
    public int lineColor= Color.DKGRAY;
    public float lineWidth=3;
    public int fillAlpha =0;
    public float minValue =-1;
    public float maxValue =-1;
    public boolean animated;
    public int axisColor=Color.GRAY;
    public float scale=1;
    public boolean smooth=true;
    public boolean showLabels;
    public int labelColor=Color.GRAY;
    public int lineCount=1;
    public int selectedIndex=0;
    public Path linePath=new Path();

    public ChartStyle(List<ChartPoint> points) {
        // The caller's list replaces the default empty list as the same object, so later changes
        // to that list show here.
        this.points = points;
    }
}
