package app.ids;

/**
 * Style resource identifiers of the bookkeeping module.
 */
public final class ColorStyleIds {
    /**
     * Fixed numbers, not R fields: they do not follow a regeneration of resource ids.
     */
    public final static int colorStyle7 = 2131886592;
    public final static int colorStyle8 = 2131886593;
    public final static int colorStyle9 = 2131886594;
    public final static int toolbarTitleText = 2131886595;
    public final static int toolbarSubtitleText = 2131886596;
}
