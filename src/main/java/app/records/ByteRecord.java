/*
 * Builds and reads a FlatBuffers table of four ints and one byte in slots 0 to 4. Writers call the
 * add methods on a FlatBufferBuilder between startTable and endRecord. Readers wrap a finished
 * buffer with getRootAsByteRecord, and each getter looks its slot up through the vtable, returning
 * 0 for any slot the writer left out.
 */
package app.records;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ByteRecord extends Table {

  public static int endRecord(
      FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int createByteRecord(
      FlatBufferBuilder builder,
      int field0,
      int field1,
      int field2,
      byte field3,
      int field4) {
    // startTable(5) reserves vtable entries for slots 0 to 4; the four ints are added before the
    // byte so 4-byte alignment needs the least padding.
    builder.startTable(5);
    ByteRecord.addIntField4(builder, field4);
    ByteRecord.addIntField2(builder, field2);
    ByteRecord.addIntField1(builder, field1);
    ByteRecord.addIntField0(builder, field0);
    ByteRecord.addByteField3(builder, field3);
    return ByteRecord.endRecord(builder);
  }

  // The root offset is stored at the buffer's current position.
  public static ByteRecord getRootAsByteRecord(ByteBuffer _bb, ByteRecord obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    // Example: with position 0 and a stored int of 20, the table starts at absolute index 20,
    // which init keeps as bb_pos.
    return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb));
  }

  public static ByteRecord getRootAsByteRecord(ByteBuffer _bb) {
    return getRootAsByteRecord(_bb, new ByteRecord());
  }

  public static void addByteField3(FlatBufferBuilder builder,
      byte byteField3) {
    // Like every add call in this class, a value equal to the default 0 is not written, so the
    // getter for that slot then reports 0 from an absent entry.
    builder.addByte(3, byteField3, 0);
  }

  public static void addIntField0(FlatBufferBuilder builder,
      int intField0) {
    builder.addInt(0, intField0, 0);
  }

  public static void addIntField1(FlatBufferBuilder builder,
      int intField1) {
    builder.addInt(1, intField1, 0);
  }

  public static void addIntField2(FlatBufferBuilder builder,
      int intField2) {
    builder.addInt(2, intField2, 0);
  }

  public static void addIntField4(FlatBufferBuilder builder,
      int intField4) {
    builder.addInt(4, intField4, 0);
  }

  public int getIntField4() {
    // Vtable offset 4 is slot 0 (offset = 4 + 2 * slot), so this returns what addIntField0 wrote;
    // offsets 6, 8, 10 and 12 below map in the same way to slots 1 to 4.
    int o = this.__offset(4);
    return o != 0 ? this.bb.getInt(o + this.bb_pos) : 0;
  }

  public ByteRecord init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
    bb = _bb;
    return this;
  }

  public int getIntField6() {
    int o = this.__offset(6);
    return o != 0 ? this.bb.getInt(o + this.bb_pos) : 0;
  }

  public int getIntField8() {
    int o = this.__offset(8);
    return o != 0 ? this.bb.getInt(o + this.bb_pos) : 0;
  }

  public byte getByteField10() {
    int o = this.__offset(10);
    // Slot 3 holds a single byte, so it is read with get rather than getInt.
    return o != 0 ? this.bb.get(o + this.bb_pos) : 0;
  }

  public int getIntField12() {
    int o = this.__offset(12);
    return o != 0 ? this.bb.getInt(o + this.bb_pos) : 0;
  }
}
