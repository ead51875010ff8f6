package com.app.main.module;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {
    public static final int tabOneActive = 2131232800;
    public static final int tabOneInactive = 2131232801;
    public static final int tabTwoActive = 2131232802;
    public static final int tabTwoInactive = 2131232803;
}
