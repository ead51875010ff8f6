/*
 * Holds fixed integer view identifiers as compile-time constants, grouped in one class so code can
 * refer to views by name instead of by raw number.
 */
package app.res.ids;

public final class ViewIds {
    public static final int VIEW_ID_A = 2131296485;
    public static final int VIEW_ID_B = 2131296750;
    public static final int VIEW_ID_C = 2131296751;
    public static final int VIEW_ID_D = 2131296752;
    public static final int VIEW_ID_E = 2131296753;
    public static final int VIEW_ID_F = 2131296754;
    public static final int VIEW_ID_G = 2131296755;
    public static final int VIEW_ID_H = 2131296756;
    public static final int VIEW_ID_I = 2131296757;
    public static final int VIEW_ID_J = 2131296791;
    public static final int VIEW_ID_K = 2131296793;
    public static final int VIEW_ID_L = 2131296808;
    public static final int VIEW_ID_M = 2131297592;
    public static final int VIEW_ID_N = 2131298060;
    public static final int TAB_ICON = 2131299551;
    public static final int TAB_LABEL = 2131299552;
    public static final int message = 2131299553;
}
