package app.config3;

/**
 * Boolean resource ids.
 */
public final class ResourceIds {
    /**
     * This copies a generated resource id. It must match the R class of the same build, or a
     * different resource is read.
     */
    public static final int tabletResId = 2131034368;
}
