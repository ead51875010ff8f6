/*
 * Writes a two-slot FlatBuffers table whose slots both hold offsets of objects already finished in
 * the builder; an offset of 0 leaves its slot absent.
 */
package app.schema3;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class SimpleTableWriter extends Table {

    public static int createSimpleTable(FlatBufferBuilder builder, int o10, int o8) {
        builder.startTable(2);
        builder.addOffset(1, o8, 0);  // slot1: second
        builder.addOffset(0, o10, 0); // slot0: first
        return builder.endTable();
    }

}
