/*
 * Builds and reads a three-slot FlatBuffers table: an int in slot 0, an offset in slot 1 and a
 * long in slot 2. build writes them long first between startTable(3) and endTable. bind and the
 * getters read the same slots back, following slot 1 as a string.
 */
package app.records;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class StringLongTable extends Table {
  public static void addIntA(FlatBufferBuilder builder, int value) {
    builder.addInt(0, value, 0);
  }

  public static void addIntB(FlatBufferBuilder builder, int value) {
    builder.addOffset(1, value, 0);
  }

  public static void addLong(FlatBufferBuilder builder, long v) {
    builder.addLong(2, v, 0L);
  }

  /**
   * Only closes the table and returns its offset; it writes no root reference for bind to read.
   */
  public static int finish(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int build(FlatBufferBuilder builder, int intA, int intB, long longA) {
    builder.startTable(3);
    StringLongTable.addLong(builder,longA);
    StringLongTable.addIntB(builder,intB);
    StringLongTable.addIntA(builder,intA);
    return finish(builder);
  }
  public StringLongTable init(int offset, ByteBuffer buffer) {
    this.__reset(offset, buffer);
    return this;
  }
  public static StringLongTable fromBuffer(ByteBuffer buffer) {
    return bind(buffer, new StringLongTable());
  }
  public static StringLongTable bind(ByteBuffer buffer,StringLongTable obj) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // The int at the current position is the root table's distance from it, so position 0 holding
    // 12 puts the table at byte 12.
    return obj.init(buffer.getInt(buffer.position())+ buffer.position(),buffer);
  }
  public int getInt() {
    int o = __offset(4);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }
  public String getString() {
    int o = __offset(6);
    return o != 0 ? __string(o+bb_pos) : null;
  }
  public long getLong() {
    int o = __offset(8);
    return o != 0 ? bb.getLong(o + bb_pos) : 0;
  }
}
