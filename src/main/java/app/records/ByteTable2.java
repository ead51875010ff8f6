/*
 * Builds a three-slot table in a FlatBufferBuilder, with offsets in slots 0 and 1 and a byte in
 * slot 2; create opens the table, fills it and closes it, returning its offset.
 */
package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ByteTable2 extends Table {
    public static int end(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static int create(FlatBufferBuilder builder,
                                   int int0, int int1, byte byt2) {
        builder.startTable(3);
        addInt1(builder, int1);
        addInt0(builder, int0);
        addByte2(builder, byt2);
        return end(builder);
    }

    public static void addByte2(FlatBufferBuilder builder, byte byt2) {
        // A zero byte equals the default, so it is not written and a reader sees the field as
        // absent.
        builder.addByte(2, byt2, 0);
    }

    public static void addInt0(FlatBufferBuilder builder, int int0) {
        builder.addOffset(0, int0, 0);
    }

    public static void addInt1(FlatBufferBuilder builder, int int1) {
        builder.addOffset(1, int1, 0);
    }
}
