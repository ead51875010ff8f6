package app.coin.signin;

public final class ColorIds {
    public static final int colorId01 = 2131099743;
    public static final int colorId02 = 2131099744;
}
