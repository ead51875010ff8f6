package app.schema4;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class VectorWriter extends Table {
    /**
     * Writes one 28-field table; every int argument except i6, i13 and i14 must be an offset of an
     * object already finished in this builder.
     */
    public static int createRecord(FlatBufferBuilder builder, int i, long j, short s, int i2, int i3, int i4, int i5, int i6, int i7, long j2, long j3, int i8, int i9, int i10, int i11, int i12, int i13, int i14, int i15, int i16, int i17, int i18, int i19, int i20, int i21, int i22, int i23) {
        builder.startTable(28);
        // The 8-byte longs go first, then 4-byte fields, then the short, which keeps alignment
        // padding small; the field index, not the call order, fixes each value's slot.
        builder.addLong(11, j3, 0L);
        builder.addLong(10, j2, 0L);
        builder.addLong(2, j, 0L);
        builder.addOffset(27, i23, 0);
        builder.addOffset(26, i22, 0);
        builder.addOffset(25, i21, 0);
        builder.addOffset(24, i20, 0);
        builder.addOffset(23, i19, 0);
        builder.addOffset(22, i18, 0);
        builder.addOffset(21, i17, 0);
        builder.addOffset(20, i16, 0);
        builder.addOffset(19, i15, 0);
        builder.addInt(18, i14, 0);
        builder.addInt(17, i13, 0);
        builder.addOffset(16, i12, 0);
        builder.addOffset(15, i11, 0);
        builder.addOffset(14, i10, 0);
        builder.addOffset(13, i9, 0);
        builder.addOffset(12, i8, 0);
        builder.addOffset(9, i7, 0);
        builder.addInt(8, i6, 0);
        builder.addOffset(7, i5, 0);
        builder.addOffset(6, i4, 0);
        builder.addOffset(5, i3, 0);
        builder.addOffset(4, i2, 0);
        // Field 1 gets offset 0, equal to its default, so it is never written and reads back as
        // absent.
        builder.addOffset(1, 0, 0);
        builder.addOffset(0, i, 0);
        // A short equal to 0 is left out, so a reader gets the default 0 either way.
        builder.addShort(3, s, 0);
        return builder.endTable();
    }

    public static int createIntVector(FlatBufferBuilder builder, int[] iArr) {
        // Element size 4 with alignment 4 suits a vector of table offsets.
        builder.startVector(4, iArr.length, 4);
        // The builder writes back to front, so looping from the end keeps iArr's order in the
        // finished vector; an empty array gives a zero-length vector.
        for (int length = iArr.length - 1; length >= 0; length--) {
            builder.addOffset(iArr[length]);
        }
        return builder.endVector();
    }

    public static int createIntVector2(FlatBufferBuilder builder, int[] iArr) {
        builder.startVector(4, iArr.length, 4);
        for (int length = iArr.length - 1; length >= 0; length--) {
            builder.addOffset(iArr[length]);
        }
        return builder.endVector();
    }

    // Writes a single-element vector holding only the first entry.
    public static int createIntVector3(FlatBufferBuilder builder, int[] iArr) {
        // Always a one-element vector; iArr[0] throws if iArr is empty, and any further entries
        // are ignored.
        builder.startVector(4, 1, 4);
        for (int i = 0; i >= 0; i--) {
            builder.addOffset(iArr[0]);
        }
        return builder.endVector();
    }

    public static int createIntVector4(FlatBufferBuilder builder, int[] iArr) {
        builder.startVector(4, iArr.length, 4);
        for (int length = iArr.length - 1; length >= 0; length--) {
            builder.addOffset(iArr[length]);
        }
        return builder.endVector();
    }
}
