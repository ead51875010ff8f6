package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ShortRecord extends Table {

  public static int endRecord(
      FlatBufferBuilder _actionContext) {
    return _actionContext.endTable();
  }

  /**
   * All fields default to zero, so a zero value passed here may not be stored.
   */
  public static int createShortRecord(
      FlatBufferBuilder _actionContext,
      long field0,
      short field1,
      long field2,
      long field3,
      long field4) {
    // The longs are added before the short, widest first. The short is added last.
    _actionContext.startTable(5);
    ShortRecord.addLongField4(_actionContext, field4);
    ShortRecord.addLongField3(_actionContext, field3);
    ShortRecord.addLongField2(_actionContext, field2);
    ShortRecord.addLongField0(_actionContext, field0);
    ShortRecord.addShortField1(_actionContext, field1);
    return ShortRecord.endRecord(_actionContext);
  }

  public static void addLongField0(FlatBufferBuilder _actionContext,
      long longField0) {
    _actionContext.addLong(0, longField0, 0L);
  }

  public static void addShortField1(FlatBufferBuilder _actionContext,
      short shortField1) {
    _actionContext.addShort(1, shortField1, 0);
  }

  public static void addLongField2(FlatBufferBuilder _actionContext,
      long longField2) {
    _actionContext.addLong(2, longField2, 0L);
  }

  public static void addLongField3(FlatBufferBuilder _actionContext,
      long longField3) {
    _actionContext.addLong(3, longField3, 0L);
  }

  public static void addLongField4(FlatBufferBuilder _actionContext,
      long longField4) {
    _actionContext.addLong(4, longField4, 0L);
  }
}
