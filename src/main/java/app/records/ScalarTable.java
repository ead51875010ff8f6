/*
 * Builds and reads a nine-slot FlatBuffers table: floats in slots 0 and 1, a double in slot 2,
 * ints in slots 3 to 6, a long in slot 7 and an offset in slot 8. build writes them between
 * startTable(9) and endTable. Each reader maps its vtable position to the slot it reads, and
 * getString follows the slot 8 offset. Absent fields read back as zero or null.
 */
package app.records;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ScalarTable extends Table {
  public static void addIntA(FlatBufferBuilder builder, int value) {
    // A scalar add skips a value equal to its default. So an intA of 0 leaves slot 3 empty, and
    // getIntA still returns 0 through its absent-field branch.
    builder.addInt(3, value, 0);
  }

  public static void addIntB(FlatBufferBuilder builder, int value) {
    builder.addInt(4, value, 0);
  }

  public static void addDouble(FlatBufferBuilder builder, double value) {
    builder.addDouble(2, value, 0.0);
  }

  public static void addFloatA(FlatBufferBuilder builder, float value) {
    builder.addFloat(0, value, 0.0);
  }

  public static void addLong(FlatBufferBuilder builder, long v) {
    builder.addLong(7, v, 0L);
  }

  public static void addIntE(FlatBufferBuilder builder, int value) {
    builder.addOffset(8, value, 0);
  }

  public static void addFloatB(FlatBufferBuilder builder, float value) {
    builder.addFloat(1, value, 0.0);
  }

  public static void addIntC(FlatBufferBuilder builder, int value) {
    builder.addInt(5, value, 0);
  }

  public static void addIntD(FlatBufferBuilder builder, int value) {
    builder.addInt(6, value, 0);
  }

  public static int finish(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int build(FlatBufferBuilder builder,
                          float floatA,
                          float floatB,
                          double doubleA,
                          int intA,
                          int intB,
                          int intC,
                          int intD,
                          long longA,
                          int intE) {
    // The 8-byte long and double go in first and the 4-byte fields follow, which keeps alignment
    // padding between fields small.
    builder.startTable(9);
    ScalarTable.addLong(builder,longA);
    ScalarTable.addDouble(builder,doubleA);
    ScalarTable.addIntE(builder,intE);
    ScalarTable.addIntD(builder,intD);
    ScalarTable.addIntC(builder,intC);
    ScalarTable.addIntB(builder,intB);
    ScalarTable.addIntA(builder,intA);
    ScalarTable.addFloatB(builder,floatB);
    ScalarTable.addFloatA(builder,floatA);
    return finish(builder);
  }
  public ScalarTable init(int offset, ByteBuffer buffer) {
    this.__reset(offset, buffer);
    return this;
  }
  public static ScalarTable fromBuffer(ByteBuffer buffer) {
    return bind(buffer, new ScalarTable());
  }
  public static ScalarTable bind(ByteBuffer buffer,ScalarTable obj) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    return obj.init(buffer.getInt(buffer.position())+ buffer.position(),buffer);
  }
  public double getDouble() {
    // The vtable entry for slot n sits at byte 4 + 2n, so 8 is slot 2, where addDouble writes.
    // __offset returns 0 when the table has no such entry.
    int o = __offset(8);
    return o != 0 ? bb.getDouble(o + bb_pos) : 0.0;
  }
  public String getString() {
    // Offset 20 is slot 8, which holds the offset stored by addIntE. A zero intE leaves it unset,
    // and this returns null.
    int o = __offset(20);
    return o != 0 ? __string(o+bb_pos) : null;
  }
  public int getIntA() {
    int o = __offset(10);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }
  public float getFloatA() {
    int o = __offset(4);
    return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f;
  }
  public int getIntB() {
    int o = __offset(12);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }
  public float getFloatB() {
    int o = __offset(6);
    return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f;
  }
  public int getIntC() {
    int o = __offset(14);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }
  public int getIntD() {
    int o = __offset(16);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }
  public long getLong2() {
    int o = __offset(18);
    return o != 0 ? bb.getLong(o + bb_pos) : 0;
  }
}
