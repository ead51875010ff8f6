package app.promo;

public final class LayoutIds {
    public static final int layoutId1 = 2131494486;
    public static final int layoutId2 = 2131494487;
    public static final int layoutId3 = 2131494488;
    public static final int layoutId4 = 2131494489;
    public static final int layoutId5 = 2131494490;
    public static final int layoutId6 = 2131494491;
    public static final int layoutId7 = 2131494492;
    public static final int layoutId8 = 2131494493;
    public static final int layoutId9 = 2131494494;
    public static final int layoutId10 = 2131494495;
    public static final int layoutId11 = 2131494496;
    public static final int layoutId12 = 2131494497;
    public static final int layoutId13 = 2131494498;
    public static final int layoutId14 = 2131494504;
    public static final int layoutId15 = 2131494505;
    public static final int layoutId16 = 2131494506;
    public static final int layoutId17 = 2131494507;
    public static final int layoutId18 = 2131494508;
    public static final int layoutId19 = 2131494510;
    public static final int layoutId20 = 2131494511;
    public static final int layoutId21 = 2131494512;
    public static final int layoutId22 = 2131494513;
    public static final int layoutId23 = 2131494514;
    public static final int layoutId24 = 2131494515;
    public static final int activityTabs = 2131494516;
    public static final int layoutId26 = 2131494518;
    public static final int layoutId27 = 2131494520;
    public static final int layoutId28 = 2131494521;
    public static final int layoutId29 = 2131494522;
    public static final int layoutId30 = 2131494523;
    public static final int layoutId31 = 2131494524;
    public static final int layoutId32 = 2131494525;
}
