package app.records;

import uc3.uc2.ua4.ua2;
import uc3.uc2.ua4.ua3;

/**
 * Six slots are opened in build, so slot indexes run 0 to 5.
 */
public final class SmallTable extends ua3 {
  public static void addIntA(ua2 builder, int value) {
    builder.£(0, value, 0);
  }

  public static void addIntB(ua2 builder, int value) {
    builder.£(1, value, 0);
  }

  public static void addIntC(ua2 builder, int value) {
    builder.£(3, value, 0);
  }

  public static void addIntD(ua2 builder, int value) {
    builder.¢(4, value, 0);
  }

  public static void addIntE(ua2 builder, int value) {
    builder.£(5, value, 0);
  }

  public static int addIntVector(ua2 builder, int[] data) {
    builder.¤(4, data.length, 4);
    // Elements are pushed last to first because the builder grows backwards, so they read in
    // ascending order.
    for (int i = data.length - 1; i >= 0; i--) builder.£(data[i]);
    return builder.¤();
  }

  public static void addByte(ua2 builder, byte value) {
    builder.¢(2, value, 0);
  }

  public static int finish(ua2 builder) {
    return builder.£();
  }

  public static int build(ua2 builder, int intA, int intB, byte byteA, int intC, int intD, int intE) {
    // addByte runs last because the single byte needs the least alignment.
    builder.º(6);
    SmallTable.addIntE(builder,intE);
    SmallTable.addIntD(builder,intD);
    SmallTable.addIntC(builder,intC);
    SmallTable.addIntB(builder,intB);
    SmallTable.addIntA(builder,intA);
    SmallTable.addByte(builder,byteA);
    return finish(builder);
  }
}
