/*
 * Reads one 32-bit integer from a FlatBuffers table: bind finds the root table in a little-endian
 * buffer, and getInt reads the field in vtable slot 1, giving 0 when that field is absent.
 */
package app.records;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;

public final class CounterTable2 extends Table {
  public CounterTable2 init(int offset, ByteBuffer buffer) {
    this.__reset(offset, buffer);
    return this;
  }
  public static CounterTable2 fromBuffer(ByteBuffer buffer) {
    return bind(buffer, new CounterTable2());
  }
  public static CounterTable2 bind(ByteBuffer buffer,CounterTable2 obj) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    return obj.init(buffer.getInt(buffer.position())+ buffer.position(),buffer);
  }
  public int getInt() {
    int o = __offset(6);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }
}
