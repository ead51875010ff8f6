/*
 * Holds two fixed integer identifiers as compile-time constants.
 */
package app.res.ids;

public final class MiscIds {
    public static final int MISC_ID_1 = 2131231641;
    public static final int MISC_ID_2 = 2131231642;
}
