package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class IntPairRecord extends Table {

  public static int endRecord(
      FlatBufferBuilder _actionContext) {
    return _actionContext.endTable();
  }

  /**
   * Returns the offset from endTable, which a parent table or the root uses to refer to this
   * record.
   */
  public static int createIntPairRecord(
      FlatBufferBuilder _actionContext,
      int field0,
      int field1) {
    // Field 1 is added before field 0, and both ints default to 0.
    _actionContext.startTable(2);
    IntPairRecord.addIntField1(_actionContext, field1);
    IntPairRecord.addIntField0(_actionContext, field0);
    return IntPairRecord.endRecord(_actionContext);
  }

  public static void addIntField0(FlatBufferBuilder _actionContext,
      int intField0) {
    _actionContext.addInt(0, intField0, 0);
  }

  public static void addIntField1(FlatBufferBuilder _actionContext,
      int intField1) {
    _actionContext.addInt(1, intField1, 0);
  }
}
