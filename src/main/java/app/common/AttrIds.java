/*
 * Holds twenty-one fixed int identifiers as compile-time constants, listed in ascending numeric
 * order, with no behavior of their own.
 */
package app.common;

/**
 * Each field is a constant expression, so the compiler copies its value into every class that
 * reads it; a changed value reaches those classes only after they are recompiled too.
 */
public final class AttrIds {
    public static final int ATTR_ID_01 = 0x7f040000;
    public static final int ATTR_ID_02 = 0x7f040003;
    public static final int ATTR_ID_03 = 0x7f040436;
    public static final int ATTR_ID_04 = 0x7f040437;
    public static final int ATTR_ID_05 = 0x7f040451;
    public static final int ATTR_ID_06 = 0x7f040459;
    public static final int ATTR_ID_07 = 0x7f04045b;
    public static final int ATTR_ID_08 = 0x7f04045d;
    public static final int ATTR_ID_09 = 0x7f0404bb;
    public static final int ATTR_ID_10= 0x7f0404bc;
    public static final int ATTR_ID_11 = 0x7f040524;
    public static final int ATTR_ID_12 = 0x7f04054e;
    public static final int ATTR_ID_13 = 0x7f040556;
    public static final int ATTR_ID_14 = 0x7f04055b;
    public static final int ATTR_ID_15 = 0x7f04055c;
    public static final int ATTR_ID_16 = 0x7f04055d;
    public static final int ATTR_ID_17 = 0x7f040565;
    public static final int ATTR_ID_18 = 0x7f040566;
    public static final int ATTR_ID_19 = 0x7f040567;
    public static final int ATTR_ID_20 = 0x7f040568;
    public static final int ATTR_ID_21 = 0x7f040569;
}
