/*
 * Builds a two-field table from two offsets already written to the builder and returns the
 * finished table's offset.
 */
package app.schema4;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class PairWriter extends Table {
    public static int create(FlatBufferBuilder builder, int offset0, int offset1) {
        builder.startTable(2);
        builder.addOffset(1, offset1, 0);
        builder.addOffset(0, offset0, 0);
        return builder.endTable();
    }
}
