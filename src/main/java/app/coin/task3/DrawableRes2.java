/*
 * Holds the drawable resource IDs that TaskAdapter sets on each row's cover image, chosen by the
 * row's state.
 */
package app.coin.task3;

/**
 * 资源ID集中管理
 */
public final class DrawableRes2 {

    public static final int ICON_ACTIVE      = 2131231349;
    public static final int ICON_DEC      = 2131231352;
    public static final int ICON_INC      = 2131231353;
    public static final int ICON_INACTIVE      = 2131231354;
}
