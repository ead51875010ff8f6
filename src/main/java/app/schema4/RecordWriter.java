package app.schema4;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RecordWriter extends Table {
    /**
     * Builds a four-field table: offset0 and offset2 are offsets of objects already written to the
     * builder, and int1 is a plain int.
     */
    public static int createRecord(FlatBufferBuilder builder, int offset0, int int1, int offset2) {
        builder.startTable(4);
        builder.addOffset(2, offset2, 0);
        builder.addInt(1, int1, 0);
        builder.addOffset(0, offset0, 0);
        // Field 3 is written as false with default false, so it is never stored and readers always
        // see false.
        builder.addBoolean(3, false, false);
        return builder.endTable();
    }
}
