/*
 * Builds and reads a 13-slot FlatBuffers table that mixes string offsets, ints, a byte and longs.
 * The caller builds every referenced string in the same builder first, then writes the table in
 * one pass with createLargeRecord. getRootAsLargeRecord wraps a finished buffer so the getters can
 * find each slot through the vtable. String getters return null and numeric getters return 0 for a
 * slot that was not written, and this includes a number written as 0, since the builder skips
 * defaults.
 */
package app.records;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class LargeRecord extends Table {

  public static int endRecord(
      FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int createLargeRecord(
      FlatBufferBuilder builder,
      int field0,
      int field1,
      int field2,
      byte field3,
      int field4,
      int field5,
      int field6,
      long field7,
      long field8,
      long field9,
      long field10,
      int field11,
      long field12) {
    // The add order runs longs first, then ints and offsets, then the byte, so wider values are
    // placed first and alignment padding stays small.
    builder.startTable(13);
    LargeRecord.addLongField12(builder, field12);
    LargeRecord.addLongField10(builder, field10);
    LargeRecord.addLongField9(builder, field9);
    LargeRecord.addLongField8(builder, field8);
    LargeRecord.addLongField7(builder, field7);
    LargeRecord.addIntField11(builder, field11);
    LargeRecord.addIntField6(builder, field6);
    LargeRecord.addIntField5(builder, field5);
    LargeRecord.addIntField4(builder, field4);
    LargeRecord.addIntField2(builder, field2);
    LargeRecord.addIntField1(builder, field1);
    LargeRecord.addIntField0(builder, field0);
    LargeRecord.addByteField3(builder, field3);
    return LargeRecord.endRecord(builder);
  }

  // The root offset is stored at the buffer's current position.
  public static LargeRecord getRootAsLargeRecord(ByteBuffer _bb, LargeRecord obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    // Example: with position 0 and a stored int of 24, the table starts at absolute index 24.
    return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb));
  }

  public static LargeRecord getRootAsLargeRecord(ByteBuffer _bb) {
    // This form allocates a new wrapper on every call; the two-argument form lets a caller reuse
    // one object across buffers.
    return getRootAsLargeRecord(_bb, new LargeRecord());
  }

  public static void addByteField3(FlatBufferBuilder builder,
      byte byteField3) {
    builder.addByte(3, byteField3, 0);
  }

  public static void addIntField0(FlatBufferBuilder builder,
      int intField0) {
    // Slots 0, 1, 4, 5 and 11 take offsets to strings built earlier in the same builder;
    // getStringField4, 6, 12, 14 and 26 read them back.
    builder.addOffset(0, intField0, 0);
  }

  public static void addIntField1(FlatBufferBuilder builder,
      int intField1) {
    builder.addOffset(1, intField1, 0);
  }

  public static void addIntField2(FlatBufferBuilder builder,
      int intField2) {
    // Slots 2 and 6 hold raw ints, which getIntField8 and getIntField16 read.
    builder.addInt(2, intField2, 0);
  }

  public static void addIntField4(FlatBufferBuilder builder,
      int intField4) {
    builder.addOffset(4, intField4, 0);
  }

  public static void addIntField5(FlatBufferBuilder builder,
      int intField5) {
    builder.addOffset(5, intField5, 0);
  }

  public static void addIntField6(FlatBufferBuilder builder,
      int intField6) {
    builder.addInt(6, intField6, 0);
  }

  public static void addIntField11(FlatBufferBuilder builder,
      int intField11) {
    builder.addOffset(11, intField11, 0);
  }

  public static void addLongField7(FlatBufferBuilder builder,
      long longField7) {
    // The long slots 7 to 10 and 12 skip a value of 0L. getLongField22, 24 and 28 read slots 9, 10
    // and 12.
    builder.addLong(7, longField7, 0L);
  }

  public static void addLongField8(FlatBufferBuilder builder,
      long longField8) {
    builder.addLong(8, longField8, 0L);
  }

  public static void addLongField9(FlatBufferBuilder builder,
      long longField9) {
    builder.addLong(9, longField9, 0L);
  }

  public static void addLongField10(FlatBufferBuilder builder,
      long longField10) {
    builder.addLong(10, longField10, 0L);
  }

  public static void addLongField12(FlatBufferBuilder builder,
      long longField12) {
    builder.addLong(12, longField12, 0L);
  }

  public String getStringField4() {
    // Vtable offset 4 is slot 0, following offset = 4 + 2 * slot. __string follows the stored
    // relative offset and decodes the length-prefixed UTF-8 bytes into a new String on each call.
    int o = this.__offset(4);
    return o != 0 ? this.__string(o + this.bb_pos) : null;
  }

  public LargeRecord init(int _i, ByteBuffer _bb) {
    // __reset points the wrapper at the table that starts at _i, so the getters give meaningful
    // results only after init or getRootAsLargeRecord.
    __reset(_i, _bb);
    bb = _bb;
    return this;
  }

  public String getStringField6() {
    int o = this.__offset(6);
    return o != 0 ? this.__string(o + this.bb_pos) : null;
  }

  public int getIntField8() {
    int o = this.__offset(8);
    return o != 0 ? this.bb.getInt(o + this.bb_pos) : 0;
  }

  public byte getByteField10() {
    int o = this.__offset(10);
    // Slot 3 is one byte, so it is read with get rather than getInt.
    return o != 0 ? this.bb.get(o + this.bb_pos) : 0;
  }

  public String getStringField12() {
    int o = this.__offset(12);
    return o != 0 ? this.__string(o + this.bb_pos) : null;
  }

  public String getStringField14() {
    int o = this.__offset(14);
    return o != 0 ? this.__string(o + this.bb_pos) : null;
  }

  public int getIntField16() {
    int o = this.__offset(16);
    return o != 0 ? this.bb.getInt(o + this.bb_pos) : 0;
  }

  public long getLongField22() {
    int o = this.__offset(22);
    return o != 0 ? this.bb.getLong(o + this.bb_pos) : 0L;
  }

  public long getLongField24() {
    int o = this.__offset(24);
    return o != 0 ? this.bb.getLong(o + this.bb_pos) : 0L;
  }

  public String getStringField26() {
    int o = this.__offset(26);
    return o != 0 ? this.__string(o + this.bb_pos) : null;
  }

  public long getLongField28() {
    int o = this.__offset(28);
    // Slot 12 is the last of the 13 reserved by startTable(13).
    return o != 0 ? this.bb.getLong(o + this.bb_pos) : 0L;
  }
}
