/*
 * Builds and reads a ten-field table holding a long, three bytes and six offset fields, plus
 * helpers that write vectors of 4-byte offsets. Vectors and strings must be created first, and
 * their offsets are then passed to create, which adds the largest fields first and closes the
 * table. On reading, getRootAs attaches to a little-endian buffer. Slots 1 and 5 are read as
 * string vectors and slots 6, 7 and 9 as strings, and getters return 0 or null when __offset finds
 * no field.
 */
package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class VectorTable extends Table {
  public static int end(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int create(FlatBufferBuilder builder,
      int int0, int int1, byte byt2, byte byt3, byte byt4, int int5, int int6,
      int int7, long lng8, int int9) {
    builder.startTable(10);
    addLong8(builder, lng8);
    addInt9(builder, int9);
    addInt7(builder, int7);
    addInt6(builder, int6);
    addInt5(builder, int5);
    addInt1(builder, int1);
    addInt0(builder, int0);
    addByte4(builder, byt4);
    addByte3(builder, byt3);
    addByte2(builder, byt2);
    return end(builder);
  }

  // Offsets are written back to front, as the builder grows downwards.
  public static int createVector(FlatBufferBuilder builder, int[] data) {
    // The arguments are element size 4, element count and alignment 4; an empty array yields a
    // zero-length vector.
    builder.startVector(4, data.length, 4);
    // For data {a, b, c} this adds c, b, then a, so a reads back at index 0.
    for (int i = data.length - 1; i >= 0; --i) {
      builder.addOffset(data[i]);
    }
    // endVector writes the element count in front of the elements and returns the vector's offset,
    // ready for a field setter such as addInt1.
    return builder.endVector();
  }

  public static VectorTable getRootAs(ByteBuffer buffer) {
    return getRootAs(buffer, new VectorTable());
  }

  public static VectorTable getRootAs(ByteBuffer buffer, VectorTable obj) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    return (obj.init(buffer.getInt(buffer.position()) + buffer.position(), buffer));
  }

  public static void addByte2(FlatBufferBuilder builder, byte byt2) {
    builder.addByte(2, byt2, 0);
  }

  public static void addInt0(FlatBufferBuilder builder, int int0) {
    builder.addOffset(0, int0, 0);
  }

  public static void addLong8(FlatBufferBuilder builder, long lng8) {
    builder.addLong(8, lng8, 0L);
  }

  /**
   * Repeats createVector step for step, with the same element order and result.
   */
  public static int createVector2(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; --i) {
      builder.addOffset(data[i]);
    }
    return builder.endVector();
  }

  public static void addByte3(FlatBufferBuilder builder, byte byt3) {
    builder.addByte(3, byt3, 0);
  }

  public static void addInt1(FlatBufferBuilder builder, int int1) {
    builder.addOffset(1, int1, 0);
  }

  /**
   * Also identical to createVector.
   */
  public static int createVector3(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; --i) {
      builder.addOffset(data[i]);
    }
    return builder.endVector();
  }

  public static void addByte4(FlatBufferBuilder builder, byte byt4) {
    builder.addByte(4, byt4, 0);
  }

  public static void addInt5(FlatBufferBuilder builder, int int5) {
    builder.addOffset(5, int5, 0);
  }

  public static void addInt6(FlatBufferBuilder builder, int int6) {
    builder.addOffset(6, int6, 0);
  }

  public static void addInt7(FlatBufferBuilder builder, int int7) {
    builder.addOffset(7, int7, 0);
  }

  public static void addInt9(FlatBufferBuilder builder, int int9) {
    builder.addOffset(9, int9, 0);
  }

  public VectorTable init(int i, ByteBuffer byteBuffer) {
    this.__reset(i, byteBuffer);
    this.bb = byteBuffer;
    return this;
  }

  public byte getByte8() {
    int vOffset = __offset(8);
    // Offsets 8, 10 and 12 are slots 2, 3 and 4, the bytes that addByte2 to addByte4 wrote last in
    // create.
    return vOffset != 0 ? bb.get(bb_pos + vOffset) : 0;
  }

  public byte getByte10() {
    int vOffset = __offset(10);
    return vOffset != 0 ? bb.get(bb_pos + vOffset) : 0;
  }

  public byte getByte12() {
    int vOffset = __offset(12);
    return vOffset != 0 ? bb.get(bb_pos + vOffset) : 0;
  }

  public int getInt14() {
    int vOffset = __offset(14);
    // Offset 14 is slot 5 from addInt5; __vector_len follows that offset and returns the element
    // count, or 0 when the field is absent.
    return vOffset != 0 ? __vector_len(vOffset) : 0;
  }

  public String getString16() {
    int vOffset = __offset(16);
    // Offset 16 is slot 6 from addInt6, read as a single string.
    return vOffset != 0 ? __string(bb_pos + vOffset) : null;
  }

  // Reads the j-th entry of the string vector in slot 6.
  public String getStringAt6(int j) {
    int vOffset = __offset(6);
    // Vtable offset 6 is slot 1, from addInt1. __vector gives the first element's index and each
    // element is a 4-byte offset, so j = 2 reads 8 bytes in. j is not checked here, so keep it
    // below getInt6().
    return vOffset != 0 ? __string(__vector(vOffset) + 4 * j) : null;
  }

  public String getString18() {
    int vOffset = __offset(18);
    // Offset 18 is slot 7 from addInt7.
    return vOffset != 0 ? __string(bb_pos + vOffset) : null;
  }

  // Reads the j-th entry of the string vector in slot 14.
  public String getStringAt14(int j) {
    int vOffset = __offset(14);
    // The same lookup on slot 5, from addInt5, with j kept below getInt14().
    return vOffset != 0 ? __string(__vector(vOffset) + 4 * j) : null;
  }

  public long getLong20() {
    int vOffset = __offset(20);
    // Offset 20 is slot 8, the long that create writes first.
    return vOffset != 0 ? bb.getLong(bb_pos + vOffset) : 0L;
  }

  public String getString22() {
    int vOffset = __offset(22);
    // Offset 22 is slot 9 from addInt9.
    return vOffset != 0 ? __string(bb_pos + vOffset) : null;
  }

  public int getInt6() {
    int vOffset = __offset(6);
    // Gives the length of the slot 1 vector that getStringAt6 indexes.
    return vOffset != 0 ?  __vector_len(vOffset) : 0;
  }

  }
