package app.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Table;

public final class StringRecord extends Table {

    public static StringRecord fromBuffer(ByteBuffer _bb) { return fromBuffer(_bb, new StringRecord()); }
    public static StringRecord fromBuffer(ByteBuffer _bb, StringRecord obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb));
    }
    public StringRecord init(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }

    public String getKey() {
        int o = __offset(4);
        return o != 0 ? __string(o + bb_pos) : null;
    }
    public String getCategory() {
        int o = __offset(6);
        return o != 0 ? __string(o + bb_pos) : null;
    }
    public String getPath() {
        int o = __offset(8);
        return o != 0 ? __string(o + bb_pos) : null;
    }
    public String getDetail() {
        int o = __offset(10);
        return o != 0 ? __string(o + bb_pos) : null;
    }
    public String getSummary() {
        int o = __offset(12);
        return o != 0 ? __string(o + bb_pos) : null;
    }
    public String getTitle() {
        int o = __offset(14);
        return o != 0 ? __string(o + bb_pos) : null;
    }

}
