package app.schema2;

import java.nio.ByteBuffer;

import lib.serial.flat.StoredItem;

/**
 * Registro simples — contém nome, valor e tipo.
 */
public final class SimpleRecord extends StoredItem {
    /**
     * Binds to a table start and returns itself; the getters read relative to that start.
     */
    public final SimpleRecord init(int i, ByteBuffer byteBuffer) {
        this.offset = i;
        this.buffer = byteBuffer;
        return this;
    }

    public final String getName() {
        int offset = fieldOffset(4);
        if (offset != 0) {
            return readString(offset + this.offset);
        }
        return null;
    }

    public final String getValue() {
        int offset = fieldOffset(6);
        if (offset != 0) {
            return readString(offset + this.offset);
        }
        return null;
    }

    /**
     * Returns 0 when the field is absent, so a stored 0 and a missing kind cannot be told apart.
     */
    public final byte getKind() {
        int offset = fieldOffset(8);
        if (offset != 0) {
            return this.buffer.get(offset + this.offset);
        }
        return (byte) 0;
    }
}
