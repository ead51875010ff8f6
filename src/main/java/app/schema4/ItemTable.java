/*
 * Reads the fields of one table stored in a FlatBuffers buffer. init points the reader at a table
 * position, and then each getter looks up its field through the vtable, returning 0 or null when
 * the field is absent. getItem and getInt22 share the vector at vtable offset 22: getItem reads
 * one element and getInt22 returns the vector's length.
 */
package app.schema4;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class ItemTable extends Table {
    public final String getFileName() {
        int i = __offset(4);
        return i != 0 ? __string(i + bb_pos) : null;
    }
    public final ItemTable init(int i, ByteBuffer byteBuffer) {
        this.__reset(i, byteBuffer);
        this.bb = byteBuffer;
        return this;
    }
    /**
     * The field at vtable offset 6 is read as a single signed byte, so it only holds values from
     * -128 to 127.
     */
    public final byte getFileSize() {
        int i = __offset(6);
        return i != 0 ? this.bb.get(i + this.bb_pos) : 0;
    }
    public final String getDownloadUrl() { int i = __offset(8); return i != 0 ? __string(i + this.bb_pos) : null; }
    public final String getDownloadMime() { int i = __offset(10); return i != 0 ? __string(i + this.bb_pos) : null; }
    public final int getDownloadSize() { int i = __offset(12); return i != 0 ? this.bb.getInt(i + this.bb_pos) : 0; }
    public final String getMetaData() { int i = __offset(14); return i != 0 ? __string(i + this.bb_pos) : null; }
    /**
     * Element i's offset slot sits at the vector start plus i*4, so i=2 is 8 bytes in. i is not
     * checked here, so callers keep it below getInt22().
     */
    public final NameTable getItem(int i) {
        NameTable nameTable = new NameTable();
        int i2 = __offset(22);
        if (i2 != 0) {
            nameTable.init(__indirect(__vector(i2) + i * 4), this.bb);
            return nameTable;
        }
        return null;
    }

    public final String getAuthor() { int i = __offset(16); return i != 0 ? __string(i + this.bb_pos) : null; }
    public final long getTimestamp() { int i = __offset(18); return i != 0 ? this.bb.getLong(i + this.bb_pos) : 0; }
    public final int getInt20() { int i = __offset(20); return i != 0 ? this.bb.getInt(i + this.bb_pos) : 0; }
    public final int getInt22() { int i = __offset(22); if (i != 0) return __vector_len(i); return 0; }
    public final String getExtra() { int i = __offset(24); return i != 0 ? __string(i + this.bb_pos) : null; }
}
