/*
 * Builds and reads a FlatBuffers table whose three slots hold offsets: a string in slot 0, a long
 * vector in slot 1 and an int vector in slot 2, as the getters read them. Callers build the string
 * and the two vectors first, using createLongVector and createIntVector for the vectors, and then
 * call createVectorRecord. Readers wrap a finished buffer with getRootAsVectorRecord and index the
 * vectors through the length and item getters.
 */
package app.records;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class VectorRecord extends Table {

  public static int endRecord(
      FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int createVectorRecord(
      FlatBufferBuilder builder,
      int field0,
      int field1,
      int field2) {
    builder.startTable(3);
    VectorRecord.addIntField2(builder, field2);
    VectorRecord.addIntField1(builder, field1);
    VectorRecord.addIntField0(builder, field0);
    return VectorRecord.endRecord(builder);
  }

  public static int createIntVector(
      FlatBufferBuilder builder,
      int[] data) {
    // Four bytes per element at 4-byte alignment, pushed last to first so data[0] becomes index 0.
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addInt(data[i]);
    }
    return builder.endVector();
  }

  public static int createLongVector(
      FlatBufferBuilder builder,
      long[] data) {
    // Same scheme with 8-byte elements and 8-byte alignment.
    builder.startVector(8, data.length, 8);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addLong(data[i]);
    }
    return builder.endVector();
  }

  // The root offset is stored at the buffer's current position.
  public static VectorRecord getRootAsVectorRecord(ByteBuffer _bb, VectorRecord obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb));
  }

  public static VectorRecord getRootAsVectorRecord(ByteBuffer _bb) {
    return getRootAsVectorRecord(_bb, new VectorRecord());
  }

  public static void addIntField0(FlatBufferBuilder builder,
      int intField0) {
    // Slots 0 to 2 store relative offsets, so each argument must come from the same builder; an
    // offset of 0 is skipped.
    builder.addOffset(0, intField0, 0);
  }

  public static void addIntField1(FlatBufferBuilder builder,
      int intField1) {
    builder.addOffset(1, intField1, 0);
  }

  public static void addIntField2(FlatBufferBuilder builder,
      int intField2) {
    builder.addOffset(2, intField2, 0);
  }

  public String getStringField4() {
    int o = this.__offset(4);
    return o != 0 ? this.__string(o + this.bb_pos) : null;
  }

  public VectorRecord init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
    bb = _bb;
    return this;
  }

  public int getLongVectorLength() {
    // Vtable offset 6 is slot 1. __vector_len follows the slot's offset to the vector and reads
    // its length prefix; when the slot is absent the result is 0.
    int o = this.__offset(6);
    return o != 0 ? this.__vector_len(o) : 0;
  }

  public int getIntVectorLength() {
    int o = this.__offset(8);
    return o != 0 ? this.__vector_len(o) : 0;
  }

  public long getLongItem(int j) {
    int o = this.__offset(6);
    // __vector returns the index of element 0, so item j sits j * 8 bytes further on; for j = 2
    // that is 16 bytes in. Callers keep j below getLongVectorLength().
    return o != 0 ? this.bb.getLong(this.__vector(o) + j * 8) : 0L;
  }

  public int getIntItem(int j) {
    int o = this.__offset(8);
    // Same scheme with 4-byte ints read from slot 2; keep j below getIntVectorLength().
    return o != 0 ? this.bb.getInt(this.__vector(o) + j * 4) : 0;
  }
}
