package app.ids;

/**
 * String resource identifiers of the bookkeeping module.
 */
public final class ThemeStyleIds {
    /**
     * Fixed numbers, not R fields: they stay as written even if resource ids change.
     */
    public final static int CANCEL_TEXT = 2131821312;
    public final static int SUBMIT_TEXT = 2131821313;
    public final static int card_belong_default = 2131821314;
    public final static int tag_input_hint = 2131821315;
}
