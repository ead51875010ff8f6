package app.schema4;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RecordWriter extends Table {
    /**
     * Builds a four-field table: i and i3 are offsets of objects already written to the builder,
     * and i2 is a plain int.
     */
    public static int createRecord(FlatBufferBuilder builder, int i, int i2, int i3) {
        builder.startTable(4);
        builder.addOffset(2, i3, 0);
        builder.addInt(1, i2, 0);
        builder.addOffset(0, i, 0);
        // Field 3 is written as false with default false, so it is never stored and readers always
        // see false.
        builder.addBoolean(3, false, false);
        return builder.endTable();
    }
}
