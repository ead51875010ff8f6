/*
 * Writes a three-slot FlatBuffers table in which slots 0 and 1 hold offsets to objects built
 * earlier in the same builder and slot 2 holds a plain int.
 */
package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class TripleIntRecord extends Table {

  public static int endRecord(
      FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int createTripleIntRecord(
      FlatBufferBuilder builder,
      int field0,
      int field1,
      int field2) {
    // Both offsets must be created before this call, because the builder cannot start other
    // objects while the table is open.
    builder.startTable(3);
    TripleIntRecord.addIntField2(builder, field2);
    TripleIntRecord.addIntField1(builder, field1);
    TripleIntRecord.addIntField0(builder, field0);
    return TripleIntRecord.endRecord(builder);
  }

  public static void addIntField0(FlatBufferBuilder builder,
      int intField0) {
    builder.addOffset(0, intField0, 0);
  }

  public static void addIntField1(FlatBufferBuilder builder,
      int intField1) {
    builder.addOffset(1, intField1, 0);
  }

  public static void addIntField2(FlatBufferBuilder builder,
      int intField2) {
    // Slot 2 stores the int itself rather than a reference, so zero is skipped as the default.
    builder.addInt(2, intField2, 0);
  }
}
