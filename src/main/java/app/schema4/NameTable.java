package app.schema4;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class NameTable extends Table {
    /**
     * Builds a two-field table; fields 0 and 1 read back through getString4 and getString6.
     */
    public static int create(FlatBufferBuilder builder, int i, int i2) {
        builder.startTable(2);
        // Both offsets must point to strings already written, as getString4 and getString6 read
        // them as strings.
        builder.addOffset(1, i2, 0);
        builder.addOffset(0, i, 0);
        return builder.endTable();
    }

    public final String getName() {
        int i = __offset(4);
        return i != 0 ? __string(i + bb_pos) : null;
    }

    public final NameTable init(int i, ByteBuffer byteBuffer) {
        this.__reset(i, byteBuffer);
        this.bb = byteBuffer;
        return this;
    }

    public final String getValue() {
        int i = __offset(6);
        return i != 0 ? __string(i + bb_pos) : null;
    }
}
