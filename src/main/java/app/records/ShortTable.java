package app.records;

import uc3.uc2.ua4.ua2;
import uc3.uc2.ua4.ua3;

/**
 * Five slots are used, and the short in slot 2 is added last in build.
 */
public final class ShortTable extends ua3 {
  public static void addIntA(ua2 builder, int value) {
    builder.£(0, value, 0);
  }

  public static void addShort(ua2 builder, short value) {
    builder.¢(2, value, 0);
  }

  public static void addIntC(ua2 builder, int value) {
    builder.£(3, value, 0);
  }

  public static void addIntD(ua2 builder, int value) {
    builder.£(4, value, 0);
  }

  public static int addIntVector(ua2 builder, int[] data) {
    builder.¤(4, data.length, 4);
    // The builder is filled back to front, so the loop runs in reverse to keep the original index
    // order.
    for (int i = data.length - 1; i >= 0; i--) builder.£(data[i]);
    return builder.¤();
  }

  public static void addIntB(ua2 builder, int value) {
    builder.£(1, value, 0);
  }

  public static int finish(ua2 builder) {
    return builder.£();
  }

  public static int build(ua2 builder, int intA, int intB, short shortA, int intC, int intD) {
    // Opening five slots means any added field must use an index from 0 to 4.
    builder.º(5);
    ShortTable.addIntD(builder,intD);
    ShortTable.addIntC(builder,intC);
    ShortTable.addIntB(builder,intB);
    ShortTable.addIntA(builder,intA);
    ShortTable.addShort(builder,shortA);
    return finish(builder);
  }
}
