package app.schema2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Table;

/**
 * Tabela raiz lida de um buffer.
 */
public final class RootTable extends Table {
    /**
     * Forces little-endian order on the caller's buffer, which persists after return; the first
     * int at the position is the offset to the root table.
     */
    public static RootTable getRootAs(ByteBuffer byteBuffer) {
        RootTable b = new RootTable();
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // Root offset is relative to the current position, e.g. position 8 with stored 16 puts the
        // root at 24.
        b.__reset(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
        return b;
    }

    public final String getTitle() {
        int i = __offset(4);
        if (i != 0) {
            return __string(i + this.bb_pos);
        }
        return null;
    }

    public final short getVersion() {
        int i = __offset(6);
        if (i != 0) {
            return this.bb.getShort(i + this.bb_pos);
        }
        return (short) 0;
    }

    public final short getStatus() {
        int i = __offset(8);
        if (i != 0) {
            return this.bb.getShort(i + this.bb_pos);
        }
        return (short) 0;
    }

    public final int getId() {
        int i = __offset(10);
        if (i != 0) {
            return this.bb.getInt(i + this.bb_pos);
        }
        return 0;
    }

    public final String getDescription() {
        int i = __offset(12);
        if (i != 0) {
            return __string(i + this.bb_pos);
        }
        return null;
    }

    /** Tamanho do vetor de ListTable (offset 14 da vtable). */
    public final int getItemCount() {
        // Returns 0 when the field is absent, so callers can loop up to this count safely.
        int i = __offset(14);
        if (i != 0) {
            return __vector_len(i);
        }
        return 0;
    }

    /**
     * Retorna um ListTable no índice especificado.
     *
     * @param i índice no vetor
     * @return registro em i
     */
    public final ListTable getRecord(int i) {
        ListTable b = new ListTable();
        int i2 = __offset(14);
        if (i2 != 0) {
            // Vector slots hold relative offsets, so indirect turns slot i (4 bytes each) into the
            // child table start.
            b.init(__indirect(__vector(i2) + (i * 4)), this.bb);
            return b;
        }
        return null;
    }

    public final long getOffset() {
        int i = __offset(16);
        if (i != 0) {
            return this.bb.getLong(i + this.bb_pos);
        }
        return 0L;
    }

    /** Tamanho do vetor de RecordTable (offset 18 da vtable). */
    public final int getEntryCount() {
        // Length of the RecordTable vector; getEntry reads from the same vtable slot 18.
        int i = __offset(18);
        if (i != 0) {
            return __vector_len(i);
        }
        return 0;
    }

    /**
     * Retorna um RecordTable no índice especificado.
     *
     * @param i índice no vetor de entradas
     * @return entrada em i
     */
    public final RecordTable getEntry(int i) {
        RecordTable b = new RecordTable();
        int i2 = __offset(18);
        if (i2 != 0) {
            // Each call allocates a new RecordTable; no bounds check against getEntryCount.
            b.init(__indirect(__vector(i2) + (i * 4)), this.bb);
            return b;
        }
        return null;
    }

}
