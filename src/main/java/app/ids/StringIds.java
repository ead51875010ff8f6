package app.ids;

/**
 * XML resource identifiers of the bookkeeping module.
 */
public final class StringIds {
    /**
     * A fixed number, not an R field, so it is not updated when resources change.
     */
    public final static int number_keyboard = 2131951872;
}
