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
    public static final int flyCoin = 2131232780;
    public static final int signCardCompleteBg = 2131232781;
    public static final int tabMakeMoneyNormal = 2131232782;
    public static final int tabMakeMoneySelected = 2131232783;
    public static final int tabMineNormal = 2131232784;
    public static final int tabMineSelected = 2131232785;
    public static final int tabPhrase = 2131232786;
    public static final int tabSignInNormal = 2131232787;
    public static final int tabSignInSelected = 2131232788;
    public static final int tabToolsNormal = 2131232789;
    public static final int tabToolsSelected = 2131232790;
}
