/*
 * Holds four fixed int identifiers as compile-time constants, in ascending order.
 */
package app.common;

public final class ItemIds {
    public static final int ITEM_ID_01 = 0x7f090568;

    public static final int ITEM_ID_02 = 0x7f090569;

    public static final int ITEM_ID_03 = 0x7f09056a;

    public static final int ITEM_ID_04 = 0x7f09056c;
}
