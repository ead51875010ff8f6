/*
 * Holds string resource ID constants for this module: thirteen numbered strings, then named
 * messages, titles, amount formats and withdraw labels and hints.
 */
package app.makemoney;

/**
 * 资源ID集中管理
 */
public final class StringRes {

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
    /**
     * Named strings follow the numbered ones, with values rising in declaration order.
     */
    public static final int ALTERNATE_MESSAGE = 2131821580;
    public static final int BALANCE_FORMAT = 2131821581;
    public static final int BIND_MESSAGE = 2131821582;
    public static final int ERROR_MESSAGE = 2131821583;
    public static final int RECORD_TITLE = 2131821584;
    public static final int WITHDRAW_TITLE = 2131821585;
    public static final int amountFormat = 2131821586;
    public static final int detailAmountFormat = 2131821587;
    public static final int lapse_remind_format = 2131821588;
    public static final int withdrawLabel = 2131821589;
    public static final int withdraw_coin_value = 2131821590;
    public static final int withdraw_locked_tip = 2131821591;
    public static final int withdraw_threshold_hint = 2131821592;
    public static final int withdrawnLabel = 2131821593;
}
