package com.app.module.health;

/**
 * Drawable resource ids.
 */
public final class Drawables {
    /**
     * Literal id, so it does not follow changes to the resources.
     */
    public static final int chartFill = 2131232804;
}
