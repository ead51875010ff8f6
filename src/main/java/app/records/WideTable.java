/*
 * Builds a seven-slot FlatBuffers table with a long in slot 0 and offsets in slots 1 to 6, and has
 * no readers. build opens the table, adds the long first to keep alignment padding small, then
 * adds the six offsets and returns the table offset from endTable.
 */
package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class WideTable extends Table {
  public static void addIntA(FlatBufferBuilder builder, int value) {
    builder.addOffset(1, value, 0);
  }

  public static void addLong(FlatBufferBuilder builder, long v) {
    builder.addLong(0, v, 0L);
  }

  public static void addIntB(FlatBufferBuilder builder, int value) {
    builder.addOffset(2, value, 0);
  }

  public static void addIntC(FlatBufferBuilder builder, int value) {
    builder.addOffset(3, value, 0);
  }

  public static void addIntD(FlatBufferBuilder builder, int value) {
    builder.addOffset(4, value, 0);
  }

  public static void addIntE(FlatBufferBuilder builder, int value) {
    builder.addOffset(5, value, 0);
  }

  public static void addIntF(FlatBufferBuilder builder, int value) {
    builder.addOffset(6, value, 0);
  }

  public static int finish(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int build(FlatBufferBuilder builder, long longA, int intA, int intB, int intC, int intD, int intE, int intF) {
    // Each offset argument must point to a string, vector or table already finished in the same
    // builder. An argument of 0 leaves its slot absent.
    builder.startTable(7);
    WideTable.addLong(builder,longA);
    WideTable.addIntF(builder,intF);
    WideTable.addIntE(builder,intE);
    WideTable.addIntD(builder,intD);
    WideTable.addIntC(builder,intC);
    WideTable.addIntB(builder,intB);
    WideTable.addIntA(builder,intA);
    return finish(builder);
  }
}
