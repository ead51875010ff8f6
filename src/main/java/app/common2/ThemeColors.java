/*
 * Static color constants: four fixed colors parsed from hex strings and a default color read from
 * app resources when the class is first loaded.
 */
package app.common2;

import android.content.res.Resources;
import android.graphics.Color;

import app.device.AppInfo;
import app.ids.ColorIds;

/**
 * 主题颜色工具类，用于管理应用中的主题颜色定义和资源
 */
public class ThemeColors {

    /**
     * 应用资源实例
     */
    public static Resources resources = AppInfo.getContext().getResources();
    /**
     * 绿色
     */
    public static int colorGreen = Color.parseColor("#24c789");
    /**
     * 红色
     */
    public static int colorRed = Color.parseColor("#ff5363");
    /**
     * 灰色
     */
    public static int colorGray = Color.parseColor("#837f8c");
    /**
     * 橙色
     */
    public static int colorOrange = Color.parseColor("#fa6446");
    /**
     * Depends on resources being assigned above it, since static fields initialize in declaration
     * order.
     */
    public static int colorDefault = resources.getColor(ColorIds.colorDefault);
}
