package com.app.core.agreement;

/**
 * Colour resource ids.
 */
public final class ColorIds {
    /**
     * Literal ids, so they do not follow changes to the resources.
     */
    public static final int COLOR_HIGHLIGHT = 2131100938;
    public static final int COLOR_LINK = 2131100939;
}
