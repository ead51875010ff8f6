package app.records;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import uc3.uc2.ua4.ua2;
import uc3.uc2.ua4.ua3;

/**
 * build fills four slots, while the getters read offsets 4 to 10, that is slots 0 to 3.
 */
public final class LongTable extends ua3 {
  public static void addIntA(ua2 builder, int value) {
    builder.£(0, value, 0);
  }

  public static void addIntB(ua2 builder, int value) {
    builder.£(1, value, 0);
  }

  public static void addLong(ua2 builder, long v) {
    builder.¢(2, v, 0L);
  }

  public static void addIntC(ua2 builder, int value) {
    builder.£(3, value, 0);
  }

  public static int addIntVector(ua2 builder, int[] data) {
    // This passes the element size 4, the count, and alignment 4. The vector must be finished
    // before the table is started.
    builder.¤(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.¢(data[i]);
    return builder.¤();
  }

  public static int finish(ua2 builder) {
    return builder.£();
  }

  public static int build(ua2 builder, int intA, int intB, long longA, int intC) {
    builder.º(4);
    LongTable.addLong(builder,longA);
    LongTable.addIntC(builder,intC);
    LongTable.addIntB(builder,intB);
    LongTable.addIntA(builder,intA);
    return finish(builder);
  }
  public LongTable init(int offset, ByteBuffer buffer) {
    this.¢ = offset;
    this.£ = buffer;
    return this;
  }
  public static LongTable fromBuffer(ByteBuffer buffer) {
    return bind(buffer, new LongTable());
  }
  public static LongTable bind(ByteBuffer buffer,LongTable obj) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // The root offset at the buffer position is relative, so the position is added to it.
    return obj.init(buffer.getInt(buffer.position())+ buffer.position(),buffer);
  }
  public String getStringB() {
    int o = £(10);
    return o != 0 ? ¤(o+¢) : null;
  }
  public int getIntAt(int idx) {
    int o=£(6);
    // Elements are 4 bytes apart. For example, idx 2 starts 8 bytes past the vector body, and no
    // bounds check is done here.
    return o!=0 ? £.getInt(¥(o)+idx*4) : 0;
  }
  public String getString() {
    int o = £(4);
    return o != 0 ? ¤(o+¢) : null;
  }
  public int getLength() {
    int o=£(6);
    // Returns 0 when the vector field is absent, so an empty vector and a missing one look the
    // same.
    return o!=0 ? ª(o) : 0;
  }
  public long getLong() {
    int o = £(8);
    return o != 0 ? £.getLong(o + ¢) : 0;
  }
}
