package app.schema2;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

/**
 * Tabela de lista — contém um vetor de int e um vetor de registros.
 */
public final class ListTable extends Table {
    /**
     * Binds to a table start and returns itself for chaining.
     */
    public final ListTable init(int i, ByteBuffer byteBuffer) {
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

    /** Elemento do vetor de int (offset 6 da vtable). */
    public final int getScore(int i) {
        int offset = __offset(6);
        if (offset != 0) {
            // Reads the int element directly; indices past getSize run into other buffer data
            // instead of failing.
            return this.bb.getInt(__vector(offset) + i * 4);
        }
        return 0;
    }

    /** Tamanho do vetor de int (offset 6 da vtable). */
    public final int getCount() {
        int offset = __offset(6);
        if (offset != 0) {
            return __vector_len(offset);
        }
        return 0;
    }

    public final int getType() {
        int offset = __offset(8);
        if (offset != 0) {
            return this.bb.getInt(offset + this.bb_pos);
        }
        return 0;
    }

    public final int getRank() {
        int offset = __offset(10);
        if (offset != 0) {
            return this.bb.getShort(offset + this.bb_pos);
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
        int offset = __offset(12);
        if (offset != 0) {
            // Children are stored by relative offset; returns null only when the whole vector is
            // absent.
            b.init(__indirect(__vector(offset) + i * 4), this.bb);
            return b;
        }
        return null;
    }

    /** Tamanho do vetor de registros (offset 12 da vtable). */
    public final int getLength() {
        int offset = __offset(12);
        if (offset != 0) {
            return __vector_len(offset);
        }
        return 0;
    }

    public final long getStamp() {
        int offset = __offset(14);
        if (offset != 0) {
            return this.bb.getLong(offset + this.bb_pos);
        }
        return 0L;
    }
}
