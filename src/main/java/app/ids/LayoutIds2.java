/*
 * Holds fixed int constants, fifty-seven numbered and sixteen named, that other code references by
 * name. Each is a static final int set from a literal, so the Java compiler copies its value into
 * every class that uses it. A changed value takes effect there only after those classes are
 * recompiled.
 */
package app.ids;

/**
 * Layout resource identifiers.
 */
public final class LayoutIds2 {

    /**
     * ID_1 through ID_15 take consecutive values, 2131492892 to 2131492906.
     */
    public final static int ID_1 = 2131492892;
    public final static int ID_2 = 2131492893;
    public final static int ID_3 = 2131492894;
    public final static int ID_4 = 2131492895;
    public final static int ID_5 = 2131492896;
    public final static int ID_6 = 2131492897;
    public final static int ID_7 = 2131492898;
    public final static int ID_8 = 2131492899;
    public final static int ID_9 = 2131492900;
    public final static int ID_10 = 2131492901;
    public final static int ID_11 = 2131492902;
    public final static int ID_12 = 2131492903;
    public final static int ID_13 = 2131492904;
    public final static int ID_14 = 2131492905;
    public final static int ID_15 = 2131492906;
    /**
     * The sequence skips one value here: ID_15 is 2131492906 and ID_16 is 2131492908, so no
     * constant holds 2131492907.
     */
    public final static int ID_16 = 2131492908;
    public final static int ID_17 = 2131492909;
    public final static int ID_18 = 2131492910;
    /**
     * Values jump from 2131492910 to 2131492946, and ID_19 to ID_43 form three consecutive runs:
     * ID_19 to ID_20, ID_21 to ID_27 and ID_28 to ID_43.
     */
    public final static int ID_19 = 2131492946;
    public final static int ID_20 = 2131492947;
    public final static int ID_21 = 2131492953;
    public final static int ID_22 = 2131492954;
    public final static int ID_23 = 2131492955;
    public final static int ID_24 = 2131492956;
    public final static int ID_25 = 2131492957;
    public final static int ID_26 = 2131492958;
    public final static int ID_27 = 2131492959;
    public final static int ID_28 = 2131492974;
    public final static int ID_29 = 2131492975;
    public final static int ID_30 = 2131492976;
    public final static int ID_31 = 2131492977;
    public final static int ID_32 = 2131492978;
    public final static int ID_33 = 2131492979;
    public final static int ID_34 = 2131492980;
    public final static int ID_35 = 2131492981;
    public final static int ID_36 = 2131492982;
    public final static int ID_37 = 2131492983;
    public final static int ID_38 = 2131492984;
    public final static int ID_39 = 2131492985;
    public final static int ID_40 = 2131492986;
    public final static int ID_41 = 2131492987;
    public final static int ID_42 = 2131492988;
    public final static int ID_43 = 2131492989;
    public final static int ID_44 = 2131493130;
    public final static int ID_45 = 2131493227;
    public final static int ID_46 = 2131493228;
    public final static int ID_47 = 2131493229;
    /**
     * The value 2131494449, which falls between ID_48 and ID_49, is held by ID_1 in
     * app.log.resources.LayoutIds rather than here; ID_49 to ID_57 are consecutive.
     */
    public final static int ID_48 = 2131494437;
    public final static int ID_49 = 2131494450;
    public final static int ID_50 = 2131494451;
    public final static int ID_51 = 2131494452;
    public final static int ID_52 = 2131494453;
    public final static int ID_53 = 2131494454;
    public final static int ID_54 = 2131494455;
    public final static int ID_55 = 2131494456;
    public final static int ID_56 = 2131494457;
    public final static int ID_57 = 2131494458;

    // Layouts of the bookkeeping module.
    public final static int CHART_CATEGORY_ITEM = 2131494656;
    /**
     * The named constants from the one above through item_icon_grid run consecutively from
     * 2131494656 to 2131494668.
     */
    public final static int ICON_ITEM = 2131494657;
    public final static int PICKER_VIEW_BASE = 2131494658;
    public final static int activity_balance = 2131494659;
    public final static int activity_transfer = 2131494660;
    public final static int bottomSheet = 2131494661;
    public final static int dialogLoading = 2131494662;
    public final static int dialog_tag_input = 2131494663;
    public final static int fragment_center = 2131494664;
    public final static int itemBill = 2131494665;
    public final static int itemBillHeader = 2131494666;
    public final static int item_classify_grid = 2131494667;
    public final static int item_icon_grid = 2131494668;
    /**
     * These last three resume at 2131494930, and the next value, 2131494933, is SPORT_POP in
     * app.log.resources.LayoutIds.
     */
    public final static int activity_decibel = 2131494930;
    public final static int activity_guahua = 2131494931;
    public final static int titleBarLayoutId = 2131494932;
}
