package app.records;

import uc3.uc2.ua4.ua2;
import uc3.uc2.ua4.ua3;

/**
 * The long sits in slot 0 and the six ints in slots 1 to 6, all within the seven opened slots.
 */
public final class WideTable extends ua3 {
  public static void addIntA(ua2 builder, int value) {
    builder.£(1, value, 0);
  }

  public static void addLong(ua2 builder, long v) {
    builder.¢(0, v, 0L);
  }

  public static void addIntB(ua2 builder, int value) {
    builder.£(2, value, 0);
  }

  public static void addIntC(ua2 builder, int value) {
    builder.£(3, value, 0);
  }

  public static void addIntD(ua2 builder, int value) {
    builder.£(4, value, 0);
  }

  public static void addIntE(ua2 builder, int value) {
    builder.£(5, value, 0);
  }

  public static void addIntF(ua2 builder, int value) {
    builder.£(6, value, 0);
  }

  public static int finish(ua2 builder) {
    return builder.£();
  }

  public static int build(ua2 builder, long longA, int intA, int intB, int intC, int intD, int intE, int intF) {
    builder.º(7);
    // The 8-byte long is added before the ints to reduce alignment padding.
    WideTable.addLong(builder,longA);
    WideTable.addIntF(builder,intF);
    WideTable.addIntE(builder,intE);
    WideTable.addIntD(builder,intD);
    WideTable.addIntC(builder,intC);
    WideTable.addIntB(builder,intB);
    WideTable.addIntA(builder,intA);
    // Returns the table offset, which must be stored or finished as root before the buffer can be
    // used.
    return finish(builder);
  }
}
