/*
 * Builds a six-slot FlatBuffers table: offsets in slots 0, 1, 3 and 5, a plain int in slot 4 and a
 * byte in slot 2, with no readers. build adds the 4-byte fields first and the byte last.
 * addIntVector writes a vector of offsets for an offset slot.
 */
package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class SmallTable extends Table {
  public static void addIntA(FlatBufferBuilder builder, int value) {
    builder.addOffset(0, value, 0);
  }

  public static void addIntB(FlatBufferBuilder builder, int value) {
    builder.addOffset(1, value, 0);
  }

  public static void addIntC(FlatBufferBuilder builder, int value) {
    builder.addOffset(3, value, 0);
  }

  public static void addIntD(FlatBufferBuilder builder, int value) {
    // Unlike its neighbours, slot 4 stores the value itself rather than an offset, so any int fits
    // here, and 0 is simply left out.
    builder.addInt(4, value, 0);
  }

  public static void addIntE(FlatBufferBuilder builder, int value) {
    builder.addOffset(5, value, 0);
  }

  public static int addIntVector(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }

  public static void addByte(FlatBufferBuilder builder, byte value) {
    builder.addByte(2, value, 0);
  }

  public static int finish(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int build(FlatBufferBuilder builder, int intA, int intB, byte byteA, int intC, int intD, int intE) {
    builder.startTable(6);
    SmallTable.addIntE(builder,intE);
    SmallTable.addIntD(builder,intD);
    SmallTable.addIntC(builder,intC);
    SmallTable.addIntB(builder,intB);
    SmallTable.addIntA(builder,intA);
    SmallTable.addByte(builder,byteA);
    return finish(builder);
  }
}
