package app.core.ads.nativead;

/**
 * View resource ids.
 */
public final class NativeAdIds {
    /**
     * These copy generated ids. They must match the R class of the same build, or other views are
     * found.
     */
    public static final int adContainerId = 2131299360;
    public static final int closeButtonId = 2131299365;
    public static final int descriptionId = 2131299554;
    public static final int logoLayoutId = 2131299555;
    public static final int mainImageId = 2131299556;
    public static final int mediaViewId = 2131299557;
    public static final int nativeAdViewId = 2131299558;
    public static final int titleId = 2131299421;
}
