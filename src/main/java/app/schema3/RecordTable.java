/*
 * Read-only view of one FlatBuffers record table, positioned by init. Each getter looks up its
 * field's vtable entry: vtable offsets 4 to 18 are fields 0 to 7, and a field missing from the
 * buffer reads as 0 or null.
 */
package app.schema3;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

final public class RecordTable extends Table {

    public RecordTable() {

    }

    public final RecordTable init(int i, ByteBuffer byteBuffer) {
        this.__reset(i, byteBuffer);
        return this;
    }

    /**
     * The size is a single signed byte, so stored values above 127 come back negative.
     */
    public final byte getFileSize() {
        int i = __offset(6);
        return i != 0 ? this.bb.get(i + this.bb_pos) : 0;
    }

    public final long getTimestamp() {
        int i = __offset(18);
        return i != 0 ? this.bb.getLong(i + this.bb_pos) : 0L;
    }

    public final int getDownloadSize() {
        int i = __offset(12);
        return i != 0 ? this.bb.getInt(i + this.bb_pos) : 0;
    }

    public final String getMetaData() {
        int i = __offset(14);
        return i != 0 ? __string(i + this.bb_pos) : null;
    }

    public final String getDownloadUrl() {
        int i = __offset(8);
        return i != 0 ? __string(i + this.bb_pos) : null;
    }

    public final String getFileName() {
        int i = __offset(4);
        return i != 0 ? __string(i + this.bb_pos) : null;
    }

    public final String getAuthor() {
        int i = __offset(16);
        return i != 0 ? __string(i + this.bb_pos) : null;
    }

    public final String getDownloadMime() {
        int i = __offset(10);
        return i != 0 ? __string(i + this.bb_pos) : null;
    }

}
