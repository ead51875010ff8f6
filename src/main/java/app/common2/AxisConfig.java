package app.common2;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout output (start/end points) is written by ChartView. Grid and line widths are in dp,
 * textSize is in sp, and a gridLength of 0 means full length.
 */
public class AxisConfig {
    public List<AxisValue> values = new ArrayList<>();  // 坐标轴测量的数据点
    public float startX; //x's start point for draw axis
    public float startY; //y's start point for draw axis
    public float endX; //x's end point for draw axis
    public float endY; //y's end point for draw axis
    public boolean gridEnabled = true;    // 是否绘制网格
    public int gridColor = Color.LTGRAY;
    public float gridWidth = 1;
    public int lineColor = Color.LTGRAY;
    public float lineWidth = 1f;
    public boolean labelsVisible = true;
    public int textColor = Color.LTGRAY;
    public int textSize = 12;
    public int gridLength = 0;

    public AxisConfig(List<AxisValue> values) {
        // The caller's list is kept as is, not copied, so later changes to it show up in the axis.
        this.values = values;
    }
}
