package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class IntFieldsRecord extends Table {

  public static int endRecord(
      FlatBufferBuilder _actionContext) {
    return _actionContext.endTable();
  }

  public static int createIntFieldsRecord(
      FlatBufferBuilder _actionContext,
      int field0,
      int field1,
      int field2,
      int field3,
      int field4,
      int field5,
      int field6,
      int field7,
      int field8,
      int field9) {
    // The ten int fields are added in descending index order. Any order works for same-size
    // values, but keeping it steady makes the layout easy to predict.
    _actionContext.startTable(10);
    IntFieldsRecord.addIntField9(_actionContext, field9);
    IntFieldsRecord.addIntField8(_actionContext, field8);
    IntFieldsRecord.addIntField7(_actionContext, field7);
    IntFieldsRecord.addIntField6(_actionContext, field6);
    IntFieldsRecord.addIntField5(_actionContext, field5);
    IntFieldsRecord.addIntField4(_actionContext, field4);
    IntFieldsRecord.addIntField3(_actionContext, field3);
    IntFieldsRecord.addIntField2(_actionContext, field2);
    IntFieldsRecord.addIntField1(_actionContext, field1);
    IntFieldsRecord.addIntField0(_actionContext, field0);
    return IntFieldsRecord.endRecord(_actionContext);
  }

  public static void addIntField0(FlatBufferBuilder _actionContext,
      int intField0) {
    _actionContext.addOffset(0, intField0, 0);
  }

  /**
   * The vector builders in this class use the same layout: 4-byte elements, 4-byte alignment,
   * filled backwards.
   */
  public static int createVectorField0(
      FlatBufferBuilder _actionContext,
      int[] data) {
    // A vector can't be started while a table is open, so build these before createIntFieldsRecord
    // or before startTable.
    _actionContext.startVector(4, data.length, 4);
    // Filling in reverse keeps data[0] at the lowest index when read.
    for (int i = data.length - 1; i >= 0; i--) {
      _actionContext.addOffset(data[i]);
    }
    // Pass the returned offset to the record as a reference. An empty array gives a vector of
    // length 0.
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
      _actionContext.addOffset(data[i]);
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
      _actionContext.addOffset(data[i]);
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
      _actionContext.addOffset(data[i]);
    }
    return _actionContext.endVector();
  }

  public static int createVectorField4(
      FlatBufferBuilder _actionContext,
      int[] data) {
    _actionContext.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      _actionContext.addOffset(data[i]);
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
      _actionContext.addOffset(data[i]);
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
      _actionContext.addOffset(data[i]);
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
      _actionContext.addOffset(data[i]);
    }
    return _actionContext.endVector();
  }

  public static void addIntField7(FlatBufferBuilder _actionContext,
      int intField7) {
    _actionContext.addOffset(7, intField7, 0);
  }

  public static void addIntField8(FlatBufferBuilder _actionContext,
      int intField8) {
    _actionContext.addOffset(8, intField8, 0);
  }

  public static void addIntField9(FlatBufferBuilder _actionContext,
      int intField9) {
    _actionContext.addOffset(9, intField9, 0);
  }
}
