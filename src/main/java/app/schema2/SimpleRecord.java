/*
 * Reads a small table in place. init binds the view to a buffer position, and getKey, getValue and
 * getFlags read slots 0, 1 and 2, returning null or 0 when a slot is absent. ListTable.getChild
 * creates and binds these records.
 */
package app.schema2;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

/**
 * Registro simples — contém nome, valor e tipo.
 */
public final class SimpleRecord extends Table {
    public final SimpleRecord init(int i, ByteBuffer byteBuffer) {
        this.__reset(i, byteBuffer);
        return this;
    }

    public final String getKey() {
        int offset = __offset(4);
        if (offset != 0) {
            return __string(offset + this.bb_pos);
        }
        return null;
    }

    public final String getValue() {
        int offset = __offset(6);
        if (offset != 0) {
            return __string(offset + this.bb_pos);
        }
        return null;
    }

    public final byte getFlags() {
        int offset = __offset(8);
        if (offset != 0) {
            return this.bb.get(offset + this.bb_pos);
        }
        return (byte) 0;
    }
}
