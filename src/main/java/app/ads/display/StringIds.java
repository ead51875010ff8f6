package app.ads.display;

public final class StringIds {
    public static final int string_7f110061 = 2131820641;
    public static final int string_7f110062 = 2131820642;
    public static final int string_7f110063 = 2131820643;
    public static final int string_7f110067 = 2131820647;
    public static final int string_7f110068 = 2131820648;
    public static final int AMOUNT_FORMAT = 2131821568;
    public static final int choiceButton = 2131821569;
    public static final int choiceTitle = 2131821570;
    public static final int confirmButton = 2131821571;
    public static final int confirmTitle = 2131821572;
}
