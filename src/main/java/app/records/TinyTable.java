/*
 * Builds a four-slot FlatBuffers table holding an int in slot 0, offsets in slots 1 and 2, and a
 * byte in slot 3, with no readers. build adds the 4-byte fields before the byte and returns the
 * offset from endTable.
 */
package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class TinyTable extends Table {
  public static void addIntA(FlatBufferBuilder builder, int value) {
    builder.addInt(0, value, 0);
  }

  public static void addIntB(FlatBufferBuilder builder, int value) {
    builder.addOffset(1, value, 0);
  }

  public static void addIntC(FlatBufferBuilder builder, int value) {
    builder.addOffset(2, value, 0);
  }

  public static void addByte(FlatBufferBuilder builder, byte value) {
    builder.addByte(3, value, 0);
  }

  public static int finish(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int build(FlatBufferBuilder builder, int intA, int intB, int intC, byte byteA) {
    builder.startTable(4);
    TinyTable.addIntC(builder,intC);
    TinyTable.addIntB(builder,intB);
    TinyTable.addIntA(builder,intA);
    TinyTable.addByte(builder,byteA);
    return finish(builder);
  }
}
