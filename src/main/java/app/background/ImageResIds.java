/*
 * Holds a single int resource identifier constant, IMAGE, for static reference.
 */
package app.background;

public final class ImageResIds {

    public static final int IMAGE = 2131165336;
}
