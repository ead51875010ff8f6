package app.core.common.util.base.ui.widget.round;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.ArrayList;
import java.util.List;

import app.util3.AttrIds;

/**
 * 圆角工具类
 * 1. 自定义圆角路径
 * <p>
 * 2. 设置边框状态全颜色
 */
public class RoundedStrokeHelper {

    /**
     * 圆角半径
     */
    public float[] radii = new float[8];

    /**
     * 是否是圆形
     */
    public boolean isCircle = false;

    /**
     * 画笔
     */
    public Paint paint;

    /**
     * 路径
     */
    public Path clipPath;

    /**
     * 是否仅裁剪外侧
     */
    public boolean clipOutside;

    /**
     * 边界
     */
    public RectF bounds;

    /**
     * 路径区域
     */
    public Region clipRegion;

    /**
     * 边框颜色
     */
    public int strokeColor;

    /**
     * 边框颜色集合
     */
    public ColorStateList strokeColors;

    /**
     * 当前边框颜色
     */
    public int currentStrokeColor;

    /**
     * 边框宽度
     */
    public int strokeWidth;

    public boolean isInitialized;

    /**
     * 边框颜色目标
     */
    public OnCheckedChangeListener strokeTarget;

    /**
     * 初始化
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public void init(Context context, AttributeSet attrs) {
        // 初始化属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.STYLEABLE);
        // 是否是圆形
        isCircle = typedArray.getBoolean(AttrIds.ATTR_CIRCLE, false);
        // 默认颜色
        strokeColors = typedArray.getColorStateList(AttrIds.ATTR_STROKE_COLOR);
        if (strokeColors != null) {
            strokeColor = strokeColors.getDefaultColor();
            currentStrokeColor = strokeColors.getDefaultColor();
        } else {
            strokeColor = -1;
            currentStrokeColor = -1;
        }
        // 边框宽度
        strokeWidth = typedArray.getDimensionPixelSize(AttrIds.ATTR_STROKE_WIDTH, 0);
        clipOutside = typedArray.getBoolean(AttrIds.ATTR_CLIP_OUTSIDE, false);

        // 圆角半径
        int radius = typedArray.getDimensionPixelSize(AttrIds.ATTR_RADIUS, 0);
        int radiusTopLeft = typedArray.getDimensionPixelSize(AttrIds.ATTR_RADIUS_TOP_LEFT, radius);
        int radiusTopRight = typedArray.getDimensionPixelSize(AttrIds.ATTR_RADIUS_TOP_RIGHT, radius);
        int radiusBottomLeft = typedArray.getDimensionPixelSize(AttrIds.ATTR_RADIUS_BOTTOM_LEFT, radius);
        int radiusBottomRight = typedArray.getDimensionPixelSize(AttrIds.ATTR_RADIUS_BOTTOM_RIGHT, radius);
        typedArray.recycle();
        // 圆角半径
        radii[0] = radii[1] = radiusTopLeft;
        radii[2] = radii[3] = radiusTopRight;
        radii[4] = radii[5] = radiusBottomRight;
        radii[6] = radii[7] = radiusBottomLeft;

        // 初始化边界
        bounds = new RectF();
        // 初始化路径
        clipPath = new Path();
        // 初始化路径区域
        clipRegion = new Region();
        // 初始化画笔
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    /**
     * 绘制
     *
     * @param canvas 画布
     */
    public void draw(Canvas canvas) {
        if (strokeWidth > 0) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(strokeWidth * 2);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(clipPath, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(clipPath, paint);
        }

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        Path drawPath;
        if (Build.VERSION.SDK_INT <= 27) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            drawPath = clipPath;
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            drawPath = new Path();
            drawPath.addRect(0, 0, (int) bounds.width(), (int) bounds.height(), Path.Direction.CW);
            drawPath.op(clipPath, Path.Op.DIFFERENCE);
        }

        canvas.drawPath(drawPath, paint);
    }

    /**
     * 更新边框颜色
     *
     * @param view 视图
     */
    public void updateStrokeColor(View view) {
        if (view instanceof StrokeColorTarget) {
            List<Integer> stateList = new ArrayList<>();
            if (view instanceof Checkable) {
                stateList.add(android.R.attr.state_checkable);
                if (((Checkable) view).isChecked()) {
                    stateList.add(android.R.attr.state_checked);
                }
            }
            if (view.isEnabled()) {
                stateList.add(android.R.attr.state_enabled);
            }
            if (view.isFocused()) {
                stateList.add(android.R.attr.state_focused);
            }
            if (view.isPressed()) {
                stateList.add(android.R.attr.state_pressed);
            }
            if (view.isHovered()) {
                stateList.add(android.R.attr.state_hovered);
            }
            if (view.isSelected()) {
                stateList.add(android.R.attr.state_selected);
            }
            if (view.isActivated()) {
                stateList.add(android.R.attr.state_activated);
            }
            if (view.hasWindowFocus()) {
                stateList.add(android.R.attr.state_window_focused);
            }

            if (strokeColors != null && strokeColors.isStateful()) {
                int[] stateArray = new int[stateList.size()];
                for (int i = 0; i < stateList.size(); i++) {
                    stateArray[i] = stateList.get(i);
                }
                int color = strokeColors.getColorForState(stateArray, currentStrokeColor);
                ((StrokeColorTarget) view).setStrokeColor(color);
            }
        }
    }

    /**
     * 设置尺寸
     *
     * @param view   视图
     * @param width  宽
     * @param height 高
     */
    public void setSize(View view, int width, int height) {
        bounds.set(0, 0, width, height);
        updateClipPath(view);
    }

    /**
     * 更新路径样式
     *
     * @param view 视图
     */
    public void updateClipPath(View view) {
        int width = (int) bounds.width();
        int height = (int) bounds.height();
        RectF rect = new RectF();
        rect.left = view.getPaddingLeft();
        rect.top = view.getPaddingTop();
        rect.right = width - view.getPaddingRight();
        rect.bottom = height - view.getPaddingBottom();

        clipPath.reset();
        if (isCircle) {
            // 圆
            float radius;
            if (rect.width() >= rect.height()) {
                radius = rect.height() / 2;
            } else {
                radius = rect.width() / 2;
            }
            PointF centerPoint = new PointF(width / 2, height / 2);

            if (Build.VERSION.SDK_INT <= 27) {
                // 圆心
                clipPath.addCircle(centerPoint.x, centerPoint.y, radius, Path.Direction.CW);
                clipPath.moveTo(0, 0);
                clipPath.moveTo(width, height);
            } else {
                clipPath.moveTo(rect.left, centerPoint.y - radius);
                clipPath.addCircle(centerPoint.x, centerPoint.y - radius + radius, radius, Path.Direction.CW);
            }
        } else {
            // 圆角
            clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        }

        // 路径区域
        Region layerRegion = new Region((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
        clipRegion.setPath(clipPath, layerRegion);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View buttonView, boolean isChecked);
    }
}
