package app.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import common.table.base.StoredItem;

public final class StringRecord extends StoredItem {

    public static StringRecord fromBuffer(ByteBuffer _bb) { return fromBuffer(_bb, new StringRecord()); }
    public static StringRecord fromBuffer(ByteBuffer _bb, StringRecord obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb));
    }
    public StringRecord init(int _i, ByteBuffer _bb) { offset = _i; buffer = _bb; return this; }

    public String getKey() {
        int o = fieldOffset(4);
        return o != 0 ? readString(o + offset) : null;
    }
    public String getCategory() {
        int o = fieldOffset(6);
        return o != 0 ? readString(o + offset) : null;
    }
    public String getPath() {
        int o = fieldOffset(8);
        return o != 0 ? readString(o + offset) : null;
    }
    public String getDetail() {
        int o = fieldOffset(10);
        return o != 0 ? readString(o + offset) : null;
    }
    public String getSummary() {
        int o = fieldOffset(12);
        return o != 0 ? readString(o + offset) : null;
    }
    public String getTitle() {
        int o = fieldOffset(14);
        return o != 0 ? readString(o + offset) : null;
    }

}
