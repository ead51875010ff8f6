/*
 * Draws a horizontal bar made of four equal coloured segments, with a label above each one, the
 * three boundary values below, and a round marker for a current value. A global-layout listener
 * added in initView sets the geometry (left, top, right, segmentWidth). setValues stores the
 * thresholds and the current value, picks a start/end range by type and invalidates the view.
 * onDraw maps the current value linearly from that range onto the bar's width and pins it at the
 * ends when it falls outside. It colours the marker by the threshold band the value falls in and
 * passes that band's label to the listener. onMeasure enforces a minimum height of 50dp.
 */
package app.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import java.text.DecimalFormat;

import app.promo.StepManager;
import ads.util.StringDecoder;
import app.config.util.UnitConverter;

/**
 * 范围进度条
 */
public class RangeBarView extends View {

    /**
     * Set only by the global-layout callback, so they remain 0 until the first layout.
     */
    public int top, bottom, left, right;
    public int width;
    /**
     * Integer quarter of the width; a width of 401 gives 100, so the four segments cover 400 px.
     */
    public int segmentWidth;

    // 第一段与第二段的分界值
    public float threshold1;
    // 第二段与第三段的分界值
    public float threshold2;
    // 第三段与第四段的分界值
    public float threshold3;

    // 进度条左边一段
    public Paint minPaint;
    // 进度条中间两段
    public Paint midLowPaint;
    public Paint midHighPaint;
    // 进度条右边一段
    public Paint maxPaint;
    // 小圆圈边框
    public Paint indicatorStrokePaint;
    // 小圆圈内部
    public Paint indicatorFillPaint;

    public Paint valuePaint;
    public Paint unitTextPaint;
    public Paint labelPaint;
    public Paint smallLabelPaint;

    public Paint textPaint;
    public Paint footerPaint;
    public Paint tipPaint;

    // 当前点
    public float currentValue;
    /**
     * The value range mapped onto the bar: 0 to 135 until setValues replaces it with 16 to 36 or
     * 14.5 to 34.
     */
    public float startOffset = 0;
    public float endOffset = 135;

    public DecimalFormat numberFormat;

    /**
     * 当达到对应区间刷新结果
     */
    public interface OnRefreshValueListener {
        /**
         * Called from onDraw on every redraw that has non-zero data, so it repeats the same label
         * when nothing has changed.
         */
        void onRangeChanged(String abnormalRate);
    }

    public OnRefreshValueListener refreshListener;


    public RangeBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each threshold is drawn 44dp below the top, 20 px left of its segment boundary. The
        // three paints used here are given the same 10sp size and colour in initView.
        canvas.drawText(
                numberFormat.format(threshold1),
                left + segmentWidth - 20,
                top + UnitConverter.dpToPx(getContext(), 44),
                smallLabelPaint
        );
        canvas.drawText(
                numberFormat.format(threshold2),
                left + segmentWidth * 2 - 20,
                top + UnitConverter.dpToPx(getContext(), 44),
                unitTextPaint
        );
        canvas.drawText(
                numberFormat.format(threshold3),
                left + segmentWidth * 3 - 20,
                top + UnitConverter.dpToPx(getContext(), 44),
                footerPaint
        );


        // The bar occupies the band from 25dp to 31dp below the top, and only the two outer
        // segments get 10 px rounded corners.
        RectF minRect = new RectF(left, top + UnitConverter.dpToPx(getContext(), 25), left + segmentWidth, top + UnitConverter.dpToPx(getContext(), 31));
        canvas.drawRoundRect(minRect, 10, 10, minPaint);
        // Starts 5 px inside the first segment and is drawn after it, covering that segment's
        // rounded right end.
        canvas.drawRect(left + segmentWidth - 5, top + UnitConverter.dpToPx(getContext(), 25), left + segmentWidth * 2, top + UnitConverter.dpToPx(getContext(), 31), midLowPaint);
        RectF maxRect = new RectF(left + segmentWidth * 3, top + UnitConverter.dpToPx(getContext(), 25), (right - 5), top + UnitConverter.dpToPx(getContext(), 31));
        canvas.drawRoundRect(maxRect, 10, 10, maxPaint);
        // Drawn after the last segment and running 5 px into it, so it covers that segment's
        // rounded left end; moving this call before the last segment would leave a rounded seam.
        canvas.drawRect(left + segmentWidth * 2, top + UnitConverter.dpToPx(getContext(), 25), left + segmentWidth * 3 + 5, top + UnitConverter.dpToPx(getContext(), 31), midHighPaint);


        // 四个标签共用第一个标签的文字宽度
        float minLabelTextWidth = labelPaint.measureText(StringDecoder.decode("gvPjlv/U"));

