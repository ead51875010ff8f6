/*
 * Groups fixed integer layout identifiers, plus one named dialogMessage, as compile-time
 * constants.
 */
package app.res.ids;

public final class LayoutIds {
    public static final int LAYOUT_1 = 2131492923;
    public static final int LAYOUT_2 = 2131492924;
    public static final int LAYOUT_3 = 2131492925;
    public static final int LAYOUT_4 = 2131492926;
    public static final int dialogMessage = 2131494962;
}
