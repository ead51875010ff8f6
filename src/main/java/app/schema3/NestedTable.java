/*
 * Read-only view of a FlatBuffers table holding a string in field 0 and a vector of SmallTable
 * references in field 1. init points it at a table position in a buffer.
 */
package app.schema3;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

final public class NestedTable extends Table {

    public NestedTable() {
    }

    public final NestedTable init(int i, ByteBuffer byteBuffer) {
        this.__reset(i, byteBuffer);
        return this;
    }

    public final SmallTable getItemAt(int i) {
        SmallTable smallTable = new SmallTable();
        // Each element is a 4-byte offset, and i is not checked against getItemCount.
        int offset = __offset(6);
        if (offset != 0) {
            return smallTable.init(__indirect(__vector(offset) + (i * 4)), this.bb);
        }
        return null;
    }

    public final int getItemCount() {
        int position = __offset(6);
        if (position != 0) {
            return __vector_len(position);
        }
        return 0;
    }

    public final String getText() {
        int position = __offset(4);
        return position != 0 ? __string(position + this.bb_pos) : null;
    }
}
