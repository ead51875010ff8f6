/*
 * Writes a FlatBuffers table holding an offset in slot 0 and two longs in slots 1 and 2, with a
 * helper that builds a vector of longs from an array.
 */
package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class IntLongRecord extends Table {

  public static int endRecord(
      FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int createIntLongRecord(
      FlatBufferBuilder builder,
      int field0,
      long field1,
      long field2) {
    // Both longs are added before the 4-byte offset so the 8-byte values are placed first and
    // alignment padding stays small.
    builder.startTable(3);
    IntLongRecord.addLongField2(builder, field2);
    IntLongRecord.addLongField1(builder, field1);
    IntLongRecord.addIntField0(builder, field0);
    return IntLongRecord.endRecord(builder);
  }

  public static int createLongVector(
      FlatBufferBuilder builder,
      long[] data) {
    // Eight bytes per element at 8-byte alignment. As with the other vector helpers, the loop runs
    // from the last element so data[0] ends up at index 0.
    builder.startVector(8, data.length, 8);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addLong(data[i]);
    }
    return builder.endVector();
  }

  public static void addIntField0(FlatBufferBuilder builder,
      int intField0) {
    // Slot 0 stores a relative reference, so intField0 must be an offset already produced by the
    // same builder; 0 is skipped as the default.
    builder.addOffset(0, intField0, 0);
  }

  public static void addLongField1(FlatBufferBuilder builder,
      long longField1) {
    builder.addLong(1, longField1, 0L);
  }

  public static void addLongField2(FlatBufferBuilder builder,
      long longField2) {
    builder.addLong(2, longField2, 0L);
  }
}
