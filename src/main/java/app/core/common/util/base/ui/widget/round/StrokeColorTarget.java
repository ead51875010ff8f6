package app.core.common.util.base.ui.widget.round;

/**
 * 边框颜色目标接口
 *
 */
public interface StrokeColorTarget {
    void setStrokeColor(int colors);
}
