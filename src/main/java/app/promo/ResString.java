package app.promo;

public final class ResString {
    public static final int stringId = 2130903041;
    public static final int chartLabels = 2130903296;
    public static final int unitArray = 2130903297;
    public static final int weekDays = 2130903298;
}
