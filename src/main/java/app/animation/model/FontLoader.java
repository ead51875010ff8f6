/*
 * Declares two lookups keyed by a font family string: one returns a path String, the other an
 * android Typeface.
 */
package app.animation.model;

import android.graphics.Typeface;

public class FontLoader {
    public String getFontPath(String fontFamily) {
        throw null;
    }

    public Typeface loadTypeface(String fontFamily) {
        throw null;
    }
}
