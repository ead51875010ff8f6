package app.buffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Table;

import app.schema4.NameTable;

public final class BufferTable extends Table {
    public static BufferTable getRootAs(ByteBuffer byteBuffer) {
        BufferTable bufferTable = new BufferTable();
        // This sets the caller's buffer to little-endian order, which FlatBuffers data requires;
        // the change stays on the caller's buffer.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The root table offset is stored at the buffer's current position.
        bufferTable.__reset(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
        bufferTable.bb = byteBuffer;
        return bufferTable;
    }

    public final String validate() {
        int fieldOffset = __offset(4);
        if (fieldOffset != 0) {
            return __string(fieldOffset + bb_pos);
        }
        return null;
    }

    public final short getStatus() {
        int fieldOffset = __offset(6);
        if (fieldOffset != 0) {
            return bb.getShort(fieldOffset + bb_pos);
        }
        return 0;
    }

    public final int getCount() {
        int fieldOffset = __offset(8);
        if (fieldOffset != 0) {
            return __vector_len(fieldOffset);
        }
        return 0;
    }

    public final int advance() {
        int fieldOffset = __offset(10);
        if (fieldOffset != 0) {
            return bb.getInt(fieldOffset + bb_pos);
        }
        return 0;
    }

    /**
     * Element i is looked up without a bounds check; callers must keep i below the vector length.
     * Returns null when field 8 is absent.
     */
    public final NameTable getElement(int i) {
        NameTable nameTable = new NameTable();
        int fieldOffset = __offset(8);
        if (fieldOffset != 0) {
            // Each vector element is a 4-byte offset, so element 3 starts 12 bytes after the
            // vector start.
            nameTable.init(__indirect(__vector(fieldOffset) + (i * 4)), bb);
            return nameTable;
        }
        return null;
    }
}
