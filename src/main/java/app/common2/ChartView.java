/*
 * Abstract base view that positions X and Y axis values and draws the grid lines, the axis lines
 * and the labels, leaving the rest to subclasses through the hooks and a BasePainter. The
 * constructor calls initViews, initAxes and readAttributes in that order, so the hooks run before
 * any subclass field initializers. On each size change, onSizeChanged copies the size and padding
 * into the renderer, recomputes spacing when layoutMode is 1, positions every axis value and then
 * calls initPainter. onDraw only reads the coordinates that this layout stored on each AxisValue
 * and AxisConfig.
 */
package app.common2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.config.util.StyleAttrs;

import java.util.List;

public abstract class ChartView extends View {
    public Context context;

    public BasePainter renderer;        // 渲染器

    public float paddingLeft;        // 默认的paddingLeft,不包含额外的offsetX
    public float paddingRight;
    public float paddingTop;
    public float paddingBottom;
    public float spacing = 0;            // X轴左右预留的空隙,与offsetX同用
    public int offsetX = 0;
    public int offsetY = 0;
    public float width;                // 此view的宽
    public float height;                // 此view的高

    public int layoutMode;            // 为1时X轴按spacing间隔布局
    public int labelMode;            // 标签位置的样式

    public AxisConfig axisX;        // X轴
    public AxisConfig axisY;        // Y轴

