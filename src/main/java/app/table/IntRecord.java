package app.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Table;

public final class IntRecord extends Table {

    public static IntRecord fromBuffer(ByteBuffer _bb) { return fromBuffer(_bb, new IntRecord()); }
    public static IntRecord fromBuffer(ByteBuffer _bb, IntRecord obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb));
    }
    public IntRecord init(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }

    public int getValue() {
        int o = __offset(4);
        return o != 0 ? bb.getInt(o + bb_pos) : 0;
    }

}
