package app.core.module.promo;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {
    public static final int selectedDayBackground = 2131232795;
}
