/*
 * Holds an ordered array of 32 attribute identifiers and a named constant for each position in it.
 * An int array passed to Context.obtainStyledAttributes yields a TypedArray whose index i
 * corresponds to element i of that array, and index constants like these rely on that
 * correspondence.
 */
package app.background;

public final class StyleableAttrIds {

    /**
     * Order is significant: each styleableIndex constant below is a position in this array.
     * Inserting, removing or reordering entries shifts every later position, and the constants
     * must change to match.
     */
    public static final int[] ATTRS = {
            2130968803,
            2130969095,
            2130969096,
            2130969097,
            2130969098,
            2130969099,
            2130969100,
            2130969101,
            2130969102,
            2130969103,
            2130969104,
            2130969105,
            2130969106,
            2130969107,
            2130969108,
            2130969109,
            2130969110,
            2130969111,
            2130969112,
            2130969113,
            2130969114,
            2130969115,
            2130969116,
            2130969117,
            2130969118,
            2130969119,
            2130969120,
            2130969121,
            2130969122,
            2130969123,
            2130969124,
            2130969125,
    };

    // Indices into ATTRS
    public static final int styleableIndex0 = 0;

    /**
     * Each constant equals its own position in ATTRS.
     */
    public static final int styleableIndex1 = 1;

    public static final int styleableIndex2 = 2;

    public static final int styleableIndex3 = 3;

    public static final int styleableIndex4 = 4;

    public static final int styleableIndex5 = 5;

    public static final int styleableIndex6 = 6;

    public static final int styleableIndex7 = 7;

    public static final int styleableIndex8 = 8;

    public static final int styleableIndex9 = 9;

    public static final int styleableIndex10 = 10;

    public static final int styleableIndex11 = 11;

    public static final int styleableIndex12 = 12;

    public static final int styleableIndex13 = 13;

    public static final int styleableIndex14 = 14;

    public static final int styleableIndex15 = 15;

    public static final int styleableIndex16 = 16;

    public static final int styleableIndex17 = 17;

    public static final int styleableIndex18 = 18;

    public static final int styleableIndex19 = 19;

    public static final int styleableIndex20 = 20;

    public static final int styleableIndex21 = 21;

    public static final int styleableIndex22 = 22;

    public static final int styleableIndex23 = 23;

    public static final int styleableIndex24 = 24;

    public static final int styleableIndex25 = 25;

    public static final int styleableIndex26 = 26;

    public static final int styleableIndex27 = 27;

    public static final int styleableIndex28 = 28;

    public static final int styleableIndex29 = 29;

    public static final int styleableIndex30 = 30;

    /**
     * This is the last valid index; ATTRS has 32 entries, so any index above 31 is out of range.
     */
    public static final int styleableIndex31 = 31;
}
