package app.tables2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;

public final class ParentTable extends Table {
    public static ParentTable of(ByteBuffer buffer) {
        ParentTable obj = new ParentTable();
        init(buffer, obj);
        return obj;
    }

    public static ParentTable init(ByteBuffer buffer, ParentTable obj) {
        // Makes the caller's buffer little-endian for the reads that follow.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The root offset is stored relative to the current position. For example, position 0 with
        // a stored 16 puts the table at 16.
        return obj.wrap(buffer.getInt(buffer.position()) + buffer.position(),
                         buffer);
    }

    public ParentTable wrap(int offset, ByteBuffer buffer) {
        __reset(offset, buffer);
        return this;
    }

    public RecordTable getRecord() {
        // Allocates a new RecordTable on every call. The overload below can reuse an existing one.
        return getRecord(new RecordTable());
    }

    public RecordTable getRecord(RecordTable obj) {
        // Field offset 10 holds a reference to the child table, not the table itself.
        int offset = __offset(10);
        // indirect follows the stored relative reference to where the child starts. An absent
        // field gives null, and obj is then left untouched.
        return offset != 0
                ? obj.wrap(__indirect(offset + bb_pos), bb)
                : null;
    }
}
