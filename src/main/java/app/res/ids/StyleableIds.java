/*
 * Pairs two arrays of attribute identifiers with index constants that name positions in them. A
 * value read through one of these arrays can then be fetched by a named index rather than a bare
 * number. Each index constant is valid only while its array keeps the same order and length.
 */
package app.res.ids;

public final class StyleableIds {

    /** Index constants for StyleableIds.ATTRS_A styleable array */
    public static final int ATTR_INDEX_0 = 0;
    public static final int ATTR_INDEX_1 = 1;
    public static final int ATTR_INDEX_2 = 2;
    public static final int ATTR_INDEX_3 = 3;
    public static final int ATTR_INDEX_4 = 4;
    public static final int ATTR_INDEX_5 = 5;
    public static final int ATTR_INDEX_6 = 6;
    public static final int ATTR_INDEX_7 = 7;
    public static final int ATTR_INDEX_8 = 8;
    public static final int ATTR_INDEX_9 = 9;
    public static final int ATTR_INDEX_10 = 10;
    public static final int ATTR_INDEX_11 = 11;
    public static final int ATTR_INDEX_12 = 12;

    /** Index constants for StyleableIds.ATTRS_B styleable array */
    public static final int STATE_INDEX_0 = 0;
    public static final int STATE_INDEX_1 = 1;
    public static final int STATE_INDEX_2 = 2;
    public static final int STATE_INDEX_3 = 3;
    public static final int STATE_INDEX_4 = 4;

    /**
     * Thirteen entries, so ATTR_INDEX_0 through ATTR_INDEX_12 cover every position; inserting,
     * removing or reordering an entry shifts what each index constant points at.
     */
    public static final int[] ATTRS_A = {
            2130968957, 2130969413, 2130969414, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638,
            2130969639, 2130969640, 2130969641, 2130969642, 2130970196
    };

    /**
     * Five entries, matched one to one by STATE_INDEX_0 through STATE_INDEX_4.
     */
    public static final int[] ATTRS_B = {
            2130968868, 2130968869, 2130968870, 2130968871, 2130968872
    };
}
