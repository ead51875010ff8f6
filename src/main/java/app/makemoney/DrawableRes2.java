package app.makemoney;

/**
 * 资源ID集中管理
 */
public final class DrawableRes2 {

    /**
     * Numbered IDs kept in one place; the numbers only order them and carry no meaning of their
     * own.
     */
    public static final int ICON_01 = 2131296579;
    public static final int ICON_02 = 2131296637;
    public static final int ICON_03 = 2131296768;
    public static final int ICON_04 = 2131296779;
    public static final int ICON_05 = 2131296786;
    public static final int ICON_06 = 2131296787;
    public static final int ICON_07 = 2131296802;
    public static final int ICON_08 = 2131297511;
    public static final int ICON_09 = 2131297683;
    public static final int ICON_10 = 2131297695;
    public static final int ICON_11 = 2131297705;
    public static final int ICON_12 = 2131297707;
    public static final int ICON_13 = 2131297723;
    public static final int ICON_14 = 2131297940;
    public static final int ICON_15 = 2131297949;
    public static final int ICON_16 = 2131297996;
    public static final int ICON_17 = 2131298001;
    public static final int ICON_18 = 2131298024;
    public static final int ICON_19 = 2131298032;
    public static final int ICON_20 = 2131298044;
    public static final int ICON_21 = 2131298046;
    public static final int ICON_22 = 2131298057;
    public static final int ICON_23 = 2131298058;
    public static final int ICON_24 = 2131298118;
    public static final int ICON_25 = 2131298126;
    public static final int ICON_26 = 2131298128;
    public static final int ICON_27 = 2131298142;
    public static final int ICON_28 = 2131298152;
    public static final int ICON_29 = 2131298154;
    public static final int ICON_30 = 2131298155;
    public static final int ICON_31 = 2131298172;
    public static final int ICON_32 = 2131298173;
    public static final int ICON_33 = 2131298174;
}
