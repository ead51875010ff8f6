/*
 * Writes a FlatBuffers table with one offset field in slot 0 and returns the table's offset; an
 * offset of 0 leaves the field absent.
 */
package app.schema3;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class SingleFieldWriter extends Table {

    public static int write(FlatBufferBuilder builder, int offset) {
        builder.startTable(1);
        builder.addOffset(0, offset, 0);
        return builder.endTable();
    }
}
