/*
 * Serializes one wide table of 47 scalar fields (ints, longs, shorts and booleans) into a
 * FlatBufferBuilder, and also builds int and short vectors. add opens a 47-slot table, calls a
 * per-field writer for every argument grouped by size, then closes the table with end and returns
 * its offset. Each writer stores its value under a fixed slot index and skips values equal to the
 * default unless the builder forces defaults. The vector builders must run while no table is open,
 * since the builder rejects nested construction.
 */
package app.tables2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class LargeRecordWriter extends Table {
    public static int end(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    /**
     * Each parameter's number is the slot it lands in, from 0 to 46, and its Java type fixes the
     * stored width: 8 bytes for long, 4 for int, 2 for short and 1 for boolean.
     */
    public static int add(FlatBufferBuilder builder, int int0, int int1, long long2,
                          short short3, int int4, int int5, int int6, int int7,
                          int int8, long long9, long long10, int int11, int int12,
                          int int13, int int14, int int15, int int16, int int17,
                          long long18, int int19, short short20, int int21,
                          int int22, int int23, boolean bool24, boolean bool25,
                          boolean bool26, boolean bool27, boolean bool28,
                          boolean bool29, int int30, int int31, int int32,
                          int int33, int int34, int int35, int int36, long long37,
                          long long38, int int39, int int40, short short41, int int42,
                          int int43, short short44, int int45, boolean bool46) {
        // The slot count must exceed the highest index written, which is 46, so that every writer
        // below has a vtable entry.
        builder.startTable(47);
        // Larger fields are written first: longs, then ints, shorts and booleans.
        addLong38(builder, long38);
        // Each scalar is aligned to its own size, so putting all 8-byte values before the smaller
        // ones keeps alignment padding between fields low.
        addLong37(builder, long37);
        addLong18(builder, long18);
        addLong10(builder, long10);
        addLong9(builder, long9);
        addLong2(builder, long2);
        // Ints follow in descending slot order. The order inside a size group does not change
        // where readers find a field, because the vtable records each slot's position.
        addInt45(builder, int45);
        addInt43(builder, int43);
        addInt42(builder, int42);
        addInt40(builder, int40);
        addInt39(builder, int39);
        addInt36(builder, int36);
        addInt35(builder, int35);
        addInt34(builder, int34);
        addInt33(builder, int33);
        addInt32(builder, int32);
        addInt31(builder, int31);
        addInt30(builder, int30);
        addInt23(builder, int23);
        addInt22(builder, int22);
        addInt21(builder, int21);
        addInt19(builder, int19);
        addInt17(builder, int17);
        addInt16(builder, int16);
        addInt15(builder, int15);
        addInt14(builder, int14);
        addInt13(builder, int13);
        addInt12(builder, int12);
        addInt11(builder, int11);
        addInt8(builder, int8);
        addInt7(builder, int7);
        addInt6(builder, int6);
        addInt5(builder, int5);
        addInt4(builder, int4);
        addInt1(builder, int1);
        addInt0(builder, int0);
        // Shorts take 2 bytes each, and the 1-byte booleans after them need no alignment at all.
        addShort44(builder, short44);
        addShort41(builder, short41);
        addShort20(builder, short20);
        addShort3(builder, short3);
        // A false boolean equals the default, so with default settings it adds nothing and readers
        // see false.
        addBool46(builder, bool46);
        addBool29(builder, bool29);
        addBool28(builder, bool28);
        addBool27(builder, bool27);
        addBool26(builder, bool26);
        addBool25(builder, bool25);
        addBool24(builder, bool24);
        // The int returned here is what the builder gives for the finished object.
        return end(builder);
    }

    /**
     * Element size and alignment are 4. Because the builder fills from the end toward the front,
     * pushing in reverse stores {5, 6, 7} as 5, 6, 7, and an empty array gives a zero-length
     * vector.
     */
    public static int addIntArray(FlatBufferBuilder builder, int[] values) {
        builder.startVector(4, values.length, 4);
        // Elements are pushed from last to first.
        for(int i = values.length - 1; i >= 0; i--)
            builder.putInt(values[i]);
        return builder.endVector();
    }

    /**
     * This uses the same scheme with 2-byte elements and alignment, so {1, 2} is pushed as 2 then
     * 1 and lands in array order.
     */
    public static int addShortArray(FlatBufferBuilder builder, short[] values) {
        builder.startVector(2, values.length, 2);
        for(int i = values.length - 1; i >= 0; i--)
            builder.putShort(values[i]);
        return builder.endVector();
    }

    /**
     * Zero is the default here, so addInt40 with 0 writes nothing unless the builder forces
     * defaults.
     */
    public static void addInt40(FlatBufferBuilder builder, int int40) {
        builder.addInt(40, int40, 0);
    }

    public static void addLong2(FlatBufferBuilder builder, long long2) {
        // Longs use 0L as their default and take 8 aligned bytes when written.
        builder.addLong(2, long2, 0L);
    }

    public static void addShort3(FlatBufferBuilder builder, short short3) {
        builder.addShort(3, short3, 0);
    }

    public static void addBool24(FlatBufferBuilder builder, boolean bool24) {
        builder.addBoolean(24, bool24, false);
    }

    /**
     * Builds the same 4-byte int vector layout as addIntArray and returns the vector's offset.
     */
    public static int addIntArray2(FlatBufferBuilder builder, int[] values) {
        builder.startVector(4, values.length, 4);
        for(int i = values.length - 1; i >= 0; i--)
            builder.putInt(values[i]);
        return builder.endVector();
    }

    public static void addInt42(FlatBufferBuilder builder, int int42) {
        // Readers find slot 42 at vtable offset 4 + 2 * 42 = 88.
        builder.addInt(42, int42, 0);
    }

    public static void addLong9(FlatBufferBuilder builder, long long9) {
        builder.addLong(9, long9, 0L);
    }

    public static void addShort20(FlatBufferBuilder builder, short short20) {
        builder.addShort(20, short20, 0);
    }

    public static void addBool25(FlatBufferBuilder builder, boolean bool25) {
        builder.addBoolean(25, bool25, false);
    }

    /**
     * Uses the same layout as addIntArray, and it too must be called only while no table is open.
     */
    public static int addIntArray3(FlatBufferBuilder builder, int[] values) {
        builder.startVector(4, values.length, 4);
        for(int i = values.length - 1; i >= 0; i--)
            builder.putInt(values[i]);
        return builder.endVector();
    }

    public static void addInt43(FlatBufferBuilder builder, int int43) {
        builder.addInt(43, int43, 0);
    }

    public static void addLong10(FlatBufferBuilder builder, long long10) {
        builder.addLong(10, long10, 0L);
    }

    public static void addShort41(FlatBufferBuilder builder, short short41) {
        // Slot 41 holds a 2-byte value aligned to 2.
        builder.addShort(41, short41, 0);
    }

    public static void addBool26(FlatBufferBuilder builder, boolean bool26) {
        builder.addBoolean(26, bool26, false);
    }

    public static void addInt45(FlatBufferBuilder builder, int int45) {
        // Slot 45 is the first int that add writes, right after the longs.
        builder.addInt(45, int45, 0);
    }

    public static void addLong18(FlatBufferBuilder builder, long long18) {
        builder.addLong(18, long18, 0L);
    }

    public static void addShort44(FlatBufferBuilder builder, short short44) {
        builder.addShort(44, short44, 0);
    }

    public static void addBool27(FlatBufferBuilder builder, boolean bool27) {
        builder.addBoolean(27, bool27, false);
    }

    public static void addInt0(FlatBufferBuilder builder, int int0) {
        // Slot 0 is the first vtable entry, at vtable offset 4, and add writes it last among the
        // ints.
        builder.addInt(0, int0, 0);
    }

    public static void addLong37(FlatBufferBuilder builder, long long37) {
        builder.addLong(37, long37, 0L);
    }

    public static void addBool28(FlatBufferBuilder builder, boolean bool28) {
        builder.addBoolean(28, bool28, false);
    }

    public static void addInt1(FlatBufferBuilder builder, int int1) {
        builder.addInt(1, int1, 0);
    }

    public static void addLong38(FlatBufferBuilder builder, long long38) {
        builder.addLong(38, long38, 0L);
    }

    public static void addBool29(FlatBufferBuilder builder, boolean bool29) {
        builder.addBoolean(29, bool29, false);
    }

    public static void addInt4(FlatBufferBuilder builder, int int4) {
        builder.addInt(4, int4, 0);
    }

    public static void addBool46(FlatBufferBuilder builder, boolean bool46) {
        // Slot 46 is the highest index, which is why add opens 47 slots.
        builder.addBoolean(46, bool46, false);
    }

    public static void addInt5(FlatBufferBuilder builder, int int5) {
        builder.addInt(5, int5, 0);
    }

    public static void addInt6(FlatBufferBuilder builder, int int6) {
        builder.addInt(6, int6, 0);
    }

    public static void addInt7(FlatBufferBuilder builder, int int7) {
        builder.addInt(7, int7, 0);
    }

    public static void addInt8(FlatBufferBuilder builder, int int8) {
        builder.addInt(8, int8, 0);
    }

    public static void addInt11(FlatBufferBuilder builder, int int11) {
        builder.addInt(11, int11, 0);
    }

    public static void addInt12(FlatBufferBuilder builder, int int12) {
        builder.addInt(12, int12, 0);
    }

    public static void addInt13(FlatBufferBuilder builder, int int13) {
        builder.addInt(13, int13, 0);
    }

    public static void addInt14(FlatBufferBuilder builder, int int14) {
        builder.addInt(14, int14, 0);
    }

    public static void addInt15(FlatBufferBuilder builder, int int15) {
        builder.addInt(15, int15, 0);
    }

    public static void addInt16(FlatBufferBuilder builder, int int16) {
        builder.addInt(16, int16, 0);
    }

    public static void addInt17(FlatBufferBuilder builder, int int17) {
        builder.addInt(17, int17, 0);
    }

    public static void addInt19(FlatBufferBuilder builder, int int19) {
        builder.addInt(19, int19, 0);
    }

    public static void addInt21(FlatBufferBuilder builder, int int21) {
        builder.addInt(21, int21, 0);
    }

    public static void addInt22(FlatBufferBuilder builder, int int22) {
        builder.addInt(22, int22, 0);
    }

    public static void addInt23(FlatBufferBuilder builder, int int23) {
        builder.addInt(23, int23, 0);
    }

    public static void addInt30(FlatBufferBuilder builder, int int30) {
        builder.addInt(30, int30, 0);
    }

    public static void addInt31(FlatBufferBuilder builder, int int31) {
        builder.addInt(31, int31, 0);
    }

    public static void addInt32(FlatBufferBuilder builder, int int32) {
        builder.addInt(32, int32, 0);
    }

    public static void addInt33(FlatBufferBuilder builder, int int33) {
        builder.addInt(33, int33, 0);
    }

    public static void addInt34(FlatBufferBuilder builder, int int34) {
        builder.addInt(34, int34, 0);
    }

    public static void addInt35(FlatBufferBuilder builder, int int35) {
        builder.addInt(35, int35, 0);
    }

    public static void addInt36(FlatBufferBuilder builder, int int36) {
        builder.addInt(36, int36, 0);
    }

    public static void addInt39(FlatBufferBuilder builder, int int39) {
        // A nonzero int39 is stored under slot 39, at vtable offset 4 + 2 * 39 = 82.
        builder.addInt(39, int39, 0);
    }
}