        // Label baselines sit 15dp below the top, above the bar band.
        canvas.drawText(StringDecoder.decode("gvPjlv/U"), (left + segmentWidth - minLabelTextWidth) / 2f, top + UnitConverter.dpToPx(getContext(), 15), labelPaint);
        canvas.drawText(StringDecoder.decode("gd/PlN/K"), left + segmentWidth - 5 + (segmentWidth + left - minLabelTextWidth) / 2f, top + UnitConverter.dpToPx(getContext(), 15), labelPaint);
        canvas.drawText(StringDecoder.decode("gvPjmeTk"), left + segmentWidth * 2 + (segmentWidth + left - minLabelTextWidth) / 2f, top + UnitConverter.dpToPx(getContext(), 15), labelPaint);
        canvas.drawText(StringDecoder.decode("j/DJmeTk"), left + segmentWidth * 3 + (segmentWidth + left - minLabelTextWidth) / 2f, top + UnitConverter.dpToPx(getContext(), 15), labelPaint);

        // 根据阈值设置当前点的颜色
        if (0 != currentValue && 0 != threshold2) {
            // The bands are: below threshold1; threshold1 to threshold2 inclusive; above
            // threshold2 up to threshold3 inclusive; and above threshold3. With thresholds 18.5,
            // 24 and 28, a value of 24 lands in the second band and 24.1 in the third.
            if (currentValue < threshold1) {
                indicatorStrokePaint.setColor(getResources().getColor(StepManager.colorSegment1));
                if (null != refreshListener) {
                    refreshListener.onRangeChanged(StringDecoder.decode("gvPjlv/U"));
                }
            } else if (currentValue >= threshold1 && currentValue <= threshold2) {
                indicatorStrokePaint.setColor(getResources().getColor(StepManager.colorSegment2));
                if (null != refreshListener) {
                    refreshListener.onRangeChanged(StringDecoder.decode("gd/PlN/K"));
                }
            } else if (currentValue > threshold2 && currentValue <= threshold3){
                indicatorStrokePaint.setColor(getResources().getColor(StepManager.colorSegment3));
                if (null != refreshListener) {
                    refreshListener.onRangeChanged(StringDecoder.decode("gvPjmeTk"));
                }
            } else if (currentValue > threshold3){
                indicatorStrokePaint.setColor(getResources().getColor(StepManager.colorSegment4));
                if (null != refreshListener) {
                    refreshListener.onRangeChanged(StringDecoder.decode("j/DJmeTk"));
                }
            }

            // Values outside the range pin the 14dp marker inside the bar's left end (1dp to 15dp)
            // or against its right end.
            if (currentValue < startOffset) {
                RectF rect1 = new RectF(left + UnitConverter.dpToPx(getContext(), 1), top + UnitConverter.dpToPx(getContext(), 21), left + UnitConverter.dpToPx(getContext(), 15), top + UnitConverter.dpToPx(getContext(), 35));
                canvas.drawOval(rect1, indicatorFillPaint);
                canvas.drawOval(rect1, indicatorStrokePaint);
            } else if (currentValue > endOffset) {
                RectF rect1 = new RectF(left + segmentWidth * 4 - UnitConverter.dpToPx(getContext(), 14), top + UnitConverter.dpToPx(getContext(), 21), left + segmentWidth * 4, top + UnitConverter.dpToPx(getContext(), 35));
                canvas.drawOval(rect1, indicatorFillPaint);
                canvas.drawOval(rect1, indicatorStrokePaint);
            } else {
                // Fraction of the range; with type 0 (16 to 36), a value of 26 gives (26 - 16) /
                // 20 = 0.5.
                float offset = (currentValue - startOffset) / (endOffset - startOffset);
                // The fraction scales the four segments and is added to left; with left 0 and
                // segmentWidth 100, offset 0.5 gives x 200.
                float drawX = left + segmentWidth * 4 * offset;
                // A 14dp circle centred on drawX, spanning 21dp to 35dp, so its centre at 28dp
                // lines up with the middle of the 25dp to 31dp bar.
                RectF oval = new RectF(drawX - UnitConverter.dpToPx(getContext(), 7), top + UnitConverter.dpToPx(getContext(), 21), drawX + UnitConverter.dpToPx(getContext(), 7), top + UnitConverter.dpToPx(getContext(), 35));
                // 小圆圈内部
                canvas.drawOval(oval, indicatorFillPaint);
                // 小圆圈边缘
                canvas.drawOval(oval, indicatorStrokePaint);
            }
        } else {
            // The stroke colour still has to be set here, because onDraw's other branch may have
            // left it at a later band's colour.
            indicatorStrokePaint.setColor(getResources().getColor(StepManager.colorSegment1));
            RectF rect1 = new RectF(left + UnitConverter.dpToPx(getContext(), 1), top + UnitConverter.dpToPx(getContext(), 21), left + UnitConverter.dpToPx(getContext(), 15), top + UnitConverter.dpToPx(getContext(), 35));
            canvas.drawOval(rect1, indicatorFillPaint);
            canvas.drawOval(rect1, indicatorStrokePaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super stores default dimensions first. The checks below then raise any height under 50dp
        // to 50dp in every mode; for example, AT_MOST 40dp becomes 50dp.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode  = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize  = MeasureSpec.getSize(heightMeasureSpec);
        float minHeight = UnitConverter.dpToPx(getContext(), 50);
        if (heightMode  == MeasureSpec.EXACTLY && !(heightSize  >= minHeight)) {
            heightSize  = (int) minHeight;
        }
        if (heightMode  == MeasureSpec.UNSPECIFIED && !(heightSize  >= minHeight)) {
            heightSize  = (int) minHeight;
        }
        if (heightMode  == MeasureSpec.AT_MOST && !(heightSize  >= minHeight)) {
            heightSize  = (int) minHeight;
        }
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize, heightMode));
    }

    /**
     * Only one listener is held; onDraw checks for null, so passing null stops the callbacks.
     */
    public void setOnRefreshValueListener(OnRefreshValueListener listener) {
        this.refreshListener = listener;
    }

    public final void initView() {
        numberFormat = new DecimalFormat(StringDecoder.decode("RFFCUkQ="));
        minPaint = new Paint();
        minPaint.setColor(getResources().getColor(StepManager.colorSegment1));
        minPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        minPaint.setAntiAlias(true);

        midLowPaint = new Paint();
        midLowPaint.setColor(getResources().getColor(StepManager.colorSegment2));
        midLowPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        midLowPaint.setAntiAlias(true);

        midHighPaint = new Paint();
        midHighPaint.setColor(getResources().getColor(StepManager.colorSegment3));
        midHighPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        midHighPaint.setAntiAlias(true);

        maxPaint = new Paint();
        maxPaint.setColor(getResources().getColor(StepManager.colorSegment4));
        maxPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        maxPaint.setAntiAlias(true);

        // No colour is set here; onDraw chooses it per band before each marker is drawn.
        indicatorStrokePaint = new Paint();
        indicatorStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        indicatorStrokePaint.setStyle(Paint.Style.STROKE);
        indicatorStrokePaint.setStrokeWidth(UnitConverter.dpToPx(getContext(), 2));
        indicatorStrokePaint.setAntiAlias(true);

        indicatorFillPaint = new Paint();
        // The fill is drawn before the stroke, so the coloured outline sits on top of this fixed
        // inner colour.
        indicatorFillPaint.setColor(getResources().getColor(StepManager.colorIndicator));
        indicatorFillPaint.setStyle(Paint.Style.FILL);
        indicatorFillPaint.setAntiAlias(true);


        valuePaint = new Paint();
        valuePaint.setTextSize(UnitConverter.spToPx(getContext(), 14));
        valuePaint.setColor(getResources().getColor(StepManager.colorSegment2));
        valuePaint.setAntiAlias(true);

        labelPaint = new Paint();
        labelPaint.setTextSize(UnitConverter.spToPx(getContext(), 14));
        labelPaint.setColor(getResources().getColor(StepManager.colorLabel));
        labelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        labelPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setTextSize(UnitConverter.spToPx(getContext(), 14));
        textPaint.setColor(getResources().getColor(StepManager.colorSegment3));
        textPaint.setAntiAlias(true);

        tipPaint = new Paint();
        tipPaint.setTextSize(UnitConverter.spToPx(getContext(), 14));
        tipPaint.setColor(getResources().getColor(StepManager.colorText));
        tipPaint.setAntiAlias(true);

        unitTextPaint = new Paint();
        unitTextPaint.setTextSize(UnitConverter.spToPx(getContext(), 10));
        unitTextPaint.setColor(getResources().getColor(StepManager.colorText));
        unitTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        unitTextPaint.setAntiAlias(true);

        smallLabelPaint = new Paint();
        smallLabelPaint.setTextSize(UnitConverter.spToPx(getContext(), 10));
        smallLabelPaint.setColor(getResources().getColor(StepManager.colorText));
        smallLabelPaint.setAntiAlias(true);

        footerPaint = new Paint();
        footerPaint.setTextSize(UnitConverter.spToPx(getContext(), 10));
        footerPaint.setColor(getResources().getColor(StepManager.colorText));
        footerPaint.setAntiAlias(true);

        // Geometry is taken in the view's own coordinates, starting at 0 with its width and
        // height. segmentWidth stays 0 until the first layout pass, and
        // the listener is never removed, so these values refresh on every layout.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                top = 0;
                bottom = getHeight();
                right = getWidth();
                left = 0;
                width = right - left;
                segmentWidth = width / 4;
            }
        });
    }

    /**
     * The first argument is stored as threshold2 and the second as threshold1, so callers must
     * pass the middle boundary first.
     */
    public void setValues(float threshold2, float threshold1, float threshold3, float currentValue, int type) {
        this.threshold2 = threshold2;
        this.currentValue = currentValue;
        this.threshold1 = threshold1;
        this.threshold3 = threshold3;

        // Type 0 maps 16 to 36 across the bar; any other type maps 14.5 to 34.
        if( type == 0 ) {
            startOffset = 16;
            endOffset = 36;
        } else {
            startOffset = 14.5f;
            endOffset = 34;
        }

        // The redraw also runs the band check, which notifies the listener with the new band
        // label.
        invalidate();
    }

}
