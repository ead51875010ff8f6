/*
 * Reads one record table in place from a FlatBuffers buffer. init binds the view to a table
 * position, and each getter maps a vtable offset to one field. A getter returns null, 0 or 0L when
 * its field is absent.
 */
package app.schema2;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

/**
 * Tabela de registro lida de um buffer.
 */
public final class RecordTable extends Table {
    /**
     * Returns this so a caller can bind and read in one expression, as RootTable.getEntry does.
     */
    public final RecordTable init(int i, ByteBuffer byteBuffer) {
        this.__reset(i, byteBuffer);
        return this;
    }

    public final String getName() {
        int offset = __offset(4);
        if (offset != 0) {
            return __string(offset + this.bb_pos);
        }
        return null;
    }

    public final String getLabel() {
        int offset = __offset(6);
        if (offset != 0) {
            return __string(offset + this.bb_pos);
        }
        return null;
    }

    public final String getTag() {
        int offset = __offset(8);
        if (offset != 0) {
            return __string(offset + this.bb_pos);
        }
        return null;
    }

    /** Tamanho do vetor no offset 10 da vtable. */
    public final int getSize() {
        int offset = __offset(10);
        if (offset != 0) {
            return __vector_len(offset);
        }
        return 0;
    }

    public final long getTimestamp() {
        int offset = __offset(12);
        if (offset != 0) {
            return this.bb.getLong(offset + this.bb_pos);
        }
        return 0L;
    }

    public final byte getFlags() {
        int offset = __offset(14);
        if (offset != 0) {
            return this.bb.get(offset + this.bb_pos);
        }
        return (byte) 0;
    }

    /** Elemento do vetor de strings no offset 10 da vtable, por índice. */
    public final String getItem(int i) {
        // Shares vtable offset 10 with getSize. Each element is a 4-byte string offset, so index 2
        // reads at the vector start plus 8. No bounds check is made, so i must stay below
        // getSize().
        int offset = __offset(10);
        if (offset != 0) {
            return __string(__vector(offset) + i * 4);
        }
        return null;
    }
}
