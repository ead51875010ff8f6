package app.promo;

public final class DimenIds {
    public static final int dimenId = 2131166023;
}
