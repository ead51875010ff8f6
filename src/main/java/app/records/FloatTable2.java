package app.records;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import uc3.uc2.ua4.ua2;
import uc3.uc2.ua4.ua3;

/**
 * Both float vectors are built with the same element size and alignment of 4. Their offsets must
 * be stored in the table before build returns.
 */
public final class FloatTable2 extends ua3 {
  public static void addIntA(ua2 builder, int value) {
    builder.£(0, value, 0);
  }

  public static void addIntB(ua2 builder, int value) {
    builder.£(1, value, 0);
  }

  public static void addIntC(ua2 builder, int value) {
    builder.£(3, value, 0);
  }

  public static void addLong(ua2 builder, long v) {
    builder.¢(2, v, 0L);
  }

  public static int addFloatVector(ua2 builder, float[] data) {
    builder.¤(4, data.length, 4);
    // Floats are pushed in reverse so that index 0 lands first in memory.
    for (int i = data.length - 1; i >= 0; i--) builder.¢(data[i]);
    return builder.¤();
  }

  public static int addFloatVectorB(ua2 builder, float[] data) {
    builder.¤(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.¢(data[i]);
    return builder.¤();
  }

  public static int finish(ua2 builder) {
    return builder.£();
  }

  public static int build(ua2 builder, int intA, int intB, long longA, int intC) {
    builder.º(4);
    FloatTable2.addLong(builder,longA);
    FloatTable2.addIntC(builder,intC);
    FloatTable2.addIntB(builder,intB);
    FloatTable2.addIntA(builder,intA);
    return finish(builder);
  }
  public FloatTable2 init(int offset, ByteBuffer buffer) {
    this.¢ = offset;
    this.£ = buffer;
    return this;
  }
  public static FloatTable2 fromBuffer(ByteBuffer buffer) {
    return bind(buffer, new FloatTable2());
  }
  public static FloatTable2 bind(ByteBuffer buffer,FloatTable2 obj) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // Binding sets the buffer to little-endian, which changes the order on the caller's buffer.
    return obj.init(buffer.getInt(buffer.position())+ buffer.position(),buffer);
  }
  public int getIntB() {
    int o = £(6);
    // Offset 6 holds a vector, so this returns its length and not a stored int.
    return o != 0 ? ª(o) : 0;
  }
  public String getString() {
    int o = £(10);
    return o != 0 ? ¤(o+¢) : null;
  }
  public float getFloatAt(int idx) {
    int o=£(4);
    // Offset 4 is read as a float vector here and as a vector length by getIntA.
    return o!=0 ? £.getFloat(¥(o)+idx*4) : 0;
  }
  public int getIntA() {
    int o = £(4);
    return o != 0 ? ª(o) : 0;
  }
  public long getLong() {
    int o = £(8);
    return o != 0 ? £.getLong(o + ¢) : 0;
  }
  public float getFloatAtB(int idx) {
    int o=£(6);
    // This is the vector at offset 6, with elements at a 4-byte stride from its start.
    return o!=0 ? £.getFloat(¥(o)+idx*4) : 0;
  }
}
