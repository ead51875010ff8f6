package app.core.common.wallet;

/**
 * Layout resource ids.
 */
public final class LayoutRes {
    /**
     * This copies a generated id and must match the R class of the same build.
     */
    public static final int dialog_alert = 2131494969;
}
