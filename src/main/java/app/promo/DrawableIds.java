package app.promo;

public final class DrawableIds {
    public static final int tab1Icon = 2131231888;
    public static final int tab1IconSelected = 2131231887;
    public static final int tab2Icon = 2131231894;
    public static final int tab2IconSelected = 2131231893;
    public static final int tab3Icon = 2131231892;
    public static final int tab3IconSelected = 2131231891;
    public static final int tab4Icon = 2131231890;
    public static final int tab4IconSelected = 2131231889;
    public static final int tab5Icon = 2131231896;
    public static final int tab5IconSelected = 2131231895;
    public static final int drawableId11 = 2131231897;
    public static final int drawableId12 = 2131231898;
    public static final int drawableId13 = 2131231901;
    public static final int drawableId14 = 2131231902;
    public static final int drawableId15 = 2131231903;
    public static final int drawableId16 = 2131231904;
    public static final int drawableId17 = 2131231905;
    public static final int drawableId18 = 2131231956;
    public static final int drawableId19 = 2131231957;
    public static final int drawableId20 = 2131231958;
    public static final int drawableId21 = 2131231959;
}
