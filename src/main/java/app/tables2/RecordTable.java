/*
 * Reads one table holding fifteen optional strings, a long and three shorts. A caller positions it
 * with wrap, then each getter asks the vtable whether its field is present and reads it relative
 * to the table start.
 */
package app.tables2;

import java.nio.ByteBuffer;
import com.google.flatbuffers.Table;

public final class RecordTable extends Table {
    /**
     * Only sets the position and the buffer, and it reads nothing. The offset must point at the
     * start of a table inside buffer.
     */
    public RecordTable wrap(int offset, ByteBuffer buffer) {
        __reset(offset, buffer);
        return this;
    }

    public String getString4() {
        // __offset(4) is slot 0. It returns 0 when the field was not written or the vtable is too
        // short, and the string is then null. Otherwise __string follows the stored reference to
        // length-prefixed UTF-8 and decodes a new String on each call.
        int offset = __offset(4);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public String getString6() {
        int offset = __offset(6);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public String getString8() {
        int offset = __offset(8);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public long getLong10() {
        int offset = __offset(10);
        // Slot 3: an absent long reads as 0L, so a stored zero and a missing field look the same.
        return offset != 0 ? bb.getLong(offset + bb_pos) : 0L;
    }

    public short getShort12() {
        int offset = __offset(12);
        // Shorts are read as 2 bytes at the table start plus the field offset, and an absent field
        // gives 0.
        return offset != 0 ? bb.getShort(offset + bb_pos) : (short) 0;
    }

    public String getString14() {
        int offset = __offset(14);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public short getShort16() {
        int offset = __offset(16);
        return offset != 0 ? bb.getShort(offset + bb_pos) : (short) 0;
    }

    public short getShort18() {
        // Vtable offset 18 is slot (18 - 4) / 2 = 7.
        int offset = __offset(18);
        return offset != 0 ? bb.getShort(offset + bb_pos) : (short) 0;
    }

    public String getString20() {
        int offset = __offset(20);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public String getString22() {
        int offset = __offset(22);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public String getString24() {
        int offset = __offset(24);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public String getString26() {
        int offset = __offset(26);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public String getString28() {
        int offset = __offset(28);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public String getString30() {
        int offset = __offset(30);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public String getString32() {
        int offset = __offset(32);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public String getString34() {
        int offset = __offset(34);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public String getString36() {
        int offset = __offset(36);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public String getString38() {
        int offset = __offset(38);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public String getString40() {
        // Offset 40 is slot 18, the highest. A buffer written with fewer slots has a shorter
        // vtable, so this then returns null.
        int offset = __offset(40);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }
}
