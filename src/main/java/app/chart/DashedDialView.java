/*
 * Draws two straight axes crossing at a configurable origin, plus a dashed line through that
 * origin turned by a settable angle. The constructor reads the origin and colour from styled
 * attributes and then builds both paints from that colour. onMeasure fixes contentWidth and
 * contentHeight, which onDraw uses for the axis lengths and for the size of the bitmap holding the
 * dashed line. setColor and setDegree change the state and request a redraw.
 */
package app.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.config.util.StyleAttrs;

public class DashedDialView extends View {

    /**
     * Dash儀表點線畫筆
     */
    public Paint dashPaint;

    /**
     * x-y坐標軸座標的畫筆
     */
    public Paint axisPaint;

    /**
     * 坐標系原點位置
     */
    public int originX, originY;
    /**
     * Rotation in degrees applied to the bitmap canvas before the dashed line is drawn; positive
     * values turn it clockwise on screen.
     */
    public float degree;

    /**
     * 繪制圖像的顏色
     */
    public int color = Color.BLUE;

    /**
     * 控件内容寬度
     */
    public int contentWidth;

    /**
     * 控件内容高度
     */
    public int contentHeight;

    /**
     * Delegates with defStyleAttr 0, so only the XML attributes and theme supply values.
     */
    public DashedDialView(Context context , AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashedDialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Must run before initPaints, which copies this.color into both paints; reversed, the
        // paints would keep the field's initial blue.
        readAttributes(context, attrs, defStyleAttr, 0);
        initPaints();

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //平移坐標系到原點位置
        canvas.translate(originX, originY);

        //繪制坐標軸的線
        //繪制x軸
        canvas.drawLine(-originX, 0, contentWidth, 0 ,axisPaint);

        //繪制y軸
        canvas.drawLine(0, -originY, 0, contentHeight, axisPaint);

        //根據控件内容的寬高計算正方形位圖的邊長
        int length = (int) Math.sqrt(contentWidth * contentWidth + contentHeight * contentHeight);
        //利用計算出的邊長創建一張正方形位圖
        Bitmap bitmap = Bitmap.createBitmap(length, length, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        //由于位圖區域是畫布種的一部分，坐標繪制部分也要進行和坐標軸类似的坐標系處理
        //平移坐標系
        bitmapCanvas.translate(length / 2, length / 2);
        // 旋轉坐標系同時會旋轉x軸與y軸
        bitmapCanvas.rotate(degree);

        // 沿旋轉後的x軸繪制虛線
        bitmapCanvas.drawLine(-length / 2,0, length / 2,0,dashPaint);

        // 繪制位圖
        canvas.drawBitmap(bitmap ,-length / 2, -length / 2 ,null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 獲取寬的測量規則
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        // 獲取高的測量規則
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // EXACTLY keeps the parent's size, AT_MOST caps the padded content size, and UNSPECIFIED
        // takes it as is; for example, padding 10 + 10 with contentWidth 200 under AT_MOST 150
        // gives min(220, 150) = 150.
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            // 控件顯示内容所需的實際寬度
            int targetWidth = getPaddingLeft() + contentWidth + getPaddingRight();
            if (widthSpecMode == MeasureSpec.AT_MOST) {
                // 使用控件顯示内容所需的實際寬度與寬的最大類型大小最小值設置控件的測量寬度
                widthSpecSize = Math.min(targetWidth, widthSpecSize);
            } else {
                // 使用控件要顯示内容寬度的最佳大小初始化控件的測量寬度
                widthSpecSize = targetWidth;
            }
        }

        // 高測量規則非精確
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            // 控件顯示内容所需的實際高度
            int targetHeight = getPaddingTop() + contentHeight + getPaddingBottom();
            if (heightSpecMode == MeasureSpec.AT_MOST) {
                // 使用控件顯示内容的實際高度合最大高度的最小值設置控件的測量高度
                heightSpecSize = Math.min(targetHeight ,heightSpecSize);
            } else {
                heightSpecSize = targetHeight;
            }
        }
        // 設置控件測量大小
        setMeasuredDimension(widthSpecSize, heightSpecSize);
        // Content size is recomputed from the final size minus padding; onDraw reads it, and the
        // next measure pass uses it as its target.
        contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * 設置圖像的颜色
     */
    public void setColor(int color) {
        this.color = color;
        dashPaint.setColor(color);
        axisPaint.setColor(color);
        // 刷新界面
        invalidate();
    }

    public void setDegree(float degree) {
        this.degree = degree;
        invalidate();
    }

    /**
     * 初始化繪制圖形所需要的畫筆
     */
    public final void initPaints() {
        // 初始化虛線和坐標軸兩個畫筆
        dashPaint = new Paint();
        // 設置抗鋸齒
        dashPaint.setAntiAlias(true);
        // 設置畫筆的繪制样式爲空心
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(5);
        // Dashes are 45 px on and 20 px off, starting at phase 0, drawn with a 5 px stroke.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{45,20},0));

        axisPaint = new Paint();
        // 設置抗鋸齒,就是讓圖像的邊緣更加清晰锐利
        axisPaint.setAntiAlias(true);
        // 設置畫筆風格爲空心
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(5);

        // 設置画笔颜色
        dashPaint.setColor(color);
        // 设置画笔颜色
        axisPaint.setColor(color);
    }

    /**
     * 讀取屬性設置的值
     */
    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // 從資源文件中讀取屬性值
        TypedArray array = context.obtainStyledAttributes(attrs, StyleAttrs.attrIdGroup6, defStyleAttr ,defStyleRes);
        // 如果沒有指定顏色，使用#333333做默認值
        int defaultColor = Color.parseColor("#333333");
        // 獲取坐標系原點位置
        this.originX = array.getDimensionPixelSize(StyleAttrs.attrIndex37 , 0);
        this.originY = array.getDimensionPixelSize(StyleAttrs.attrIndex38 ,0);
        //獲取屬性設置的颜色
        this.color = array.getColor(StyleAttrs.attrIndex36, defaultColor);
        // 獲取完屬性要回收
        array.recycle();

    }

}
