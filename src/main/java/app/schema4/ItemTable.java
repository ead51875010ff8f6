package app.schema4;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * Read-only table view; absent scalars read as 0 and absent strings as null.
 */
public final class ItemTable extends Table {
    public final String getString4() {
        int i = __offset(4);
        return i != 0 ? __string(i + bb_pos) : null;
    }
    public final ItemTable init(int i, ByteBuffer byteBuffer) {
        this.bb_pos = i;
        this.bb = byteBuffer;
        return this;
    }
    public final byte getByte6() {
        int i = __offset(6);
        return i != 0 ? this.bb.get(i + this.bb_pos) : 0;
    }
    public final String getString8() { int i = __offset(8); return i != 0 ? __string(i + this.bb_pos) : null; }
    public final String getString10() { int i = __offset(10); return i != 0 ? __string(i + this.bb_pos) : null; }
    public final int getInt12() { int i = __offset(12); return i != 0 ? this.bb.getInt(i + this.bb_pos) : 0; }
    public final String getString14() { int i = __offset(14); return i != 0 ? __string(i + this.bb_pos) : null; }
    /**
     * Reads slot 22 as a vector of table offsets; i must be below getInt22(), as no bounds check
     * is made.
     */
    public final NameTable getItem(int i) {
        NameTable nameTable = new NameTable();
        int i2 = __offset(22);
        if (i2 != 0) {
            // Element i is a 4-byte uoffset at i*4 past the vector start, followed to the
            // NameTable.
            nameTable.init(__indirect(__vector(i2) + i * 4), this.bb);
            return nameTable;
        }
        return null;
    }

    public final String getString16() { int i = __offset(16); return i != 0 ? __string(i + this.bb_pos) : null; }
    public final long getLong18() { int i = __offset(18); return i != 0 ? this.bb.getLong(i + this.bb_pos) : 0; }
    public final int getInt20() { int i = __offset(20); return i != 0 ? this.bb.getInt(i + this.bb_pos) : 0; }
    /**
     * Slot 22 is the same vector that getItem reads, so this count bounds getItem's index.
     */
    public final int getInt22() { int i = __offset(22); if (i != 0) return __vector_len(i); return 0; }
    public final String getString24() { int i = __offset(24); return i != 0 ? __string(i + this.bb_pos) : null; }
}
