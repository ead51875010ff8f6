package app.core.common.res;

/**
 * Layout resource ids.
 */
public final class LayoutIds {
    public static final int TAB_ITEM = 2131494967;
}
