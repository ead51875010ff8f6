package app.ads.display;

public final class StringIds {
    public static final int string_7f110061 = 2131820641;
    public static final int string_7f110062 = 2131820642;
    public static final int string_7f110063 = 2131820643;
    public static final int string_7f110067 = 2131820647;
    public static final int string_7f110068 = 2131820648;
}
