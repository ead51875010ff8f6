/*
 * Holds a single fixed int identifier as a compile-time constant.
 */
package app.common;

public final class ColorIds {
    public static final int COLOR_ID_01 = 0x7f0602d7;
}
