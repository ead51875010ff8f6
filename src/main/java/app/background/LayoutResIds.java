/*
 * Holds two int layout resource identifier constants, LAYOUT_A and LAYOUT_B, for static reference.
 */
package app.background;

public final class LayoutResIds {

    public static final int LAYOUT_A = 2131099750;

    public static final int LAYOUT_B = 2131099751;
}
