/*
 * Holds int resource ids as named constants, so other code can refer to them by field name.
 */
package app.promo;

public final class ThemeIds {
    /**
     * resourceId01 is far below the rest. From resourceId02 on, the values rise in order, but they
     * have gaps that the names do not show, for example between 05 and 06, 23 and 24, and 25 and
     * 26.
     */
    public static final int resourceId01 = 2131820649;
    public static final int resourceId02 = 2131821114;
    public static final int resourceId03 = 2131821115;
    public static final int resourceId04 = 2131821116;
    public static final int resourceId05 = 2131821117;
    public static final int resourceId06 = 2131821119;
    public static final int resourceId07 = 2131821120;
    public static final int resourceId08 = 2131821121;
    public static final int resourceId09 = 2131821122;
    public static final int resourceId10 = 2131821123;
    public static final int resourceId11 = 2131821124;
    public static final int resourceId12 = 2131821125;
    public static final int resourceId13 = 2131821126;
    public static final int resourceId14 = 2131821127;
    public static final int resourceId15 = 2131821128;
    public static final int resourceId16 = 2131821129;
    public static final int resourceId17 = 2131821130;
    public static final int resourceId18 = 2131821131;
    public static final int resourceId19 = 2131821132;
    public static final int resourceId20 = 2131821133;
    public static final int resourceId21 = 2131821134;
    public static final int resourceId22 = 2131821135;
    public static final int resourceId23 = 2131821136;
    /**
     * The jump of four here is one of the gaps; the names stay consecutive even though the values
     * skip.
     */
    public static final int resourceId24 = 2131821140;
    public static final int resourceId25 = 2131821141;
    public static final int resourceId26 = 2131821147;
    public static final int resourceId27 = 2131821148;
    public static final int resourceId28 = 2131821153;
    public static final int resourceId29 = 2131821154;
    public static final int resourceId30 = 2131821155;
    public static final int resourceId31 = 2131821156;
    public static final int resourceId32 = 2131821157;
    public static final int resourceId33 = 2131821158;
    /**
     * alertTitleId is outside the numbered series and has the highest value in the class.
     */
    public static final int alertTitleId = 2131821594;
}
