package app.ads.display;

public final class AttrIds {
    public static final int attr_7f010018 = 2130771992;
    public static final int LOADING_ANIM = 2130838016;
}
