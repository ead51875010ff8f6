/*
 * Entry point for reading the buffer: of locates the root table, and the getters read its scalar
 * fields or walk two vectors of tables. getItem reads RecordTable elements from the vector at
 * vtable offset 10, and getInt10 returns that vector's length. getAltItem reads ItemTable elements
 * from offset 12, and getInt12 returns that count.
 */
package app.schema4;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RootTable extends Table {
    public final String getString4() { int i = __offset(4); return i != 0 ? __string(i + bb_pos) : null; }
    // The root table offset is stored at the buffer's current position.
    public static RootTable of(ByteBuffer byteBuffer) {
        RootTable rootTable = new RootTable();
        // Sets little-endian order on the caller's own buffer, which stays changed after this
        // method returns.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        rootTable.__reset(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
        rootTable.bb = byteBuffer;
        return rootTable;
    }

    public final short getShort6() { int i = __offset(6); return i != 0 ? this.bb.getShort(i + this.bb_pos) : 0; }
    public final short getShort8() { int i = __offset(8); return i != 0 ? this.bb.getShort(i + this.bb_pos) : 0; }
    public final int getInt10() { int i = __offset(10); if (i != 0) return __vector_len(i); return 0; }
    public final int getInt12() { int i = __offset(12); if (i != 0) return __vector_len(i); return 0; }
    public final int getInt14() { int i = __offset(14); return i != 0 ? this.bb.getInt(i + this.bb_pos) : 0; }

    public final RecordTable getItem(int i) {
        RecordTable recordTable = new RecordTable();
        int i2 = __offset(10);
        if (i2 != 0) {
            recordTable.init(__indirect(__vector(i2) + i * 4), this.bb);
            return recordTable;
        }
        return null;
    }

    public final long getLong16() { int i = __offset(16); return i != 0 ? this.bb.getLong(i + this.bb_pos) : 0; }

    /**
     * Each call creates a new ItemTable and returns null only when the vector is absent. i is not
     * checked, so it should stay below getInt12().
     */
    public final ItemTable getAltItem(int i) {
        ItemTable itemTable = new ItemTable();
        int i2 = __offset(12);
        if (i2 != 0) {
            itemTable.init(__indirect(__vector(i2) + i * 4), this.bb);
            return itemTable;
        }
        return null;
    }
}
