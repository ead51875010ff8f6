/*
 * Holds two fixed integer string identifiers as compile-time constants.
 */
package app.res.ids;

public final class StringIds {
    public static final int STRING_1 = 2131886365;
    public static final int STRING_2 = 2131886366;
}
