/*
 * Builds a five-slot FlatBuffers table of four offsets and one short, with no reader methods.
 * build adds the offsets before the 2-byte short, and addIntVector writes a vector of offsets for
 * one of the offset slots.
 */
package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ShortTable extends Table {
  public static void addIntA(FlatBufferBuilder builder, int value) {
    builder.addOffset(0, value, 0);
  }

  public static void addShort(FlatBufferBuilder builder, short value) {
    builder.addShort(2, value, 0);
  }

  public static void addIntC(FlatBufferBuilder builder, int value) {
    builder.addOffset(3, value, 0);
  }

  public static void addIntD(FlatBufferBuilder builder, int value) {
    builder.addOffset(4, value, 0);
  }

  public static int addIntVector(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    // addOffset turns each absolute builder offset into one relative to its own position, so every
    // entry must name an object already written. Elements go in last to first to keep data[0]
    // first.
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }

  public static void addIntB(FlatBufferBuilder builder, int value) {
    builder.addOffset(1, value, 0);
  }

  public static int finish(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int build(FlatBufferBuilder builder, int intA, int intB, short shortA, int intC, int intD) {
    builder.startTable(5);
    ShortTable.addIntD(builder,intD);
    ShortTable.addIntC(builder,intC);
    ShortTable.addIntB(builder,intB);
    ShortTable.addIntA(builder,intA);
    ShortTable.addShort(builder,shortA);
    return finish(builder);
  }
}
