/*
 * Builds and reads a FlatBuffers table whose slots 0, 1 and 3 hold offsets and whose slot 2 holds
 * a long. build fills all four slots, long first, and addIntVector writes an int array whose
 * offset can go in slot 1. On the read side, bind finds the root table. Slots 0 and 3 come back as
 * strings, slot 1 as an int vector through getLength and getIntAt, and slot 2 as a long.
 */
package app.records;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class LongTable extends Table {
  public static void addIntA(FlatBufferBuilder builder, int value) {
    builder.addOffset(0, value, 0);
  }

  public static void addIntB(FlatBufferBuilder builder, int value) {
    builder.addOffset(1, value, 0);
  }

  public static void addLong(FlatBufferBuilder builder, long v) {
    builder.addLong(2, v, 0L);
  }

  public static void addIntC(FlatBufferBuilder builder, int value) {
    builder.addOffset(3, value, 0);
  }

  public static int addIntVector(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }

  public static int finish(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int build(FlatBufferBuilder builder, int intA, int intB, long longA, int intC) {
    builder.startTable(4);
    LongTable.addLong(builder,longA);
    LongTable.addIntC(builder,intC);
    LongTable.addIntB(builder,intB);
    LongTable.addIntA(builder,intA);
    return finish(builder);
  }
  public LongTable init(int offset, ByteBuffer buffer) {
    this.__reset(offset, buffer);
    return this;
  }
  public static LongTable fromBuffer(ByteBuffer buffer) {
    return bind(buffer, new LongTable());
  }
  public static LongTable bind(ByteBuffer buffer,LongTable obj) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    return obj.init(buffer.getInt(buffer.position())+ buffer.position(),buffer);
  }
  public String getStringB() {
    int o = __offset(10);
    return o != 0 ? __string(o+bb_pos) : null;
  }
  public int getIntAt(int idx) {
    int o=__offset(6);
    // __vector gives the address of the first element, so idx 2 reads the int 8 bytes past it. idx
    // is not checked here, so callers keep it below getLength().
    return o!=0 ? bb.getInt(__vector(o)+idx*4) : 0;
  }
  public String getString() {
    int o = __offset(4);
    return o != 0 ? __string(o+bb_pos) : null;
  }
  public int getLength() {
    int o=__offset(6);
    return o!=0 ? __vector_len(o) : 0;
  }
  public long getLong() {
    int o = __offset(8);
    return o != 0 ? bb.getLong(o + bb_pos) : 0;
  }
}
