/*
 * Holds layout resource ID constants for this module: eleven numbered layouts, then layouts named
 * for the mine page, a countdown dialog, two loading animations, withdraw screens and a wallet.
 */
package app.makemoney;

/**
 * 资源ID集中管理 - 布局资源
 */
public final class LayoutRes2 {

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
    /**
     * Named layouts follow the numbered ones in ascending value order.
     */
    public static final int MINE_FRAGMENT = 2131494934;
    public static final int countdownDialogLayout = 2131494935;
    public static final int fragment_withdraw = 2131494936;
    public static final int shakeLoadingLayout = 2131494937;
    public static final int slideLoadingLayout = 2131494938;
    public static final int withdrawDetailLayout = 2131494939;
    public static final int withdrawSelectLayout = 2131494940;
    public static final int layoutWallet = 2131494973;
    public static final int layoutWithdraw = 2131494974;
}
