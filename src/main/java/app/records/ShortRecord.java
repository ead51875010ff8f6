/*
 * Writes a FlatBuffers table of four longs and one short in slots 0 to 4, either through
 * createShortRecord or by calling the add methods between startTable and endRecord.
 */
package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ShortRecord extends Table {

  public static int endRecord(
      FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int createShortRecord(
      FlatBufferBuilder builder,
      long field0,
      short field1,
      long field2,
      long field3,
      long field4) {
    // All four longs go in before the short, so the 8-byte values pack together and the 2-byte
    // value is placed after them.
    builder.startTable(5);
    ShortRecord.addLongField4(builder, field4);
    ShortRecord.addLongField3(builder, field3);
    ShortRecord.addLongField2(builder, field2);
    ShortRecord.addLongField0(builder, field0);
    ShortRecord.addShortField1(builder, field1);
    return ShortRecord.endRecord(builder);
  }

  public static void addLongField0(FlatBufferBuilder builder,
      long longField0) {
    builder.addLong(0, longField0, 0L);
  }

  public static void addShortField1(FlatBufferBuilder builder,
      short shortField1) {
    // The default for the short is 0, so a zero value is omitted from the table, as is 0L in each
    // long slot.
    builder.addShort(1, shortField1, 0);
  }

  public static void addLongField2(FlatBufferBuilder builder,
      long longField2) {
    builder.addLong(2, longField2, 0L);
  }

  public static void addLongField3(FlatBufferBuilder builder,
      long longField3) {
    builder.addLong(3, longField3, 0L);
  }

  public static void addLongField4(FlatBufferBuilder builder,
      long longField4) {
    builder.addLong(4, longField4, 0L);
  }
}
