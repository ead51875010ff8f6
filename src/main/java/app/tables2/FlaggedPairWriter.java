/*
 * Serializes a table of two ints and one boolean: add opens three slots, writes each field under
 * its slot index, and end returns the table's offset in the builder.
 */
package app.tables2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class FlaggedPairWriter extends Table {
    public static int end(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static int add(FlatBufferBuilder builder, int first, int second, boolean flag) {
        builder.startTable(3);
        writeSecond(builder, second);
        writeFirst(builder, first);
        writeFlag(builder, flag);
        return end(builder);
    }

    public static void writeFirst(FlatBufferBuilder builder, int first) {
        builder.addInt(0, first, 0);
    }

    public static void writeFlag(FlatBufferBuilder builder, boolean flag) {
        // False matches the default, so nothing is stored for slot 2 unless the builder forces
        // defaults, and readers get false back.
        builder.addBoolean(2, flag, false);
    }

    public static void writeSecond(FlatBufferBuilder builder, int second) {
        builder.addInt(1, second, 0);
    }
}
