package app.promo;

public final class ResString {
    public static final int stringId = 2130903041;
}
