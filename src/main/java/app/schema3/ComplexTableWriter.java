package app.schema3;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ComplexTableWriter extends Table {

    /**
     * Slot numbers follow the schema, not the parameter order: j3 goes to slot 11, j2 to 10, j to
     * 2, and s to 3.
     */
    public static int writeRecord(FlatBufferBuilder builder, int i, long j, short s, int i1, int i2,
                                         int i3, int i4, int i5, int i6, long j2, long j3, int i7, int i8,
                                         int i9, int i10, int i11, int i12, int i13, int i14, int i15,
                                         int i16, int i17, int i18, int i19, int i20, int i21, int i22, int i23) {
        // 表共 29 个字段
        builder.startTable(29);
        // 11字段,long
        builder.addLong(11, j3, 0L);
        builder.addLong(10, j2, 0L);
        builder.addLong(2, j, 0L);

        builder.addOffset(28, i23, 0);
        builder.addOffset(27, i22, 0);
        builder.addOffset(26, i21, 0);
        builder.addOffset(25, i20, 0);
        builder.addOffset(24, i19, 0);
        builder.addOffset(23, i18, 0);
        builder.addOffset(22, i17, 0);
        builder.addOffset(21, i16, 0);
        builder.addOffset(20, i15, 0);
        builder.addOffset(19, i14, 0);

        builder.addOffset(18, i13, 0);
        builder.addInt(17, i12, 0);
        builder.addInt(16, i11, 0);
        builder.addOffset(15, i10, 0);
        builder.addOffset(14, i9, 0);
        builder.addOffset(13, i8, 0);
        builder.addOffset(12, i7, 0);
        builder.addOffset(9, i6, 0);
        builder.addInt(8, i5, 0);
        builder.addOffset(7, i4, 0);

        builder.addOffset(6, i3, 0);
        builder.addOffset(5, i2, 0);
        builder.addOffset(4, i1, 0);
        // Slot 1 always gets 0, which equals its default, so that slot is never written.
        builder.addOffset(1, 0, 0);
        builder.addOffset(0, i, 0);
        // The short goes last, after every int.
        builder.addShort(3, s, 0);

        return builder.endTable();
    }

    public static int writeIds(FlatBufferBuilder builder, int[] data) {
        // Elements are 4 bytes wide with 4-byte alignment; for an empty array this yields a vector
        // of length 0.
        builder.startVector(4, data.length, 4);
        // The builder fills backwards, so walking from the last element keeps the stored order
        // equal to the array order.
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }

    public static int writeFileEntries(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }

    /**
     * Despite the name, this stores raw ints exactly as createIntVector does.
     */
    public static int writeTags(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }

}
