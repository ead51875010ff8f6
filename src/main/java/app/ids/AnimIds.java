package app.ids;

/**
 * Animation resource identifiers of the bookkeeping module.
 */
public final class AnimIds {
    /**
     * Fixed numbers, not R fields: they stay as written even if resource ids are regenerated.
     */
    public final static int animBottomIn = 2130837760;
    public final static int animBottomOut = 2130837761;
}
