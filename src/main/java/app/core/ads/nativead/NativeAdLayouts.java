package app.core.ads.nativead;

/**
 * Layout resource ids.
 */
public final class NativeAdLayouts {
    /**
     * These copy generated ids and must match the R class of the same build.
     */
    public static final int expressLayout = 2131494964;
    public static final int imageLayout = 2131494965;
    public static final int videoLayout = 2131494966;
}
