package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class IntLongRecord extends Table {

  public static int endRecord(
      FlatBufferBuilder _actionContext) {
    return _actionContext.endTable();
  }

  public static int createIntLongRecord(
      FlatBufferBuilder _actionContext,
      int field0,
      long field1,
      long field2) {
    // The two longs are added before the int so that the 8-byte values are aligned first.
    _actionContext.startTable(3);
    IntLongRecord.addLongField2(_actionContext, field2);
    IntLongRecord.addLongField1(_actionContext, field1);
    IntLongRecord.addIntField0(_actionContext, field0);
    return IntLongRecord.endRecord(_actionContext);
  }

  public static int createLongVector(
      FlatBufferBuilder _actionContext,
      long[] data) {
    // The element size is 8 and the alignment is 8, to match the longs.
    _actionContext.startVector(8, data.length, 8);
    // The loop goes backwards because the buffer grows from the end, so data[0] ends up first when
    // read.
    for (int i = data.length - 1; i >= 0; i--) {
      _actionContext.addLong(data[i]);
    }
    // For an empty array this still returns an offset, to a vector of length 0.
    return _actionContext.endVector();
  }

  public static void addIntField0(FlatBufferBuilder _actionContext,
      int intField0) {
    _actionContext.addOffset(0, intField0, 0);
  }

  public static void addLongField1(FlatBufferBuilder _actionContext,
      long longField1) {
    _actionContext.addLong(1, longField1, 0L);
  }

  public static void addLongField2(FlatBufferBuilder _actionContext,
      long longField2) {
    _actionContext.addLong(2, longField2, 0L);
  }
}
