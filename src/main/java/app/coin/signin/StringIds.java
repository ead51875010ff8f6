package app.coin.signin;

public final class StringIds {
    public static final int stringId01 = 2131820651;
    public static final int stringId02 = 2131820705;
    public static final int stringId03 = 2131820706;
    public static final int stringId04 = 2131820707;
    public static final int stringId05 = 2131820708;
    public static final int stringId06 = 2131820709;
    public static final int stringId07 = 2131820710;
    public static final int backPressHint = 2131821573;
    public static final int stringIdNotEnough = 2131821574;
    public static final int tabMakeMoney = 2131821575;
    public static final int tabMine = 2131821576;
    public static final int tabPhrase = 2131821577;
    public static final int tabSignIn = 2131821578;
    public static final int tabTools = 2131821579;
}
