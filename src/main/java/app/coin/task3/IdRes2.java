/*
 * Holds view ID constants for the task row layout; TaskAdapter finds the cover and title views by
 * these IDs through BaseViewHolder.getView, so each must exist in the inflated ITEM_TASK layout.
 */
package app.coin.task3;

/**
 * 资源ID集中管理
 */
public final class IdRes2 {

    public static final int ROOT      = 2131297460;
    public static final int COVER     = 2131297461;
    public static final int TITLE     = 2131297462;
    public static final int BADGE     = 2131297468;
    public static final int PRICE     = 2131297469;
    public static final int PROGRESS  = 2131297473;
    public static final int DIVIDER   = 2131297476;
    public static final int ACTION    = 2131297479;
}
