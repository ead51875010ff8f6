package app.coin.signin;

public final class LayoutIds {
    public static final int layoutId01 = 2131492960;
    public static final int layoutId02 = 2131492962;
    public static final int layoutId03 = 2131492963;
    public static final int layoutId04 = 2131492964;
    public static final int layoutId05 = 2131492965;
    public static final int layoutId06 = 2131492966;
    public static final int layoutId07 = 2131492967;
    public static final int layoutId08 = 2131492968;
    public static final int layoutId09 = 2131492969;
    public static final int layoutId10 = 2131492970;
    public static final int layoutId11 = 2131492971;
    public static final int layoutId12 = 2131494472;
    public static final int adLoadingLayout = 2131494920;
    public static final int adRewardLayout = 2131494921;
    public static final int fragmentSignIn = 2131494922;
    public static final int layoutCoinReward = 2131494923;
    public static final int layoutHome = 2131494924;
    public static final int optionLayout = 2131494925;
    public static final int rewardDialogLayoutId = 2131494926;
    public static final int shakeActionView = 2131299591;
    public static final int shakeLoaderLayout = 2131494928;
    public static final int slideLoaderLayout = 2131494929;
}
