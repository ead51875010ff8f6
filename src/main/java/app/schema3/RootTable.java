/*
 * Entry point for reading a FlatBuffers buffer: wrap finds the root table, and the getters read
 * its scalars, a string, and two vectors of sub-tables, RecordTable at field 3 and NestedTable at
 * field 6. Absent fields read as 0, null or a count of 0.
 */
package app.schema3;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Table;

final public class RootTable extends Table {

    public RootTable() {
    }

    // byte order等于Little
    public static RootTable wrap(ByteBuffer byteBuffer) {
        RootTable ret = new RootTable();
        // Changes the byte order of the caller's buffer itself, which stays little-endian after
        // wrap returns.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The 4 bytes at the buffer's position hold the root table's offset relative to that
        // position; for example, position 0 and a stored value of 16 put the table at byte 16.
        ret.__reset(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
        return ret;
    }

    public final short getStatus() {
        int i = __offset(6);
        return i != 0 ? this.bb.getShort(i + this.bb_pos) : 0;
    }

    public final short getIntervalMinutes() {
        int i = __offset(8);
        return i != 0 ? this.bb.getShort(i + this.bb_pos) : 0;
    }

    public final RecordTable getRecordAt(int i) {
        RecordTable recordTable = new RecordTable();
        int i2 = __offset(10);
        if (i2 != 0) {
            return recordTable.init(__indirect(__vector(i2) + (i * 4)), this.bb);
        }
        return null;
    }

    public final int getRecordCount() {
        int i = __offset(10);
        if (i != 0) {
            return __vector_len(i);
        }
        return 0;
    }

    public final int getInt12() {
        int i = __offset(12);
        return i != 0 ? this.bb.getInt(i + this.bb_pos) : 0;
    }

    public final long getLong14() {
        int i = __offset(14);
        return i != 0 ? this.bb.getLong(i + this.bb_pos) : 0L;
    }

    public final String init() {
        int i = __offset(4);
        return i != 0 ? __string(i + this.bb_pos) : null;
    }

    public final NestedTable getNestedAt(int i) {
        NestedTable table = new NestedTable();
        int i2 = __offset(16);
        if (i2 != 0) {
            return table.init(__indirect(__vector(i2) + (i * 4)), this.bb);
        }
        return null;
    }

    /**
     * Returns the element count of the same vector that getNestedAt reads.
     */
    public final int getIntVector16() {
        int i = __offset(16);
        if (i != 0) {
            return __vector_len(i);
        }
        return 0;
    }

}
