package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class TripleIntRecord extends Table {

  public static int endRecord(
      FlatBufferBuilder _actionContext) {
    return _actionContext.endTable();
  }

  /**
   * The result is the offset of the finished table, taken from endTable.
   */
  public static int createTripleIntRecord(
      FlatBufferBuilder _actionContext,
      int field0,
      int field1,
      int field2) {
    // Field 2 is added first, and 0 is the default for each field.
    _actionContext.startTable(3);
    TripleIntRecord.addIntField2(_actionContext, field2);
    TripleIntRecord.addIntField1(_actionContext, field1);
    TripleIntRecord.addIntField0(_actionContext, field0);
    return TripleIntRecord.endRecord(_actionContext);
  }

  public static void addIntField0(FlatBufferBuilder _actionContext,
      int intField0) {
    _actionContext.addOffset(0, intField0, 0);
  }

  public static void addIntField1(FlatBufferBuilder _actionContext,
      int intField1) {
    _actionContext.addOffset(1, intField1, 0);
  }

  public static void addIntField2(FlatBufferBuilder _actionContext,
      int intField2) {
    _actionContext.addInt(2, intField2, 0);
  }
}
