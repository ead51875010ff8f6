/*
 * Writes a two-slot FlatBuffers table of plain ints, either in one createIntPairRecord call or
 * through startTable, the add methods and endRecord.
 */
package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class IntPairRecord extends Table {

  public static int endRecord(
      FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int createIntPairRecord(
      FlatBufferBuilder builder,
      int field0,
      int field1) {
    builder.startTable(2);
    IntPairRecord.addIntField1(builder, field1);
    IntPairRecord.addIntField0(builder, field0);
    return IntPairRecord.endRecord(builder);
  }

  public static void addIntField0(FlatBufferBuilder builder,
      int intField0) {
    // A zero value matches the default and is skipped, so that slot is absent from the table.
    builder.addInt(0, intField0, 0);
  }

  public static void addIntField1(FlatBufferBuilder builder,
      int intField1) {
    builder.addInt(1, intField1, 0);
  }
}
