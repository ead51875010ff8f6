/*
 * Holds two style resource ID constants, named for a default and a dark theme.
 */
package app.coin.task3;

/**
 * 资源ID集中管理
 */
public final class StyleRes {

    public static final int THEME_DEFAULT = 2131820763;
    public static final int THEME_DARK    = 2131820765;
}
