/*
 * Holds TAG_KEY, the view-tag key that the background targets compare against.
 */
package app.background;

public final class TagResIds {

    public static final int TAG_KEY = 2131296321;
}
