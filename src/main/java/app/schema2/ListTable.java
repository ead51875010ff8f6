package app.schema2;

import java.nio.ByteBuffer;

import lib.serial.flat.StoredItem;

/**
 * Tabela de lista — contém um vetor de int e um vetor de registros.
 */
public final class ListTable extends StoredItem {
    /**
     * Binds to a table start and returns itself for chaining.
     */
    public final ListTable init(int i, ByteBuffer byteBuffer) {
        this.offset = i;
        this.buffer = byteBuffer;
        return this;
    }

    public final String getLabel() {
        int offset = fieldOffset(4);
        if (offset != 0) {
            return readString(offset + this.offset);
        }
        return null;
    }

    /** Elemento do vetor de int (offset 6 da vtable). */
    public final int getScore(int i) {
        int offset = fieldOffset(6);
        if (offset != 0) {
            // Reads the int element directly; indices past getSize run into other buffer data
            // instead of failing.
            return this.buffer.getInt(vector(offset) + i * 4);
        }
        return 0;
    }

    /** Tamanho do vetor de int (offset 6 da vtable). */
    public final int getSize() {
        int offset = fieldOffset(6);
        if (offset != 0) {
            return readInt(offset);
        }
        return 0;
    }

    public final int getIndex() {
        int offset = fieldOffset(8);
        if (offset != 0) {
            return this.buffer.getInt(offset + this.offset);
        }
        return 0;
    }

    public final short getKind() {
        int offset = fieldOffset(10);
        if (offset != 0) {
            return this.buffer.getShort(offset + this.offset);
        }
        return (short) 0;
    }

    /**
     * Retorna um SimpleRecord no índice especificado.
     *
     * @param i índice do registro
     * @return registro em i
     */
    public final SimpleRecord getChild(int i) {
        SimpleRecord b = new SimpleRecord();
        int offset = fieldOffset(12);
        if (offset != 0) {
            // Children are stored by relative offset; returns null only when the whole vector is
            // absent.
            b.init(indirect(vector(offset) + i * 4), this.buffer);
            return b;
        }
        return null;
    }

    /** Tamanho do vetor de registros (offset 12 da vtable). */
    public final int getLength() {
        int offset = fieldOffset(12);
        if (offset != 0) {
            return readInt(offset);
        }
        return 0;
    }

    public final long getStamp() {
        int offset = fieldOffset(14);
        if (offset != 0) {
            return this.buffer.getLong(offset + this.offset);
        }
        return 0L;
    }
}
