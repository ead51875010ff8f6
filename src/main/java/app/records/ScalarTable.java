package app.records;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import uc3.uc2.ua4.ua2;
import uc3.uc2.ua4.ua3;

/**
 * Static adders write fields by slot index and the getters read them by vtable offset. Getter
 * offset is 4 plus twice the slot, so slot 2 is read at 8.
 */
public final class ScalarTable extends ua3 {
  public static void addIntA(ua2 builder, int value) {
    builder.¢(3, value, 0);
  }

  public static void addIntB(ua2 builder, int value) {
    builder.¢(4, value, 0);
  }

  public static void addDouble(ua2 builder, double value) {
    builder.¢(2, value, 0.0);
  }

  public static void addFloatA(ua2 builder, float value) {
    builder.¢(0, value, 0.0);
  }

  public static void addLong(ua2 builder, long v) {
    builder.¢(7, v, 0L);
  }

  public static void addIntE(ua2 builder, int value) {
    builder.£(8, value, 0);
  }

  public static void addFloatB(ua2 builder, float value) {
    builder.¢(1, value, 0.0);
  }

  public static void addIntC(ua2 builder, int value) {
    builder.¢(5, value, 0);
  }

  public static void addIntD(ua2 builder, int value) {
    builder.¢(6, value, 0);
  }

  public static int finish(ua2 builder) {
    return builder.£();
  }

  public static int build(ua2 builder,
                          float floatA,
                          float floatB,
                          double doubleA,
                          int intA,
                          int intB,
                          int intC,
                          int intD,
                          long longA,
                          int intE) {
    // Nine slots are opened here, and every adder below must use a slot below nine.
    builder.º(9);
    // Fields are added widest first (long and double before ints and floats), which keeps padding
    // between them small.
    ScalarTable.addLong(builder,longA);
    ScalarTable.addDouble(builder,doubleA);
    ScalarTable.addIntE(builder,intE);
    ScalarTable.addIntD(builder,intD);
    ScalarTable.addIntC(builder,intC);
    ScalarTable.addIntB(builder,intB);
    ScalarTable.addIntA(builder,intA);
    ScalarTable.addFloatB(builder,floatB);
    ScalarTable.addFloatA(builder,floatA);
    return finish(builder);
  }
  public ScalarTable init(int offset, ByteBuffer buffer) {
    this.¢ = offset;
    this.£ = buffer;
    return this;
  }
  public static ScalarTable fromBuffer(ByteBuffer buffer) {
    return bind(buffer, new ScalarTable());
  }
  public static ScalarTable bind(ByteBuffer buffer,ScalarTable obj) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // The leading little-endian int at the buffer's position is an offset relative to that
    // position. Adding the two gives the absolute table start.
    return obj.init(buffer.getInt(buffer.position())+ buffer.position(),buffer);
  }
  public double getDouble() {
    int o = £(8);
    // An offset of zero means the field is absent, so the default of 0.0 is returned.
    return o != 0 ? £.getDouble(o + ¢) : 0.0;
  }
  public String getString() {
    int o = £(20);
    // Offset 20 is slot 8, which addIntE fills, yet it is read as a string here.
    return o != 0 ? ¤(o+¢) : null;
  }
  public int getIntA() {
    int o = £(10);
    return o != 0 ? £.getInt(o + ¢) : 0;
  }
  public float getFloatA() {
    int o = £(4);
    return o != 0 ? £.getFloat(o + ¢) : 0.0f;
  }
  public int getIntB() {
    int o = £(12);
    return o != 0 ? £.getInt(o + ¢) : 0;
  }
  public float getFloatB() {
    int o = £(6);
    return o != 0 ? £.getFloat(o + ¢) : 0.0f;
  }
  public int getIntC() {
    int o = £(14);
    return o != 0 ? £.getInt(o + ¢) : 0;
  }
  public int getIntD() {
    int o = £(16);
    return o != 0 ? £.getInt(o + ¢) : 0;
  }
  public long getLong2() {
    // Offset 18 is slot 7, the slot that addLong writes.
    int o = £(18);
    return o != 0 ? £.getLong(o + ¢) : 0;
  }
}
