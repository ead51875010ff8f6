package app.main.ui.carousel;

/**
 * Layout resource ids.
 */
public final class LayoutIds {
    public static final int CAROUSEL = 2131494971;
}
