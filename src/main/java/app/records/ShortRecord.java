package app.records;

import lib.serialization.buffers.ActionContext;
import lib.serialization.buffers.StoredItem;

public final class ShortRecord extends StoredItem {

  public static int endRecord(
      ActionContext _actionContext) {
    return _actionContext.endTable();
  }

  /**
   * All fields default to zero, so a zero value passed here may not be stored.
   */
  public static int createShortRecord(
      ActionContext _actionContext,
      long field0,
      short field1,
      long field2,
      long field3,
      long field4) {
    // The longs are added before the short, widest first. The short is added last.
    _actionContext.startTable(5);
    ShortRecord.addLongField4(_actionContext, field4);
    ShortRecord.addLongField3(_actionContext, field3);
    ShortRecord.addLongField2(_actionContext, field2);
    ShortRecord.addLongField0(_actionContext, field0);
    ShortRecord.addShortField1(_actionContext, field1);
    return ShortRecord.endRecord(_actionContext);
  }

  public static void addLongField0(ActionContext _actionContext,
      long longField0) {
    _actionContext.addLong(0, longField0, 0L);
  }

  public static void addShortField1(ActionContext _actionContext,
      short shortField1) {
    _actionContext.addShort(1, shortField1, 0);
  }

  public static void addLongField2(ActionContext _actionContext,
      long longField2) {
    _actionContext.addLong(2, longField2, 0L);
  }

  public static void addLongField3(ActionContext _actionContext,
      long longField3) {
    _actionContext.addLong(3, longField3, 0L);
  }

  public static void addLongField4(ActionContext _actionContext,
      long longField4) {
    _actionContext.addLong(4, longField4, 0L);
  }
}
