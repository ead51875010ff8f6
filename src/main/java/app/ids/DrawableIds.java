package app.ids;

/**
 * Drawable resource identifiers.
 */
public final class DrawableIds {

    /**
     * Fixed drawable ids; they must match the generated resource table. Gaps in the numbers are
     * ids that are not listed here.
     */
    public final static int ID_1 = 2131231658;
    public final static int ID_2 = 2131231659;
    public final static int ID_3 = 2131231660;
    public final static int ID_4 = 2131231661;
    public final static int ID_5 = 2131231662;
    public final static int ID_6 = 2131231663;
    public final static int ID_7 = 2131231664;
    public final static int ID_8 = 2131231665;
    public final static int ID_9 = 2131231666;
    public final static int ID_10 = 2131231667;
    public final static int ID_11 = 2131231668;
    public final static int ID_12 = 2131231669;
    public final static int ID_13 = 2131231670;
    public final static int ID_14 = 2131231671;
    public final static int ID_15 = 2131231672;
    public final static int ID_16 = 2131231673;
    public final static int ID_17 = 2131231674;
    public final static int ID_18 = 2131231675;
    public final static int ID_19 = 2131231676;
    public final static int ID_20 = 2131231677;
    public final static int ID_21 = 2131231678;
    public final static int ID_22 = 2131231679;
    public final static int ID_23 = 2131231680;
    public final static int ID_24 = 2131231681;
    public final static int ID_25 = 2131231682;
    public final static int ID_26 = 2131231683;
    public final static int ID_27 = 2131231684;
    public final static int ID_28 = 2131231685;
    public final static int ID_29 = 2131231686;
    public final static int ID_30 = 2131231687;
    public final static int ID_31 = 2131231688;
    public final static int ID_32 = 2131231689;
    public final static int ID_33 = 2131231690;
    public final static int ID_34 = 2131231691;
    public final static int ID_35 = 2131231692;
    public final static int ID_36 = 2131231693;
    public final static int ID_37 = 2131231694;
    public final static int ID_38 = 2131231695;
    public final static int ID_39 = 2131231696;
    public final static int ID_40 = 2131231697;
    public final static int ID_41 = 2131231698;
    public final static int ID_42 = 2131231699;
    public final static int ID_43 = 2131231700;
    public final static int ID_44 = 2131231701;
    public final static int ID_45 = 2131231702;
    public final static int ID_46 = 2131231703;
    public final static int ID_47 = 2131231704;
    public final static int ID_48 = 2131231705;
    public final static int ID_49 = 2131231706;
    public final static int ID_50 = 2131231707;
    public final static int ID_51 = 2131231708;
    public final static int ID_52 = 2131231709;
    public final static int ID_53 = 2131231710;
    public final static int ID_54 = 2131231711;
    public final static int ID_55 = 2131231712;
    public final static int ID_56 = 2131231717;
    public final static int ID_57 = 2131231720;
    public final static int ID_58 = 2131231721;
    public final static int ID_59 = 2131231722;
    public final static int ID_60 = 2131231724;
    public final static int ID_61 = 2131231725;
    public final static int ID_62 = 2131231726;
    public final static int ID_63 = 2131231727;
    public final static int ID_64 = 2131231728;
    public final static int ID_65 = 2131231729;
    public final static int ID_66 = 2131231730;
    public final static int ID_67 = 2131231731;
    public final static int ID_68 = 2131231732;
    public final static int ID_69 = 2131231733;
    public final static int ID_70 = 2131231734;
    public final static int ID_71 = 2131231735;
    public final static int ID_72 = 2131231736;
    public final static int ID_73 = 2131231760;
    public final static int ID_74 = 2131231761;
    public final static int ID_75 = 2131231762;
    public final static int ID_76 = 2131231765;
    public final static int ID_77 = 2131231766;
    public final static int ID_78 = 2131231767;
    public final static int ID_79 = 2131231769;
    public final static int ID_80 = 2131231770;
    public final static int ID_81 = 2131231771;
    public final static int ID_82 = 2131231772;
    public final static int ID_83 = 2131231773;
    public final static int ID_84 = 2131231774;
    public final static int ID_85 = 2131231775;
    public final static int ID_86 = 2131231786;
    public final static int ID_87 = 2131231792;
    public final static int ID_88 = 2131231850;
    public final static int ID_89 = 2131231853;
    public final static int ID_90 = 2131231854;
}
