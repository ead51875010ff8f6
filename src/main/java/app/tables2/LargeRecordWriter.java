package app.tables2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class LargeRecordWriter extends Table {
    public static int end(FlatBufferBuilder $action) {
        return $action.endTable();
    }

    public static int add(FlatBufferBuilder $action, int $int0, int $int1, long $long2,
                          short $short3, int $int4, int $int5, int $int6, int $int7,
                          int $int8, long $long9, long $long10, int $int11, int $int12,
                          int $int13, int $int14, int $int15, int $int16, int $int17,
                          long $long18, int $int19, short $short20, int $int21,
                          int $int22, int $int23, boolean $bool24, boolean $bool25,
                          boolean $bool26, boolean $bool27, boolean $bool28,
                          boolean $bool29, int $int30, int $int31, int $int32,
                          int $int33, int $int34, int $int35, int $int36, long $long37,
                          long $long38, int $int39, int $int40, short $short41, int $int42,
                          int $int43, short $short44, int $int45, boolean $bool46) {
        // There are 47 slots, numbered 0 to 46, and each add call must use an index inside that
        // range.
        $action.startTable(47);
        // Larger fields are written first: longs, then ints, shorts and booleans.
        addLong38($action, $long38);
        // Within each width group the slots are written from highest to lowest. Changing that
        // order changes the layout of the bytes.
        addLong37($action, $long37);
        addLong18($action, $long18);
        addLong10($action, $long10);
        addLong9($action, $long9);
        addLong2($action, $long2);
        addInt45($action, $int45);
        addInt43($action, $int43);
        addInt42($action, $int42);
        addInt40($action, $int40);
        addInt39($action, $int39);
        addInt36($action, $int36);
        addInt35($action, $int35);
        addInt34($action, $int34);
        addInt33($action, $int33);
        addInt32($action, $int32);
        addInt31($action, $int31);
        addInt30($action, $int30);
        addInt23($action, $int23);
        addInt22($action, $int22);
        addInt21($action, $int21);
        addInt19($action, $int19);
        addInt17($action, $int17);
        addInt16($action, $int16);
        addInt15($action, $int15);
        addInt14($action, $int14);
        addInt13($action, $int13);
        addInt12($action, $int12);
        addInt11($action, $int11);
        addInt8($action, $int8);
        addInt7($action, $int7);
        addInt6($action, $int6);
        addInt5($action, $int5);
        addInt4($action, $int4);
        addInt1($action, $int1);
        addInt0($action, $int0);
        // The 2-byte shorts follow all of the 4-byte ints.
        addShort44($action, $short44);
        addShort41($action, $short41);
        addShort20($action, $short20);
        addShort3($action, $short3);
        // The 1-byte booleans go last, since they need no alignment.
        addBool46($action, $bool46);
        addBool29($action, $bool29);
        addBool28($action, $bool28);
        addBool27($action, $bool27);
        addBool26($action, $bool26);
        addBool25($action, $bool25);
        addBool24($action, $bool24);
        // The int returned here is what the action gives for the finished object.
        return end($action);
    }

    public static int addIntArray(FlatBufferBuilder $action, int[] $values) {
        // Each element is 4 bytes with 4-byte alignment. The loop runs backwards so the elements
        // read back in array order, and an empty array still writes an empty vector.
        $action.startVector(4, $values.length, 4);
        // Elements are pushed from last to first.
        for(int $i = $values.length - 1; $i >= 0; $i--)
            $action.putInt($values[$i]);
        return $action.endVector();
    }

    public static int addShortArray(FlatBufferBuilder $action, short[] $values) {
        // Short vectors use 2-byte elements with 2-byte alignment and are also pushed last to
        // first.
        $action.startVector(2, $values.length, 2);
        for(int $i = $values.length - 1; $i >= 0; $i--)
            $action.putShort($values[$i]);
        return $action.endVector();
    }

    public static void addInt40(FlatBufferBuilder $action, int $int40) {
        // A default of 0 is passed, so a value equal to 0 may be left out and reads back as 0.
        $action.addInt(40, $int40, 0);
    }

    public static void addLong2(FlatBufferBuilder $action, long $long2) {
        // The long default is 0L, and matching values may be left out of the table.
        $action.addLong(2, $long2, 0L);
    }

    public static void addShort3(FlatBufferBuilder $action, short $short3) {
        // For the short slots, 0 is given as the default.
        $action.addShort(3, $short3, 0);
    }

    public static void addBool24(FlatBufferBuilder $action, boolean $bool24) {
        // For the boolean slots, false is given as the default.
        $action.addBoolean(24, $bool24, false);
    }

    public static int addIntArray2(FlatBufferBuilder $action, int[] $values2) {
        // This is the same layout as addIntArray, with 4-byte elements pushed in reverse.
        $action.startVector(4, $values2.length, 4);
        for(int $i2 = $values2.length - 1; $i2 >= 0; $i2--)
            $action.putInt($values2[$i2]);
        return $action.endVector();
    }

    public static void addInt42(FlatBufferBuilder $action, int $int42) {
        $action.addInt(42, $int42, 0);
    }

    public static void addLong9(FlatBufferBuilder $action, long $long9) {
        $action.addLong(9, $long9, 0L);
    }

    public static void addShort20(FlatBufferBuilder $action, short $short20) {
        $action.addShort(20, $short20, 0);
    }

    public static void addBool25(FlatBufferBuilder $action, boolean $bool25) {
        $action.addBoolean(25, $bool25, false);
    }

    public static int addIntArray3(FlatBufferBuilder $action, int[] $values3) {
        // This is the same layout as addIntArray, with 4-byte elements pushed in reverse.
        $action.startVector(4, $values3.length, 4);
        for(int $i3 = $values3.length - 1; $i3 >= 0; $i3--)
            $action.putInt($values3[$i3]);
        return $action.endVector();
    }

    public static void addInt43(FlatBufferBuilder $action, int $int43) {
        $action.addInt(43, $int43, 0);
    }

    public static void addLong10(FlatBufferBuilder $action, long $long10) {
        $action.addLong(10, $long10, 0L);
    }

    public static void addShort41(FlatBufferBuilder $action, short $short41) {
        $action.addShort(41, $short41, 0);
    }

    public static void addBool26(FlatBufferBuilder $action, boolean $bool26) {
        $action.addBoolean(26, $bool26, false);
    }

    public static void addInt45(FlatBufferBuilder $action, int $int45) {
        $action.addInt(45, $int45, 0);
    }

    public static void addLong18(FlatBufferBuilder $action, long $long18) {
        $action.addLong(18, $long18, 0L);
    }

    public static void addShort44(FlatBufferBuilder $action, short $short44) {
        $action.addShort(44, $short44, 0);
    }

    public static void addBool27(FlatBufferBuilder $action, boolean $bool27) {
        $action.addBoolean(27, $bool27, false);
    }

    public static void addInt0(FlatBufferBuilder $action, int $int0) {
        $action.addInt(0, $int0, 0);
    }

    public static void addLong37(FlatBufferBuilder $action, long $long37) {
        $action.addLong(37, $long37, 0L);
    }

    public static void addBool28(FlatBufferBuilder $action, boolean $bool28) {
        $action.addBoolean(28, $bool28, false);
    }

    public static void addInt1(FlatBufferBuilder $action, int $int1) {
        $action.addInt(1, $int1, 0);
    }

    public static void addLong38(FlatBufferBuilder $action, long $long38) {
        $action.addLong(38, $long38, 0L);
    }

    public static void addBool29(FlatBufferBuilder $action, boolean $bool29) {
        $action.addBoolean(29, $bool29, false);
    }

    public static void addInt4(FlatBufferBuilder $action, int $int4) {
        $action.addInt(4, $int4, 0);
    }

    public static void addBool46(FlatBufferBuilder $action, boolean $bool46) {
        $action.addBoolean(46, $bool46, false);
    }

    public static void addInt5(FlatBufferBuilder $action, int $int5) {
        $action.addInt(5, $int5, 0);
    }

    public static void addInt6(FlatBufferBuilder $action, int $int6) {
        $action.addInt(6, $int6, 0);
    }

    public static void addInt7(FlatBufferBuilder $action, int $int7) {
        // This goes through addScalar rather than addInt, with the same slot index and default 0.
        $action.addInt(7, $int7, 0);
    }

    public static void addInt8(FlatBufferBuilder $action, int $int8) {
        $action.addInt(8, $int8, 0);
    }

    public static void addInt11(FlatBufferBuilder $action, int $int11) {
        $action.addInt(11, $int11, 0);
    }

    public static void addInt12(FlatBufferBuilder $action, int $int12) {
        $action.addInt(12, $int12, 0);
    }

    public static void addInt13(FlatBufferBuilder $action, int $int13) {
        $action.addInt(13, $int13, 0);
    }

    public static void addInt14(FlatBufferBuilder $action, int $int14) {
        $action.addInt(14, $int14, 0);
    }

    public static void addInt15(FlatBufferBuilder $action, int $int15) {
        // This goes through addScalar rather than addInt, with default 0.
        $action.addInt(15, $int15, 0);
    }

    public static void addInt16(FlatBufferBuilder $action, int $int16) {
        $action.addInt(16, $int16, 0);
    }

    public static void addInt17(FlatBufferBuilder $action, int $int17) {
        $action.addInt(17, $int17, 0);
    }

    public static void addInt19(FlatBufferBuilder $action, int $int19) {
        $action.addInt(19, $int19, 0);
    }

    public static void addInt21(FlatBufferBuilder $action, int $int21) {
        $action.addInt(21, $int21, 0);
    }

    public static void addInt22(FlatBufferBuilder $action, int $int22) {
        $action.addInt(22, $int22, 0);
    }

    public static void addInt23(FlatBufferBuilder $action, int $int23) {
        $action.addInt(23, $int23, 0);
    }

    public static void addInt30(FlatBufferBuilder $action, int $int30) {
        // This goes through addScalar rather than addInt, with default 0.
        $action.addInt(30, $int30, 0);
    }

    public static void addInt31(FlatBufferBuilder $action, int $int31) {
        $action.addInt(31, $int31, 0);
    }

    public static void addInt32(FlatBufferBuilder $action, int $int32) {
        $action.addInt(32, $int32, 0);
    }

    public static void addInt33(FlatBufferBuilder $action, int $int33) {
        $action.addInt(33, $int33, 0);
    }

    public static void addInt34(FlatBufferBuilder $action, int $int34) {
        $action.addInt(34, $int34, 0);
    }

    public static void addInt35(FlatBufferBuilder $action, int $int35) {
        $action.addInt(35, $int35, 0);
    }

    public static void addInt36(FlatBufferBuilder $action, int $int36) {
        $action.addInt(36, $int36, 0);
    }

    public static void addInt39(FlatBufferBuilder $action, int $int39) {
        $action.addInt(39, $int39, 0);
    }
}
