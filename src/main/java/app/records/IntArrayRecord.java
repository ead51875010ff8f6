/*
 * Writes a FlatBuffers table whose eight slots each hold an offset, with helpers that build plain
 * int vectors for those slots. A caller first builds every vector with the createVectorFieldN
 * methods and keeps the returned offsets. It then passes them to createIntArrayRecord, or calls
 * startTable, the addIntFieldN methods and endRecord. All eight vector helpers produce the same
 * layout, so their results are interchangeable between slots.
 */
package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class IntArrayRecord extends Table {

  public static int endRecord(
      FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int createIntArrayRecord(
      FlatBufferBuilder builder,
      int field0,
      int field1,
      int field2,
      int field3,
      int field4,
      int field5,
      int field6,
      int field7) {
    // Every vector must be finished before this call, because the builder refuses to start a
    // vector while a table is open.
    builder.startTable(8);
    IntArrayRecord.addIntField7(builder, field7);
    IntArrayRecord.addIntField6(builder, field6);
    IntArrayRecord.addIntField5(builder, field5);
    IntArrayRecord.addIntField4(builder, field4);
    IntArrayRecord.addIntField3(builder, field3);
    IntArrayRecord.addIntField2(builder, field2);
    IntArrayRecord.addIntField1(builder, field1);
    IntArrayRecord.addIntField0(builder, field0);
    return IntArrayRecord.endRecord(builder);
  }

  public static void addIntField0(FlatBufferBuilder builder,
      int intField0) {
    // The value is an offset returned earlier by this builder, for example by a createVectorFieldN
    // call. addOffset turns it into a position relative to the table, and an offset of 0 equals
    // the default and is left out.
    builder.addOffset(0, intField0, 0);
  }

  public static int createVectorField0(
      FlatBufferBuilder builder,
      int[] data) {
    // startVector(4, n, 4) aligns the builder for n four-byte elements plus the length word that
    // endVector writes in front of them.
    builder.startVector(4, data.length, 4);
    // The builder fills its buffer from the back toward the front, so elements are pushed last to
    // first. For data {7, 8, 9} it writes 9, then 8, then 7, leaving 7 at the lowest address as
    // index 0.
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addInt(data[i]);
    }
    // endVector writes data.length as the prefix and returns the vector's offset; an empty array
    // gives a vector of length 0.
    return builder.endVector();
  }

  public static void addIntField1(FlatBufferBuilder builder,
      int intField1) {
    builder.addOffset(1, intField1, 0);
  }

  public static int createVectorField1(
      FlatBufferBuilder builder,
      int[] data) {
    // Same reversed loop and 4-byte element size as createVectorField0.
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addInt(data[i]);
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
      builder.addInt(data[i]);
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
      builder.addInt(data[i]);
    }
    return builder.endVector();
  }

  public static int createVectorField4(
      FlatBufferBuilder builder,
      int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addInt(data[i]);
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
      builder.addInt(data[i]);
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
      builder.addInt(data[i]);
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
      builder.addInt(data[i]);
    }
    return builder.endVector();
  }

  public static void addIntField7(FlatBufferBuilder builder,
      int intField7) {
    // startTable(8) in createIntArrayRecord sizes the vtable for slots 0 to 7, so slot 7 is the
    // last one it covers.
    builder.addOffset(7, intField7, 0);
  }
}
