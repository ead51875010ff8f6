/*
 * Holds four attribute id arrays and named index constants for positions in them. Each indexXn
 * constant is a position in the attrIds array with the same letter. The A, B and C indices cover
 * every slot of their arrays in order, while the D indices skip some slots. ATTRS is another name
 * for attrIdsA, and the upper-case constants name its eight positions.
 */
package app.promo;

public final class StyleableIndices {
    /**
     * indexA0 to indexA7 cover all eight slots of attrIdsA, so they equal END_COLOR through
     * SWEEP_ANGLE in the same order.
     */
    public static final int indexA0 = 0;
    public static final int indexA1 = 1;
    public static final int indexA2 = 2;
    public static final int indexA3 = 3;
    public static final int indexA4 = 4;
    public static final int indexA5 = 5;
    public static final int indexA6 = 6;
    public static final int indexA7 = 7;
    /**
     * indexB0 to indexB22 cover all 23 entries of attrIdsB.
     */
    public static final int indexB0 = 0;
    public static final int indexB1 = 1;
    public static final int indexB2 = 2;
    public static final int indexB3 = 3;
    public static final int indexB4 = 4;
    public static final int indexB5 = 5;
    public static final int indexB6 = 6;
    public static final int indexB7 = 7;
    public static final int indexB8 = 8;
    public static final int indexB9 = 9;
    public static final int indexB10 = 10;
    public static final int indexB11 = 11;
    public static final int indexB12 = 12;
    public static final int indexB13 = 13;
    public static final int indexB14 = 14;
    public static final int indexB15 = 15;
    public static final int indexB16 = 16;
    public static final int indexB17 = 17;
    public static final int indexB18 = 18;
    public static final int indexB19 = 19;
    public static final int indexB20 = 20;
    public static final int indexB21 = 21;
    public static final int indexB22 = 22;
    /**
     * indexC0 to indexC18 cover all 19 entries of attrIdsC.
     */
    public static final int indexC0 = 0;
    public static final int indexC1 = 1;
    public static final int indexC2 = 2;
    public static final int indexC3 = 3;
    public static final int indexC4 = 4;
    public static final int indexC5 = 5;
    public static final int indexC6 = 6;
    public static final int indexC7 = 7;
    public static final int indexC8 = 8;
    public static final int indexC9 = 9;
    public static final int indexC10 = 10;
    public static final int indexC11 = 11;
    public static final int indexC12 = 12;
    public static final int indexC13 = 13;
    public static final int indexC14 = 14;
    public static final int indexC15 = 15;
    public static final int indexC16 = 16;
    public static final int indexC17 = 17;
    public static final int indexC18 = 18;
    /**
     * The D indices are not consecutive: positions 0, 1 and 7 of the 12-entry attrIdsD have no
     * constant, so indexD5 is 8, not 7.
     */
    public static final int indexD0 = 2;
    public static final int indexD1 = 3;
    public static final int indexD2 = 4;
    public static final int indexD3 = 5;
    public static final int indexD4 = 6;
    public static final int indexD5 = 8;
    public static final int indexD6 = 9;
    public static final int indexD7 = 10;
    public static final int indexD8 = 11;
    /**
     * The ids in each array are in ascending order; an index constant is valid only for the array
     * with its own letter.
     */
    public static final int[] attrIdsA = {2130970483, 2130970484, 2130970485, 2130970486, 2130970487, 2130970488, 2130970489, 2130970490};
    public static final int[] attrIdsB = {2130970491, 2130970492, 2130970493, 2130970494, 2130970495, 2130970496, 2130970501, 2130970502, 2130970503, 2130970504, 2130970505, 2130970508, 2130970509, 2130970516, 2130970520, 2130970524, 2130970525, 2130970526, 2130970531, 2130970532, 2130970533, 2130970539, 2130970543};
    public static final int[] attrIdsC = {2130970482, 2130970506, 2130970510, 2130970511, 2130970512, 2130970513, 2130970514, 2130970515, 2130970517, 2130970518, 2130970519, 2130970522, 2130970527, 2130970528, 2130970529, 2130970530, 2130970534, 2130970535, 2130970536};
    public static final int[] attrIdsD = {2130970497, 2130970498, 2130970499, 2130970500, 2130970507, 2130970521, 2130970523, 2130970537, 2130970538, 2130970540, 2130970541, 2130970542};
    /**
     * This is the same array object as attrIdsA, not a copy, so both the A indices and the names
     * below apply to it.
     */
    public static final int[] ATTRS = attrIdsA;
    /**
     * For example, PROGRESS is 2, the third slot of ATTRS, which is the same slot as indexA2.
     */
    public static final int END_COLOR = 0;
    public static final int MAX_PROGRESS = 1;
    public static final int PROGRESS = 2;
    public static final int PROGRESS_COLOR = 3;
    public static final int START_ANGLE = 4;
    public static final int START_COLOR = 5;
    public static final int STROKE_WIDTH = 6;
    public static final int SWEEP_ANGLE = 7;
}
