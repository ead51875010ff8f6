package app.coin.signin;

public final class ColorIds {
    public static final int colorId01 = 2131099743;
    public static final int colorId02 = 2131099744;
    public static final int tabTextNormal = 2131100928;
    public static final int tabTextSelected = 2131100929;
}
