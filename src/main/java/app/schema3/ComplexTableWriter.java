package app.schema3;

import lib.flat.table.ActionContext;
import lib.flat.table.StoredItem;

public final class ComplexTableWriter extends StoredItem {

    /**
     * Slot numbers follow the schema, not the parameter order: j3 goes to slot 11, j2 to 10, j to
     * 2, and s to 3.
     */
    public static int createComplexTable(ActionContext builder, int i, long j, short s, int i1, int i2,
                                         int i3, int i4, int i5, int i6, long j2, long j3, int i7, int i8,
                                         int i9, int i10, int i11, int i12, int i13, int i14, int i15,
                                         int i16, int i17, int i18, int i19, int i20, int i21, int i22, int i23) {
        // 表共 29 个字段
        builder.startTable(29);
        // 11字段,long
        builder.addValue(11, j3, 0L);
        builder.addValue(10, j2, 0L);
        builder.addValue(2, j, 0L);

        builder.addInt(28, i23, 0);
        builder.addInt(27, i22, 0);
        builder.addInt(26, i21, 0);
        builder.addInt(25, i20, 0);
        builder.addInt(24, i19, 0);
        builder.addInt(23, i18, 0);
        builder.addInt(22, i17, 0);
        builder.addInt(21, i16, 0);
        builder.addInt(20, i15, 0);
        builder.addInt(19, i14, 0);

        builder.addInt(18, i13, 0);
        builder.addValue(17, i12, 0);
        builder.addValue(16, i11, 0);
        builder.addInt(15, i10, 0);
        builder.addInt(14, i9, 0);
        builder.addInt(13, i8, 0);
        builder.addInt(12, i7, 0);
        builder.addInt(9, i6, 0);
        builder.addValue(8, i5, 0);
        builder.addInt(7, i4, 0);

        builder.addInt(6, i3, 0);
        builder.addInt(5, i2, 0);
        builder.addInt(4, i1, 0);
        // Slot 1 always gets 0, which equals its default, so that slot is never written.
        builder.addInt(1, 0, 0);
        builder.addInt(0, i, 0);
        // The short goes last, after every int.
        builder.addValue(3, s, 0);

        return builder.end();
    }

    public static int createIntVector(ActionContext builder, int[] data) {
        // Elements are 4 bytes wide with 4-byte alignment; for an empty array this yields a vector
        // of length 0.
        builder.startVector(4, data.length, 4);
        // The builder fills backwards, so walking from the last element keeps the stored order
        // equal to the array order.
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addInt(data[i]);
        }
        return builder.endVector();
    }

    public static int createOffsetVector(ActionContext builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addInt(data[i]);
        }
        return builder.endVector();
    }

    /**
     * Despite the name, this stores raw ints exactly as createIntVector does.
     */
    public static int createFloatVector(ActionContext builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addInt(data[i]);
        }
        return builder.endVector();
    }

}
