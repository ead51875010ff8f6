package app.schema2;

import java.nio.ByteBuffer;

import lib.serial.flat.StoredItem;

/**
 * Tabela de registro lida de um buffer.
 */
public final class RecordTable extends StoredItem {
    /**
     * Binds this view to a table start within the buffer; returns itself so one instance can be
     * reused across entries.
     */
    public final RecordTable init(int i, ByteBuffer byteBuffer) {
        this.offset = i;
        this.buffer = byteBuffer;
        return this;
    }

    /**
     * Each getter returns null or zero when the vtable has no entry for the field, so absent
     * fields read as defaults.
     */
    public final String getName() {
        int offset = fieldOffset(4);
        if (offset != 0) {
            return readString(offset + this.offset);
        }
        return null;
    }

    public final String getLabel() {
        int offset = fieldOffset(6);
        if (offset != 0) {
            return readString(offset + this.offset);
        }
        return null;
    }

    public final String getTag() {
        int offset = fieldOffset(8);
        if (offset != 0) {
            return readString(offset + this.offset);
        }
        return null;
    }

    /** Tamanho do vetor no offset 10 da vtable. */
    public final int getSize() {
        // Reads the vector length from the field position itself, not from offset plus table start
        // as the scalar getters do.
        int offset = fieldOffset(10);
        if (offset != 0) {
            return readInt(offset);
        }
        return 0;
    }

    public final long getTimestamp() {
        int offset = fieldOffset(12);
        if (offset != 0) {
            return this.buffer.getLong(offset + this.offset);
        }
        return 0L;
    }

    public final byte getFlags() {
        int offset = fieldOffset(14);
        if (offset != 0) {
            return this.buffer.get(offset + this.offset);
        }
        return (byte) 0;
    }

    /** Elemento do vetor de strings no offset 10 da vtable, por índice. */
    public final String getItem(int i) {
        int offset = fieldOffset(10);
        if (offset != 0) {
            // Each string vector slot is 4 bytes, so element i sits at vector start plus i times
            // 4; no bounds check against getSize.
            return readString(vector(offset) + i * 4);
        }
        return null;
    }
}
