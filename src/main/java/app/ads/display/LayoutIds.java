package app.ads.display;

public final class LayoutIds {
    public static final int layout_7f0c0035 = 2131492917;
    public static final int layout_7f0c0036 = 2131492918;
    public static final int layout_7f0c0037 = 2131492919;
    public static final int layout_7f0c0038 = 2131492920;
    public static final int layout_7f0c0039 = 2131492921;
    public static final int layout_7f0c003a = 2131492922;
    public static final int layout_7f0c016e = 2131493230;
    public static final int layout_7f0c016f = 2131493231;
    public static final int LOADING_DIALOG = 2131494912;
    public static final int countdownLayout = 2131494913;
    public static final int dialogCountdown = 2131494914;
    public static final int layout1 = 2131494915;
    public static final int layout2 = 2131494916;
    public static final int layoutDialog = 2131494917;
    public static final int layoutReward = 2131494918;
    public static final int rewardLayout = 2131494919;
}
