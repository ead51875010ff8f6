package app.core.common.views;

/**
 * Layout resource ids.
 */
public final class ViewLayouts {
    /**
     * This copies a generated id and must match the R class of the same build.
     */
    public static final int LOADING_OVERLAY = 2131494968;
}
