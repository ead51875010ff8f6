/*
 * Holds the colour resource ID that TaskAdapter resolves with ContextCompat.getColor to highlight
 * titles.
 */
package app.coin.task3;

public final class ColorRes {
    public static final int HIGHLIGHT    = 2131100167;
}
