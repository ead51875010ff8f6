package app.schema3;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import lib.flat.table.StoredItem;

final public class RootTable extends StoredItem {

    public RootTable() {
    }

    // byte order等于Little
    public static RootTable getRootAs(ByteBuffer byteBuffer) {
        RootTable ret = new RootTable();
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The first 4 bytes at the buffer position hold the root table offset relative to that
        // position; for example, position 0 with the int 12 gives a root at 12.
        ret.position = byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position();
        ret.buffer = byteBuffer;
        return ret;
    }

    public final short getShort6() {
        int i = offset(6);
        return i != 0 ? this.buffer.getShort(i + this.position) : 0;
    }

    public final short getShort8() {
        int i = offset(8);
        return i != 0 ? this.buffer.getShort(i + this.position) : 0;
    }

    /**
     * No bounds check is done against getIntVector10; an index past the length reads unrelated
     * bytes. Returns null when the vector field is absent.
     */
    public final RecordTable getRecordAt(int i) {
        RecordTable recordTable = new RecordTable();
        int i2 = offset(10);
        if (i2 != 0) {
            // Each vector entry is a 4-byte reference, so entry i is at i * 4 past the vector
            // start.
            return recordTable.init(vector(indirect(i2) + (i * 4)), this.buffer);
        }
        return null;
    }

    /**
     * This is the element count of the vector in field 10, or 0 when the field is absent.
     */
    public final int getIntVector10() {
        int i = offset(10);
        if (i != 0) {
            return vectorLength(i);
        }
        return 0;
    }

    public final int getInt12() {
        int i = offset(12);
        return i != 0 ? this.buffer.getInt(i + this.position) : 0;
    }

    public final long getLong14() {
        int i = offset(14);
        return i != 0 ? this.buffer.getLong(i + this.position) : 0L;
    }

    public final String getString4() {
        int i = offset(4);
        return i != 0 ? string(i + this.position) : null;
    }

    /**
     * Field 16 is a vector of nested tables, read the same way as field 10.
     */
    public final NestedTable getNestedAt(int i) {
        NestedTable table = new NestedTable();
        int i2 = offset(16);
        if (i2 != 0) {
            return table.init(vector(indirect(i2) + (i * 4)), this.buffer);
        }
        return null;
    }

    public final int getIntVector16() {
        int i = offset(16);
        if (i != 0) {
            return vectorLength(i);
        }
        return 0;
    }

}
