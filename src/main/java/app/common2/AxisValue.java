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
    public float x;

    /**
     * 点的Y坐标
     */
    public float y;

    /**
     * 是否显示该点的网格线和标签
     * 默认为false表示不显示
     */
    public boolean visible = false;

    /**
     * 返回对象的字符串表示
     * @return 包含标签和坐标的格式化字符串
     */
    @Override
    public String toString() {
        // visible is left out, so two points that differ only in visibility print the same.
        return "AxisValue{" +
                "label='" + label + '\'' +
                ", pointX=" + x +
                ", pointY=" + y +
                '}';
    }
}
