package app.coin.signin;

public final class DrawableIds {
    public static final int drawableId01 = 2131231050;
    public static final int drawableId02 = 2131231051;
    public static final int drawableId03 = 2131231052;
    public static final int drawableId04 = 2131231053;
    public static final int drawableId05 = 2131231054;
    public static final int drawableId06 = 2131231055;
    public static final int drawableId07 = 2131231056;
    public static final int drawableId08 = 2131231057;
    public static final int drawableId09 = 2131231058;
    public static final int drawableId10 = 2131231064;
    public static final int drawableId11 = 2131231078;
}
