/*
 * Serializes a two-int table: add opens two slots, writes slot 1 and then slot 0, and returns the
 * offset that endTable gives for the finished table.
 */
package app.tables2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class IntPairWriter extends Table {
    public static int end(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static int add(FlatBufferBuilder builder, int first, int second) {
        builder.startTable(2);
        writeSecond(builder, second);
        writeFirst(builder, first);
        return end(builder);
    }

    public static void writeFirst(FlatBufferBuilder builder, int first) {
        // A zero first equals the default and is skipped, so it reads back as 0.
        builder.addInt(0, first, 0);
    }

    public static void writeSecond(FlatBufferBuilder builder, int second) {
        builder.addInt(1, second, 0);
    }
}
