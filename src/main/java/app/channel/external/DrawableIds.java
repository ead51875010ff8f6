package app.channel.external;

public final class DrawableIds {
    public static final int drawableEighth = 2131231016;
    public static final int drawableFifth = 2131231011;
    public static final int drawableFirst = 2131231007;
    public static final int drawableFourth = 2131231010;
    public static final int drawableSecond = 2131231008;
    public static final int drawableSeventh = 2131231015;
    public static final int drawableSixth = 2131231012;
    public static final int drawableThird = 2131231009;
}
