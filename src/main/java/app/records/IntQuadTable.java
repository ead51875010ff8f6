/*
 * Builds a table of four int fields, slots 0 to 3, in a FlatBufferBuilder; create opens it, adds
 * each field and returns the offset from endTable.
 */
package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class IntQuadTable extends Table {
    public static int end(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static int create(FlatBufferBuilder builder,
                                   int int0, int int1, int int2, int int3) {
        builder.startTable(4);
        // Each add skips a value equal to its default of 0, so create(b, 0, 0, 0, 0) yields a
        // table with no stored fields.
        addInt3(builder, int3);
        addInt2(builder, int2);
        addInt1(builder, int1);
        addInt0(builder, int0);
        return end(builder);
    }

    public static void addInt0(FlatBufferBuilder builder, int int0) {
        builder.addInt(0, int0, 0);
    }

    public static void addInt1(FlatBufferBuilder builder, int int1) {
        builder.addInt(1, int1, 0);
    }

    public static void addInt2(FlatBufferBuilder builder, int int2) {
        builder.addInt(2, int2, 0);
    }

    public static void addInt3(FlatBufferBuilder builder, int int3) {
        builder.addInt(3, int3, 0);
    }
}
