package app.promo;

public final class StepManager {
    public static final int tabBackground = 2131099725;
    public static final int tabBackgroundHighlight = 2131100468;
    public static final int tabTextColor = 2131099743;
    public static final int tabTextColorSelected = 2131099742;
    public static final int colorSlot1 = 2131099723;
    public static final int colorSlot6 = 2131100473;
    public static final int colorSlot7 = 2131100474;
    public static final int colorSlot8 = 2131100476;
    public static final int colorSlot9 = 2131100477;
    public static final int colorSlot10 = 2131100478;
    public static final int colorSlot11 = 2131100479;
    public static final int colorSlot12 = 2131100480;
    public static final int colorSlot13 = 2131100484;
    public static final int colorSlot14 = 2131100485;
    public static final int colorSlot15 = 2131100488;
    public static final int colorSlot16 = 2131100489;
    public static final int colorSlot17 = 2131100490;
    public static final int axisColor = 2131100930;
    public static final int colorIndicator = 2131100931;
    public static final int colorLabel = 2131100932;
    public static final int colorSegment1 = 2131100933;
    public static final int colorSegment2 = 2131100934;
    public static final int colorSegment3 = 2131100935;
    public static final int colorSegment4 = 2131100936;
    public static final int colorText = 2131100937;
}
