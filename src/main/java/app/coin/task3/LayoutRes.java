/*
 * Holds layout resource IDs; TaskAdapter inflates ITEM_TASK for every row.
 */
package app.coin.task3;

/**
 * 资源ID集中管理
 */
public final class LayoutRes {

    public static final int ITEM_COMPACT    = 2131493143;
    public static final int ITEM_TASK       = 2131493144;
}
