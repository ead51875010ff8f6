/*
 * Builds and reads a FlatBuffers table with four slots: offsets in slots 0, 1 and 3, and a long in
 * slot 2. The two vector helpers write float arrays, and their returned offsets can go in slot 0
 * or 1. build adds the fields between startTable and endTable. Readers bind to a finished buffer
 * and read slots 0 and 1 as float vectors, slot 2 as a long and slot 3 as a string.
 */
package app.records;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class FloatTable2 extends Table {
  public static void addIntA(FlatBufferBuilder builder, int value) {
    builder.addOffset(0, value, 0);
  }

  public static void addIntB(FlatBufferBuilder builder, int value) {
    builder.addOffset(1, value, 0);
  }

  public static void addIntC(FlatBufferBuilder builder, int value) {
    builder.addOffset(3, value, 0);
  }

  public static void addLong(FlatBufferBuilder builder, long v) {
    builder.addLong(2, v, 0L);
  }

  public static int addFloatVector(FlatBufferBuilder builder, float[] data) {
    builder.startVector(4, data.length, 4);
    // Elements go in last to first because the builder grows toward lower addresses, so data[0]
    // ends up first in the vector. An empty array still yields a zero-length vector.
    for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]);
    return builder.endVector();
  }

  public static int addFloatVectorB(FlatBufferBuilder builder, float[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]);
    return builder.endVector();
  }

  public static int finish(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int build(FlatBufferBuilder builder, int intA, int intB, long longA, int intC) {
    // Any vector or string offset passed in must already be written, because startTable opens a
    // table and no other object may be built until endTable.
    builder.startTable(4);
    FloatTable2.addLong(builder,longA);
    FloatTable2.addIntC(builder,intC);
    FloatTable2.addIntB(builder,intB);
    FloatTable2.addIntA(builder,intA);
    return finish(builder);
  }
  public FloatTable2 init(int offset, ByteBuffer buffer) {
    this.__reset(offset, buffer);
    return this;
  }
  public static FloatTable2 fromBuffer(ByteBuffer buffer) {
    return bind(buffer, new FloatTable2());
  }
  public static FloatTable2 bind(ByteBuffer buffer,FloatTable2 obj) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    return obj.init(buffer.getInt(buffer.position())+ buffer.position(),buffer);
  }
  public int getIntB() {
    int o = __offset(6);
    return o != 0 ? __vector_len(o) : 0;
  }
  public String getString() {
    int o = __offset(10);
    return o != 0 ? __string(o+bb_pos) : null;
  }
  public float getFloatAt(int idx) {
    int o=__offset(4);
    return o!=0 ? bb.getFloat(__vector(o)+idx*4) : 0;
  }
  public int getIntA() {
    int o = __offset(4);
    return o != 0 ? __vector_len(o) : 0;
  }
  public long getLong() {
    int o = __offset(8);
    return o != 0 ? bb.getLong(o + bb_pos) : 0;
  }
  public float getFloatAtB(int idx) {
    int o=__offset(6);
    return o!=0 ? bb.getFloat(__vector(o)+idx*4) : 0;
  }
}
