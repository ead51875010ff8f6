/*
 * Writes a FlatBuffers table of ten offset slots, plus helpers that build vectors of references to
 * objects already in the same builder. Each createVectorFieldN takes offsets returned earlier by
 * that builder, for strings, tables or other vectors, and stores them as relative references. The
 * vector offsets it returns, or any other offsets, then go into slots through addIntFieldN. Every
 * nested object must be finished before createIntFieldsRecord or startTable opens the table.
 */
package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class IntFieldsRecord extends Table {

  public static int endRecord(
      FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int createIntFieldsRecord(
      FlatBufferBuilder builder,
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
    // startTable(10) covers slots 0 to 9. Each of the ten add calls stores a relative offset, so
    // every field argument must be an offset produced by this builder.
    builder.startTable(10);
    IntFieldsRecord.addIntField9(builder, field9);
    IntFieldsRecord.addIntField8(builder, field8);
    IntFieldsRecord.addIntField7(builder, field7);
    IntFieldsRecord.addIntField6(builder, field6);
    IntFieldsRecord.addIntField5(builder, field5);
    IntFieldsRecord.addIntField4(builder, field4);
    IntFieldsRecord.addIntField3(builder, field3);
    IntFieldsRecord.addIntField2(builder, field2);
    IntFieldsRecord.addIntField1(builder, field1);
    IntFieldsRecord.addIntField0(builder, field0);
    return IntFieldsRecord.endRecord(builder);
  }

  public static void addIntField0(FlatBufferBuilder builder,
      int intField0) {
    // An offset of 0 equals the default and is not written, so a reader finds the slot absent.
    builder.addOffset(0, intField0, 0);
  }

  public static int createVectorField0(
      FlatBufferBuilder builder,
      int[] data) {
    // Four bytes per element at 4-byte alignment, the size of one relative offset.
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      // Unlike a plain int vector, addOffset(int) rewrites each element as the distance from its
      // own position to the target, so data must hold offsets from this builder. For data {a, b},
      // b is written first and then a, which leaves a at index 0.
      builder.addOffset(data[i]);
    }
    // endVector records the element count and returns the vector's own offset, which can be passed
    // to any addIntFieldN call.
    return builder.endVector();
  }

  public static void addIntField1(FlatBufferBuilder builder,
      int intField1) {
    builder.addOffset(1, intField1, 0);
  }

  public static int createVectorField1(
      FlatBufferBuilder builder,
      int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      // Same reversed loop as createVectorField0; the eight vector builders differ only in name.
      builder.addOffset(data[i]);
    }
    return builder.endVector();
  }

  public static void addIntField2(FlatBufferBuilder builder,
      int intField2) {
    builder.addOffset(2, intField2, 0);
  }

  public static int createVectorField2(
      FlatBufferBuilder builder,
      int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addOffset(data[i]);
    }
    return builder.endVector();
  }

  public static void addIntField3(FlatBufferBuilder builder,
      int intField3) {
    builder.addOffset(3, intField3, 0);
  }

  public static int createVectorField3(
      FlatBufferBuilder builder,
      int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addOffset(data[i]);
    }
    return builder.endVector();
  }

  public static int createVectorField4(
      FlatBufferBuilder builder,
      int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addOffset(data[i]);
    }
    return builder.endVector();
  }

  public static void addIntField4(FlatBufferBuilder builder,
      int intField4) {
    builder.addOffset(4, intField4, 0);
  }

  public static int createVectorField5(
      FlatBufferBuilder builder,
      int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addOffset(data[i]);
    }
    return builder.endVector();
  }

  public static void addIntField5(FlatBufferBuilder builder,
      int intField5) {
    builder.addOffset(5, intField5, 0);
  }

  public static int createVectorField6(
      FlatBufferBuilder builder,
      int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addOffset(data[i]);
    }
    return builder.endVector();
  }

  public static void addIntField6(FlatBufferBuilder builder,
      int intField6) {
    builder.addOffset(6, intField6, 0);
  }

  public static int createVectorField7(
      FlatBufferBuilder builder,
      int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addOffset(data[i]);
    }
    return builder.endVector();
  }

  public static void addIntField7(FlatBufferBuilder builder,
      int intField7) {
    builder.addOffset(7, intField7, 0);
  }

  public static void addIntField8(FlatBufferBuilder builder,
      int intField8) {
    // Slots 8 and 9 accept any offset the caller has built, including one returned by a
    // createVectorFieldN method.
    builder.addOffset(8, intField8, 0);
  }

  public static void addIntField9(FlatBufferBuilder builder,
      int intField9) {
    // The order of the add calls does not change which slot a value lands in, because the vtable
    // is indexed by the slot number passed here.
    builder.addOffset(9, intField9, 0);
  }
}
