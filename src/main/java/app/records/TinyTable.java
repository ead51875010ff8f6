package app.records;

import uc3.uc2.ua4.ua2;
import uc3.uc2.ua4.ua3;

/**
 * Four slots are used, and build writes intC before intB, intA and the byte.
 */
public final class TinyTable extends ua3 {
  public static void addIntA(ua2 builder, int value) {
    builder.¢(0, value, 0);
  }

  public static void addIntB(ua2 builder, int value) {
    builder.£(1, value, 0);
  }

  public static void addIntC(ua2 builder, int value) {
    builder.£(2, value, 0);
  }

  public static void addByte(ua2 builder, byte value) {
    builder.¢(3, value, 0);
  }

  public static int finish(ua2 builder) {
    return builder.£();
  }

  public static int build(ua2 builder, int intA, int intB, int intC, byte byteA) {
    // The slot count must cover the highest index used, which is 3.
    builder.º(4);
    TinyTable.addIntC(builder,intC);
    TinyTable.addIntB(builder,intB);
    TinyTable.addIntA(builder,intA);
    TinyTable.addByte(builder,byteA);
    return finish(builder);
  }
}
