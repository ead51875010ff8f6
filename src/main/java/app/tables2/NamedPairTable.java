/*
 * Reads a root table holding two optional strings. of or init locates the root, wrap binds the
 * view, and then each getter looks up its field.
 */
package app.tables2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;

public final class NamedPairTable extends Table {
    public static NamedPairTable of(ByteBuffer buffer) {
        NamedPairTable obj = new NamedPairTable();
        init(buffer, obj);
        return obj;
    }

    public static NamedPairTable init(ByteBuffer buffer, NamedPairTable obj) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The int at position is the root offset, counted from position. For example, position 0
        // holding 12 puts the table at byte 12, and the caller's buffer is switched to
        // little-endian.
        return obj.wrap(buffer.getInt(buffer.position()) + buffer.position(),
                         buffer);
    }

    public String getString4() {
        int offset = __offset(4);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public NamedPairTable wrap(int offset, ByteBuffer buffer) {
        __reset(offset, buffer);
        return this;
    }

    public String getString6() {
        int offset = __offset(6);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }
}
