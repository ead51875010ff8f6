/*
 * Holds one int array of 40 values together with named int constants that index into it.
 * attrIndex0 through attrIndex39 each equal their own position. A second group of constants
 * (attrIndex04 to attrIndex07, attrLabelMode, attrPaddingBottom, attrPaddingLeft) reuses positions
 * 1 to 7 under other names. Three more array fields point at the same array object, so every name
 * reads the same data.
 */
package app.config.util;

/**
 * All members are static constants; the class is final and holds no instance state.
 */
public final class StyleAttrs {

    // attrs 数组中的下标
    public static final int attrIndex0 = 0;
    /**
     * Position constants stay valid only while the array order is kept: inserting or removing an
     * entry shifts every later value, so each constant past that point would then read a different
     * element.
     */
    public static final int attrIndex1 = 1;
    public static final int attrIndex2 = 2;
    public static final int attrIndex3 = 3;
    public static final int attrIndex4 = 4;
    public static final int attrIndex5 = 5;
    public static final int attrIndex6 = 6;
    public static final int attrIndex7 = 7;
    public static final int attrIndex8 = 8;
    public static final int attrIndex9 = 9;

    public static final int attrIndex10 = 10;
    public static final int attrIndex11 = 11;
    public static final int attrIndex12 = 12;
    public static final int attrIndex13 = 13;

    public static final int attrIndex14 = 14;
    public static final int attrIndex15 = 15;
    public static final int attrIndex16 = 16;
    public static final int attrIndex17 = 17;
    public static final int attrIndex18 = 18;
    public static final int attrIndex19 = 19;

    public static final int attrIndex20 = 20;
    public static final int attrIndex21 = 21;
    public static final int attrIndex22 = 22;
    public static final int attrIndex23 = 23;
    public static final int attrIndex24 = 24;
    public static final int attrIndex25 = 25;

    public static final int attrIndex26 = 26;
    public static final int attrIndex27 = 27;
    public static final int attrIndex28 = 28;
    public static final int attrIndex29 = 29;

    public static final int attrIndex30 = 30;
    public static final int attrIndex31 = 31;
    public static final int attrIndex32 = 32;
    public static final int attrIndex33 = 33;
    public static final int attrIndex34 = 34;
    public static final int attrIndex35 = 35;
    public static final int attrIndex36 = 36;
    public static final int attrIndex37 = 37;
    public static final int attrIndex38 = 38;
    public static final int attrIndex39 = 39;

    // 样式属性数组
    public static final int[] attrs = {
        2130969156,       // 00
        2130969157,       // 01
        2130969161,       // 02
        2130969162,       // 03
        2130969163,       // 04
        2130969164,       // 05
        2130969165,       // 06
        2130969166,       // 07
        2130969167,       // 08
        2130969168,       // 09

        2130969169,       // 10
        2130970208,       // 11
        2130970209,       // 12
        2130970210,       // 13

        2130970211,       // 14
        2130970212,       // 15
        2130970213,       // 16
        2130970214,       // 17
        2130970215,       // 18
        2130970216,       // 19

        2130970217,       // 20
        2130970218,       // 21
        2130970219,       // 22
        2130970220,       // 23
        2130970221,       // 24
        2130970222,       // 25

        2130970223,       // 26
        2130970224,       // 27
        2130970227,       // 28
        2130970228,       // 29

        2130970385,       // 30
        2130970386,       // 31
        2130970387,       // 32
        2130970388,       // 33
        2130970389,       // 34
        2130970390,       // 35
        2130970391,       // 36
        2130970392,       // 37
        2130970393,       // 38
        2130970394,       // 39

    };

    /**
     * Same values as attrIndex4 through attrIndex7, so either spelling reads the same element.
     */
    public static final int attrIndex04 = 4;
    public static final int attrIndex05 = 5;
    public static final int attrIndex06 = 6;
    public static final int attrIndex07 = 7;
    /**
     * Further names for positions 1, 2 and 3, the same elements that attrIndex1, attrIndex2 and
     * attrIndex3 read.
     */
    public static final int attrLabelMode = 1;
    public static final int attrPaddingBottom = 2;
    public static final int attrPaddingLeft = 3;

    /**
     * These three fields hold the same array reference, not copies; final stops reassignment but
     * not element writes, so changing an element through any of them is seen through attrs and the
     * other two.
     */
    public static final int[] attrIdGroup4 = attrs;
    public static final int[] attrIdGroup6 = attrs;
    public static final int[] chartStyleable = attrs;
}
