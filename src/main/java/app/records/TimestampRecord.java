/*
 * Builds and reads a FlatBuffers table of seven longs in slots 0 to 6 and one string offset in
 * slot 7. createTimestampRecord takes that offset, which must already exist in the same builder,
 * and writes all eight slots. getRootAsTimestampRecord wraps a finished buffer for the getters.
 * Each long getter returns 0L and the string getter returns null when the slot is absent, and a
 * value written as 0 reads back the same way.
 */
package app.records;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class TimestampRecord extends Table {

  public static int endRecord(
      FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int createTimestampRecord(
      FlatBufferBuilder builder,
      long field0,
      long field1,
      long field2,
      long field3,
      long field4,
      long field5,
      long field6,
      int field7) {
    // The longs are added first and the 4-byte offset last, so 8-byte alignment needs the least
    // padding.
    builder.startTable(8);
    TimestampRecord.addLongField6(builder, field6);
    TimestampRecord.addLongField5(builder, field5);
    TimestampRecord.addLongField4(builder, field4);
    TimestampRecord.addLongField3(builder, field3);
    TimestampRecord.addLongField2(builder, field2);
    TimestampRecord.addLongField1(builder, field1);
    TimestampRecord.addLongField0(builder, field0);
    TimestampRecord.addIntField7(builder, field7);
    return TimestampRecord.endRecord(builder);
  }

  // The root offset is stored at the buffer's current position.
  public static TimestampRecord getRootAsTimestampRecord(ByteBuffer _bb, TimestampRecord obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    // Adding the position turns the stored relative root offset into an absolute index, so a
    // buffer whose position is past 0 still resolves. For position 8 and a stored value of 16, the
    // table is at 24.
    return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb));
  }

  public static TimestampRecord getRootAsTimestampRecord(ByteBuffer _bb) {
    return getRootAsTimestampRecord(_bb, new TimestampRecord());
  }

  public static void addIntField7(
      FlatBufferBuilder builder, int intField7) {
    // getStringField8 decodes slot 7 as a string, so this must be the offset of a string built
    // earlier in the same builder.
    builder.addOffset(7, intField7, 0);
  }

  public static void addLongField0(
      FlatBufferBuilder builder, long longField0) {
    builder.addLong(0, longField0, 0L);
  }

  public static void addLongField1(
      FlatBufferBuilder builder, long longField1) {
    builder.addLong(1, longField1, 0L);
  }

  public static void addLongField2(
      FlatBufferBuilder builder, long longField2) {
    builder.addLong(2, longField2, 0L);
  }

  public static void addLongField3(
      FlatBufferBuilder builder, long longField3) {
    builder.addLong(3, longField3, 0L);
  }

  public static void addLongField4(
      FlatBufferBuilder builder, long longField4) {
    builder.addLong(4, longField4, 0L);
  }

  public static void addLongField5(
      FlatBufferBuilder builder, long longField5) {
    builder.addLong(5, longField5, 0L);
  }

  public static void addLongField6(
      FlatBufferBuilder builder, long longField6) {
    builder.addLong(6, longField6, 0L);
  }

  public long getLongField0() {
    // Vtable offset 4 is slot 0. The getters below step by 2 per slot, so offset 16 is slot 6 and
    // offset 18 is slot 7.
    int o = this.__offset(4);
    return o != 0 ? this.bb.getLong(o + this.bb_pos) : 0L;
  }

  public TimestampRecord init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
    // After __reset, bb_pos marks the table start that every getter adds to its slot offset.
    bb = _bb;
    return this;
  }

  public long getLongField1() {
    int o = this.__offset(6);
    return o != 0 ? this.bb.getLong(o + this.bb_pos) : 0L;
  }

  public long getLongField2() {
    int o = this.__offset(8);
    // Each long is read with an absolute getLong, so the getter never moves the buffer's position.
    return o != 0 ? this.bb.getLong(o + this.bb_pos) : 0L;
  }

  public long getLongField3() {
    int o = this.__offset(10);
    return o != 0 ? this.bb.getLong(o + this.bb_pos) : 0L;
  }

  public long getLongField4() {
    int o = this.__offset(12);
    return o != 0 ? this.bb.getLong(o + this.bb_pos) : 0L;
  }

  public long getLongField5() {
    int o = this.__offset(14);
    return o != 0 ? this.bb.getLong(o + this.bb_pos) : 0L;
  }

  public long getLongField6() {
    int o = this.__offset(16);
    return o != 0 ? this.bb.getLong(o + this.bb_pos) : 0L;
  }

  public String getStringField8() {
    // Returns null when slot 7 is absent; otherwise it returns a fresh String decoded from the
    // stored UTF-8 bytes on each call.
    int o = this.__offset(18);
    return o != 0 ? this.__string(o + this.bb_pos) : null;
  }
}
