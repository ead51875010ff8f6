/*
 * Builds and reads a table holding a long in slot 0 and, in slot 1, an offset that is read back as
 * a string. create writes it through a FlatBufferBuilder. getRootAs points a reader at a finished
 * buffer, and each getter looks up its field in the vtable, returning a default when the field is
 * absent.
 */
package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class KeyedTable extends Table {
    public static int end(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static int create(FlatBufferBuilder builder,
                                   long lng0, int int1) {
        builder.startTable(2);
        addLong0(builder, lng0);
        addInt1(builder, int1);
        return end(builder);
    }

    public static KeyedTable getRootAs(ByteBuffer buffer) {
        return getRootAs(buffer, new KeyedTable());
    }

    public static KeyedTable getRootAs(ByteBuffer buffer, KeyedTable obj) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The int at position is the root table's offset relative to that position, so adding the
        // two gives the table's absolute index.
        return (obj.init(buffer.getInt(buffer.position()) + buffer.position(), buffer));
    }

    public static void addInt1(FlatBufferBuilder builder, int int1) {
        builder.addOffset(1, int1, 0);
    }

    public static void addLong0(FlatBufferBuilder builder, long lng0) {
        builder.addLong(0, lng0, 0L);
    }

    public KeyedTable init(int i, ByteBuffer byteBuffer) {
        this.__reset(i, byteBuffer);
        this.bb = byteBuffer;
        return this;
    }

    public long getLong4() {
        int vOffset = __offset(4);
        return vOffset != 0 ? bb.getLong(vOffset + bb_pos) : 0L;
    }

    public String getString6() {
        // Vtable offset 6 is slot 1, written by addInt1; when that field is absent this returns
        // null.
        int vOffset = __offset(6);
        return vOffset != 0 ? __string(vOffset + bb_pos) : null;
    }
}
