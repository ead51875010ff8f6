package app.schema3;

import java.nio.ByteBuffer;

import lib.flat.table.StoredItem;

final public class RecordTable extends StoredItem {

    public RecordTable() {

    }

    /**
     * Points this reader at a table inside a shared buffer; no copy is taken, so the buffer must
     * stay unchanged while it is read.
     */
    public final RecordTable init(int i, ByteBuffer byteBuffer) {
        this.position = i;
        this.buffer = byteBuffer;
        return this;
    }

    public final byte getByte6() {
        int i = offset(6);
        // Offset 0 means the field is absent, so the reader returns the default 0 rather than
        // reading the buffer.
        return i != 0 ? this.buffer.get(i + this.position) : 0;
    }

    public final long getLong18() {
        int i = offset(18);
        return i != 0 ? this.buffer.getLong(i + this.position) : 0L;
    }

    public final int getInt12() {
        int i = offset(12);
        return i != 0 ? this.buffer.getInt(i + this.position) : 0;
    }

    public final String getString14() {
        int i = offset(14);
        // Absent string fields come back as null, not an empty string.
        return i != 0 ? string(i + this.position) : null;
    }

    public final String getString8() {
        int i = offset(8);
        return i != 0 ? string(i + this.position) : null;
    }

    public final String getString4() {
        int i = offset(4);
        return i != 0 ? string(i + this.position) : null;
    }

    public final String getString16() {
        int i = offset(16);
        return i != 0 ? string(i + this.position) : null;
    }

    public final String getString10() {
        int i = offset(10);
        return i != 0 ? string(i + this.position) : null;
    }

}
