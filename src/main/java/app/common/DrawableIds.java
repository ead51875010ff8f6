/*
 * Holds a single fixed int identifier as a compile-time constant.
 */
package app.common;

public final class DrawableIds {
    public static final int DRAWABLE_ID_01 = 0x7f0802f6;
}
