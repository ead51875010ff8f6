package app.common2;

/**
 * 坐标轴值类
 * 用于表示图表坐标轴上的数值点及其相关信息
 */
public class AxisValue {
    /**
     * 数值点的标签文本
     */
    public String label;

    /**
     * 点的X坐标
     */
    public float pointX;

    /**
     * 点的Y坐标
     */
    public float pointY;

    /**
     * 是否高亮显示该点
     * 默认为false表示不高亮
     */
    public boolean highlighted = false;

    /**
     * 返回对象的字符串表示
     * @return 包含标签和坐标的格式化字符串
     */
    @Override
    public String toString() {
        // highlighted is left out, so two points that differ only in highlight print the same.
        return "AxisValue{" +
                "label='" + label + '\'' +
                ", pointX=" + pointX +
                ", pointY=" + pointY +
                '}';
    }
}
