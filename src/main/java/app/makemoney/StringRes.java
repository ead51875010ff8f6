package app.makemoney;

/**
 * 资源ID集中管理
 */
public final class StringRes {

    /**
     * String resource IDs; values must match the built resources and are read through
     * Context.getString.
     */
    public static final int STRING_01 = 2131820795;
    public static final int STRING_02 = 2131820799;
    public static final int STRING_03 = 2131820801;
    public static final int STRING_04 = 2131820803;
    public static final int STRING_05 = 2131820806;
    public static final int STRING_06 = 2131820808;
    public static final int STRING_07 = 2131820809;
    public static final int STRING_08 = 2131820810;
    public static final int STRING_09 = 2131820815;
    public static final int STRING_10 = 2131820816;
    public static final int STRING_11 = 2131820817;
    public static final int STRING_12 = 2131820823;
    public static final int STRING_13 = 2131820824;
}
