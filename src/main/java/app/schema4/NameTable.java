package app.schema4;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class NameTable extends Table {
    /**
     * Builds a two-field table; fields 0 and 1 read back through getName and getValue.
     */
    public static int create(FlatBufferBuilder builder, int name, int value) {
        builder.startTable(2);
        // Both offsets must point to strings already written, as getName and getValue read
        // them as strings.
        builder.addOffset(1, value, 0);
        builder.addOffset(0, name, 0);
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
