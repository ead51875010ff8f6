package app.makemoney;

/**
 * 资源ID集中管理 - 布局资源
 */
public final class LayoutRes2 {

    /**
     * Layout resource IDs in consecutive generated order; values must match the built resources.
     */
    public static final int LAYOUT_01 = 2131493159;
    public static final int LAYOUT_02 = 2131493160;
    public static final int LAYOUT_03 = 2131493161;
    public static final int LAYOUT_04 = 2131493162;
    public static final int LAYOUT_05 = 2131493163;
    public static final int LAYOUT_06 = 2131493164;
    public static final int LAYOUT_07 = 2131493165;
    public static final int LAYOUT_08 = 2131493166;
    public static final int LAYOUT_09 = 2131493167;
    public static final int LAYOUT_10 = 2131493168;
    public static final int LAYOUT_11 = 2131493169;
}
