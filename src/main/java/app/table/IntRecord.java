package app.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import common.table.base.StoredItem;

public final class IntRecord extends StoredItem {

    public static IntRecord fromBuffer(ByteBuffer _bb) { return fromBuffer(_bb, new IntRecord()); }
    public static IntRecord fromBuffer(ByteBuffer _bb, IntRecord obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb));
    }
    public IntRecord init(int _i, ByteBuffer _bb) { offset = _i; buffer = _bb; return this; }

    public int getValue() {
        int o = fieldOffset(4);
        return o != 0 ? buffer.getInt(o + offset) : 0;
    }

}
