/*
 * Holds integer resource ID constants for this module in one class: thirty-three numbered icon
 * IDs, followed by IDs whose names point to views such as text fields, layouts, buttons, state
 * views and a recycler view. Each constant stands alone, and the names alone tell them apart.
 */
package app.makemoney;

/**
 * 资源ID集中管理
 */
public final class DrawableRes2 {

    /**
     * Numbered icon constants, listed in ascending value order from ICON_01 to ICON_33.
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
    /**
     * Upper-case named IDs for text views and layouts, such as account, home, record, settings and
     * withdraw sections.
     */
    public static final int ACCOUNT_TEXT = 2131299433;
    public static final int HOME_TEXT = 2131299434;
    public static final int RECORD_LAYOUT = 2131299435;
    public static final int SDK_LAYOUT = 2131299436;
    public static final int SETTINGS_LAYOUT = 2131299437;
    public static final int TIP_TEXT = 2131299349;
    public static final int VERSION_TEXT = 2131299438;
    public static final int WITHDRAW_LAYOUT = 2131299439;
    /**
     * Camel-case and snake-case IDs for buttons, text views, state views and the list.
     */
    public static final int actionButtonId = 2131299440;
    public static final int amountTextViewId = 2131299441;
    public static final int amountViewId = 2131299442;
    public static final int btn_go_home = 2131299443;
    public static final int btn_help = 2131299444;
    public static final int btn_route = 2131299445;
    public static final int btn_start_cash = 2131299446;
    public static final int checkIconId = 2131299447;
    public static final int emptyTextId = 2131299448;
    public static final int iv_close = 2131299449;
    public static final int loadingViewId = 2131299450;
    public static final int recycler_view = 2131299451;
    public static final int selectedViewId = 2131299452;
    public static final int timeViewId = 2131299453;
    public static final int titleViewId = 2131299454;
    public static final int tv_coin = 2131299455;
    public static final int tv_hint = 2131299456;
    public static final int tv_sum = 2131299457;
    public static final int unselectedViewId = 2131299458;
    /**
     * The last three IDs name a back layout, a fragment container and a list.
     */
    public static final int backLayoutId = 2131299585;
    public static final int fragmentContainer = 2131299586;
    public static final int recyclerId = 2131299587;
}
