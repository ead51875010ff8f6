package app.records;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import uc3.uc2.ua4.ua2;
import uc3.uc2.ua4.ua3;

/**
 * Three slots are built, and getters read them at offsets 4, 6 and 8, that is slots 0 to 2.
 */
public final class StringLongTable extends ua3 {
  public static void addIntA(ua2 builder, int value) {
    builder.¢(0, value, 0);
  }

  public static void addIntB(ua2 builder, int value) {
    builder.£(1, value, 0);
  }

  public static void addLong(ua2 builder, long v) {
    builder.¢(2, v, 0L);
  }

  public static int finish(ua2 builder) {
    return builder.£();
  }

  public static int build(ua2 builder, int intA, int intB, long longA) {
    builder.º(3);
    // The long goes first so that its 8-byte alignment is met before the smaller fields.
    StringLongTable.addLong(builder,longA);
    StringLongTable.addIntB(builder,intB);
    StringLongTable.addIntA(builder,intA);
    return finish(builder);
  }
  public StringLongTable init(int offset, ByteBuffer buffer) {
    this.¢ = offset;
    this.£ = buffer;
    return this;
  }
  public static StringLongTable fromBuffer(ByteBuffer buffer) {
    return bind(buffer, new StringLongTable());
  }
  public static StringLongTable bind(ByteBuffer buffer,StringLongTable obj) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // The root int at the current position is a relative offset to the table.
    return obj.init(buffer.getInt(buffer.position())+ buffer.position(),buffer);
  }
  public int getInt() {
    int o = £(4);
    return o != 0 ? £.getInt(o + ¢) : 0;
  }
  public String getString() {
    int o = £(6);
    // Slot 1 is written as an int by addIntB, but this getter reads it as a string.
    return o != 0 ? ¤(o+¢) : null;
  }
  public long getLong() {
    int o = £(8);
    // An absent field yields 0, the same as the default the adder skips.
    return o != 0 ? £.getLong(o + ¢) : 0;
  }
}
