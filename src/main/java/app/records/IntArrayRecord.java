package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class IntArrayRecord extends Table {

  public static int endRecord(
      FlatBufferBuilder _actionContext) {
    return _actionContext.endTable();
  }

  /**
   * This takes only int values. Offsets of vectors made earlier by createVectorFieldN can be
   * passed in here.
   */
  public static int createIntArrayRecord(
      FlatBufferBuilder _actionContext,
      int field0,
      int field1,
      int field2,
      int field3,
      int field4,
      int field5,
      int field6,
      int field7) {
    // Fields are added from 7 down to 0. All of them are 4 bytes, so the order does not change
    // alignment.
    _actionContext.startTable(8);
    IntArrayRecord.addIntField7(_actionContext, field7);
    IntArrayRecord.addIntField6(_actionContext, field6);
    IntArrayRecord.addIntField5(_actionContext, field5);
    IntArrayRecord.addIntField4(_actionContext, field4);
    IntArrayRecord.addIntField3(_actionContext, field3);
    IntArrayRecord.addIntField2(_actionContext, field2);
    IntArrayRecord.addIntField1(_actionContext, field1);
    IntArrayRecord.addIntField0(_actionContext, field0);
    return IntArrayRecord.endRecord(_actionContext);
  }

  public static void addIntField0(FlatBufferBuilder _actionContext,
      int intField0) {
    _actionContext.addOffset(0, intField0, 0);
  }

  /**
   * The vectors hold 4-byte ints with 4-byte alignment and must be finished before the table
   * starts.
   */
  public static int createVectorField0(
      FlatBufferBuilder _actionContext,
      int[] data) {
    _actionContext.startVector(4, data.length, 4);
    // Filling in reverse so that data[0] is read first.
    for (int i = data.length - 1; i >= 0; i--) {
      _actionContext.addInt(data[i]);
    }
    // An empty input still returns a valid offset, to a vector of length 0.
    return _actionContext.endVector();
  }

  public static void addIntField1(FlatBufferBuilder _actionContext,
      int intField1) {
    _actionContext.addOffset(1, intField1, 0);
  }

  public static int createVectorField1(
      FlatBufferBuilder _actionContext,
      int[] data) {
    _actionContext.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      _actionContext.addInt(data[i]);
    }
    return _actionContext.endVector();
  }

  public static void addIntField2(FlatBufferBuilder _actionContext,
      int intField2) {
    _actionContext.addOffset(2, intField2, 0);
  }

  public static int createVectorField2(
      FlatBufferBuilder _actionContext,
      int[] data) {
    _actionContext.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      _actionContext.addInt(data[i]);
    }
    return _actionContext.endVector();
  }

  public static void addIntField3(FlatBufferBuilder _actionContext,
      int intField3) {
    _actionContext.addOffset(3, intField3, 0);
  }

  public static int createVectorField3(
      FlatBufferBuilder _actionContext,
      int[] data) {
    _actionContext.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      _actionContext.addInt(data[i]);
    }
    return _actionContext.endVector();
  }

  public static int createVectorField4(
      FlatBufferBuilder _actionContext,
      int[] data) {
    _actionContext.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      _actionContext.addInt(data[i]);
    }
    return _actionContext.endVector();
  }

  public static void addIntField4(FlatBufferBuilder _actionContext,
      int intField4) {
    _actionContext.addOffset(4, intField4, 0);
  }

  public static int createVectorField5(
      FlatBufferBuilder _actionContext,
      int[] data) {
    _actionContext.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      _actionContext.addInt(data[i]);
    }
    return _actionContext.endVector();
  }

  public static void addIntField5(FlatBufferBuilder _actionContext,
      int intField5) {
    _actionContext.addOffset(5, intField5, 0);
  }

  public static int createVectorField6(
      FlatBufferBuilder _actionContext,
      int[] data) {
    _actionContext.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      _actionContext.addInt(data[i]);
    }
    return _actionContext.endVector();
  }

  public static void addIntField6(FlatBufferBuilder _actionContext,
      int intField6) {
    _actionContext.addOffset(6, intField6, 0);
  }

  public static int createVectorField7(
      FlatBufferBuilder _actionContext,
      int[] data) {
    _actionContext.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      _actionContext.addInt(data[i]);
    }
    return _actionContext.endVector();
  }

  public static void addIntField7(FlatBufferBuilder _actionContext,
      int intField7) {
    _actionContext.addOffset(7, intField7, 0);
  }
}
