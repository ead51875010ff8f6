package app.schema4;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class VectorWriter extends Table {
    /**
     * Writes one 28-field table; every offsetN argument must be an offset of an object already
     * finished in this builder.
     */
    public static int createRecord(FlatBufferBuilder builder, int offset0, long long2, short short3, int offset4, int offset5, int offset6, int offset7, int int8, int offset9, long long10, long long11, int offset12, int offset13, int offset14, int offset15, int offset16, int int17, int int18, int offset19, int offset20, int offset21, int offset22, int offset23, int offset24, int offset25, int offset26, int offset27) {
        builder.startTable(28);
        // The 8-byte longs go first, then 4-byte fields, then the short, which keeps alignment
        // padding small; the field index, not the call order, fixes each value's slot.
        builder.addLong(11, long11, 0L);
        builder.addLong(10, long10, 0L);
        builder.addLong(2, long2, 0L);
        builder.addOffset(27, offset27, 0);
        builder.addOffset(26, offset26, 0);
        builder.addOffset(25, offset25, 0);
        builder.addOffset(24, offset24, 0);
        builder.addOffset(23, offset23, 0);
        builder.addOffset(22, offset22, 0);
        builder.addOffset(21, offset21, 0);
        builder.addOffset(20, offset20, 0);
        builder.addOffset(19, offset19, 0);
        builder.addInt(18, int18, 0);
        builder.addInt(17, int17, 0);
        builder.addOffset(16, offset16, 0);
        builder.addOffset(15, offset15, 0);
        builder.addOffset(14, offset14, 0);
        builder.addOffset(13, offset13, 0);
        builder.addOffset(12, offset12, 0);
        builder.addOffset(9, offset9, 0);
        builder.addInt(8, int8, 0);
        builder.addOffset(7, offset7, 0);
        builder.addOffset(6, offset6, 0);
        builder.addOffset(5, offset5, 0);
        builder.addOffset(4, offset4, 0);
        // Field 1 gets offset 0, equal to its default, so it is never written and reads back as
        // absent.
        builder.addOffset(1, 0, 0);
        builder.addOffset(0, offset0, 0);
        // A short equal to 0 is left out, so a reader gets the default 0 either way.
        builder.addShort(3, short3, 0);
        return builder.endTable();
    }

    public static int createIntVector(FlatBufferBuilder builder, int[] offsets) {
        // Element size 4 with alignment 4 suits a vector of table offsets.
        builder.startVector(4, offsets.length, 4);
        // The builder writes back to front, so looping from the end keeps the array's order in the
        // finished vector; an empty array gives a zero-length vector.
        for (int i = offsets.length - 1; i >= 0; i--) {
            builder.addOffset(offsets[i]);
        }
        return builder.endVector();
    }

    public static int createIntVector2(FlatBufferBuilder builder, int[] offsets) {
        builder.startVector(4, offsets.length, 4);
        for (int i = offsets.length - 1; i >= 0; i--) {
            builder.addOffset(offsets[i]);
        }
        return builder.endVector();
    }

    // Writes a single-element vector holding only the first entry.
    public static int createIntVector3(FlatBufferBuilder builder, int[] offsets) {
        // Always a one-element vector; offsets[0] throws if offsets is empty, and any further entries
        // are ignored.
        builder.startVector(4, 1, 4);
        for (int i = 0; i >= 0; i--) {
            builder.addOffset(offsets[0]);
        }
        return builder.endVector();
    }

    public static int createIntVector4(FlatBufferBuilder builder, int[] offsets) {
        builder.startVector(4, offsets.length, 4);
        for (int i = offsets.length - 1; i >= 0; i--) {
            builder.addOffset(offsets[i]);
        }
        return builder.endVector();
    }
}