    /**
     * @param context 上下文对象
     * @param attrs   属性
     */
    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @param context  上下文对象
     * @param attrs    属性
     * @param defStyle 样式
     */
    public ChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();    // 初始化View
        initAxes();    // 初始化坐标轴配置的数据
        readAttributes(attrs);    // 配置属性的应用
    }

    public AxisConfig getAxisX() {
        return axisX;
    }

    public AxisConfig getAxisY() {
        return axisY;
    }

    public abstract void initViews();

    public abstract void initPainter();

    public abstract void initAxes();

    /**
     * When an attribute is absent, padding defaults to 20dp on the left and bottom and 10dp on the
     * top and right, the offsets to 0 and labelMode to 2. recycle runs in finally, so the
     * TypedArray is returned even if a read throws.
     */
    public void readAttributes(AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleAttrs.chartStyleable);
        try {
            paddingLeft = a.getDimension(StyleAttrs.attrPaddingLeft, CalendarUtils.dpToPx(context, 20));
            paddingTop = a.getDimension(StyleAttrs.attrIndex07, CalendarUtils.dpToPx(context, 10));
            paddingRight = a.getDimension(StyleAttrs.attrIndex04, CalendarUtils.dpToPx(context, 10));
            paddingBottom = a.getDimension(StyleAttrs.attrPaddingBottom, CalendarUtils.dpToPx(context, 20));
            offsetX = (int) a.getDimension(StyleAttrs.attrIndex05, 0);
            offsetY = (int) a.getDimension(StyleAttrs.attrIndex06, 0);
            labelMode = a.getInteger(StyleAttrs.attrLabelMode, 2);

        } finally {
            a.recycle();
        }
    }

    public void layoutAxisX() {
        if (axisX != null) {
            List<AxisValue> axisValue = axisX.values;
            int count = axisValue.size();
            // The default mode spreads count points from paddingLeft+offsetX to width: width 400,
            // paddingLeft 40, offsetX 0 and count 5 give space 90 and x at 40, 130, 220, 310 and
            // 400. Mode 1 centres each point in a slot 2*spacing wide, starting one spacing in.
            float space = layoutMode == 1 ? 2 * spacing : ((width - paddingLeft - offsetX) / (count - 1));
            for (int i = 0; i < count; i++) {
                AxisValue val = axisValue.get(i);
                // Every X value sits on the view's bottom edge; onDraw lifts its label half a text
                // height above it.
                val.y = height;
                val.x = (layoutMode == 1 ? paddingLeft + offsetX + spacing : paddingLeft + offsetX) + i * space;
            }
            // Modes 1 and 3 start the X axis line at half of paddingLeft, modes 2 and 4 at
            // paddingLeft; any other value keeps the previous startX.
            switch (labelMode) {
                case 1:
                    axisX.startX = paddingLeft * 0.5f;
                    break;
                case 2:
                    axisX.startX = paddingLeft;
                    break;
                case 3:
                    axisX.startX = paddingLeft * 0.5f;
                    break;
                case 4:
                    axisX.startX = paddingLeft;
                    break;
            }
            axisX.startY = height - paddingBottom;
            axisX.endX = width;
            axisX.endY = axisX.startY;
        }
    }

    public void layoutAxisY() {
        if (axisY != null) {
            List<AxisValue> axisValue = axisY.values;
            int count = axisValue.size();
            // The height between the paddings is split into count equal steps from the bottom:
            // height 300, paddingTop 10, paddingBottom 20, offsetY 0 and count 5 give space 54 and
            // y at 280, 226, 172, 118 and 64, so the top value stays one step below paddingTop. An
            // empty list skips the loop.
            float space = (height - paddingTop - paddingBottom - offsetY) / count;
            for (int i = 0; i < count; i++) {
                AxisValue val = axisValue.get(i);
                val.x = paddingLeft;
                val.y = (i == 0 ? height - paddingBottom - offsetY : height - paddingBottom - offsetY - i * space);
            }

            // Modes 1 and 4 extend the Y axis down to half of paddingBottom above the bottom edge;
            // modes 2 and 3 stop at the X axis line.
            switch (labelMode) {
                case 1:
                    axisY.startY = height - paddingBottom * 0.5f;
                    break;
                case 2:
                case 3:
                    axisY.startY = height - paddingBottom;
                    break;
                case 4:
                    axisY.startY = height - paddingBottom * 0.5f;
                    break;
            }
            axisY.startX = paddingLeft;
            axisY.endX = axisY.startX;
            axisY.endY = 0;
        }
    }

    /**
     * 如果不指定宽和高的话，默认设置为300x300dp
     *
     * @param widthMeasureSpec  父容器建议的宽度
     * @param heightMeasureSpec 父容器建议的高度
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // When only one side is AT_MOST, that side takes the size stored by the last
        // onSizeChanged, or 300dp before any size is stored. When neither is, the measurement
        // from super stands.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            widthSize = (int) CalendarUtils.dpToPx(context, 300);
            heightSize = (int) CalendarUtils.dpToPx(context, 300);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            widthSize = width > 0 ? (int) width : (int) CalendarUtils.dpToPx(context, 300);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = height > 0 ? (int) height : (int) CalendarUtils.dpToPx(context, 300);
        } else {
            return;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * 当宽或高改变时重新布局坐标轴
     *
     * @param w    新的宽
     * @param h    新的高
     * @param oldw 之前的宽
     * @param oldh 之前的高
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getMeasuredWidth();        // 此view的宽
        height = getMeasuredHeight();        // 此view的高

        // 渲染器准备
        renderer.width = width;
        renderer.height = height;
        renderer.paddingTop = paddingTop;
        renderer.paddingRight = paddingRight;

        // 如果 layoutMode 为1则重新计算 spacing
        if (layoutMode == 1) {
            int count = axisX.values.size();
            spacing = (width - paddingLeft - offsetX) / (2 * (count - 1) + 2);
        }
        layoutAxisX();    // 刷新坐标轴上度量的数据坐标
        layoutAxisY();
        // initPainter runs last, so it sees the new size and the new axis positions.
        initPainter();    // 初始化渲染器
    }

    /**
     * 绘制坐标轴等
     *
     * @param canvas 画布
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = renderer.paint;
        Context ctx = renderer.context;
        // 网格与坐标轴
        if (axisX != null && axisY != null) {
            // There is one vertical grid line per visible X value, switched by axisY.gridEnabled.
            // Each line starts one Y line width above axisY.startY and ends at axisY.endY (the
            // top), or gridLength dp above startY when gridLength is non-zero.
            if (axisY.gridEnabled) {
                paint.setColor(axisY.gridColor);
                paint.setStrokeWidth(CalendarUtils.dpToPx(ctx, axisY.gridWidth));
                List<AxisValue> values = axisX.values;
                int count = values.size();
                for (int i = 0; i < count; i++) {
                    AxisValue val = values.get(i);
                    if (val.visible) {
                        float endY = axisY.gridLength == 0 ? axisY.endY
                                : axisY.startY - CalendarUtils.dpToPx(ctx, axisY.gridLength);
                        canvas.drawLine(val.x, axisY.startY - CalendarUtils.dpToPx(ctx, axisY.lineWidth),
                                val.x, endY, paint);
                    }
                }
            }
            // There is one horizontal grid line per visible Y value, switched by
            // axisX.gridEnabled. Each line starts one X line width right of the Y axis and runs to
            // axisX.endX, extended by axisY.gridLength dp when that is non-zero.
            if (axisX.gridEnabled) {
                paint.setColor(axisX.gridColor);
                paint.setStrokeWidth(CalendarUtils.dpToPx(ctx, axisX.gridWidth));
                List<AxisValue> values = axisY.values;
                int count = values.size();
                for (int i = 0; i < count; i++) {
                    AxisValue val = values.get(i);
                    if (val.visible) {
                        float endX = axisY.gridLength == 0 ? axisX.endX
                                : axisX.endX + CalendarUtils.dpToPx(ctx, axisY.gridLength);
                        float startX = axisY.startX + CalendarUtils.dpToPx(ctx, axisX.lineWidth);
                        canvas.drawLine(startX, val.y, endX, val.y, paint);
                    }
                }
            }
            // Axis lines are drawn after the grids so they lie on top; their widths are given in
            // dp.
            paint.setColor(axisX.lineColor);
            paint.setStrokeWidth(CalendarUtils.dpToPx(ctx, axisX.lineWidth));
            canvas.drawLine(axisX.startX, axisX.startY, axisX.endX, axisX.endY, paint);
            paint.setColor(axisY.lineColor);
            paint.setStrokeWidth(CalendarUtils.dpToPx(ctx, axisY.lineWidth));
            canvas.drawLine(axisY.startX, axisY.startY, axisY.endX, axisY.endY, paint);
        }
        // 坐标轴标签
        if (axisX != null && axisY != null) {
            paint.setColor(axisX.textColor);
            paint.setTextSize(CalendarUtils.spToPx(ctx, axisX.textSize));
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            float textHeight = fontMetrics.descent - fontMetrics.ascent;
            List<AxisValue> valuesX = axisX.values;
            if (axisX.labelsVisible) {
                for (int i = 0; i < valuesX.size(); i++) {
                    AxisValue val = valuesX.get(i);
                    if (val.visible) {
                        float textWidth = paint.measureText(val.label);
                        // X labels are centred on their point, with the baseline half a text
                        // height above it.
                        canvas.drawText(val.label, val.x - textWidth / 2.0f, val.y - textHeight / 2.0f, paint);
                    }
                }
            }
            paint.setColor(axisY.textColor);
            paint.setTextSize(CalendarUtils.spToPx(ctx, axisY.textSize));
            List<AxisValue> valuesY = axisY.values;
            if (axisY.labelsVisible) {
                for (AxisValue val : valuesY) {
                    float textWidth = paint.measureText(val.label);
                    // Y labels end a gap of a tenth of their width to the left of the point, with
                    // the baseline at the point; unlike X labels, they ignore visible.
                    canvas.drawText(val.label, val.x - textWidth * 1.1f, val.y, paint);
                }
            }
        }
    }

    public void setRenderer(BasePainter renderer) {
        this.renderer = renderer;
    }

    public void setAxisX(AxisConfig axisX) {
        this.axisX = axisX;
        // Lays out at once with the current width and height, which are 0 before the first size
        // change; onSizeChanged lays out again.
        layoutAxisX();
        invalidate();
    }

    public void setAxisY(AxisConfig axisY) {
        this.axisY = axisY;
        layoutAxisY();
        invalidate();
    }
}
