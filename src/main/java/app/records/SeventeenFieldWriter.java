package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds a seventeen fields table.
 */
public final class SeventeenFieldWriter extends Table{

  /**
   * Builds a seventeen fields table.
   * @param sink target buffer
   * @param p0 slot 0
   * @param p1 slot 1
   * @param p2 slot 2
   * @param p3 slot 3
   * @param p4 slot 4
   * @param p5 slot 5
   * @param p6 slot 6
   * @param p7 slot 7
   * @param p8 slot 8
   * @param p9 slot 9
   * @param p10 slot 10
   * @param p11 slot 11
   * @param p12 slot 12
   * @param p13 slot 13
   * @param p14 slot 14
   * @param p15 slot 15
   * @param p16 slot 16
   * @return table offset
   */
  public static int build(FlatBufferBuilder sink, int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10, long p11, long p12, int p13, byte p14, int p15, int p16){
    // The two 8-byte longs are added first, then the four-byte ints, then the single byte in slot
    // 14. This largest-first order avoids padding.
    sink.startTable(17);
    addLongSlot12(sink, p12);
    addLongSlot11(sink, p11);
    addIntSlot16(sink, p16);
    addIntSlot15(sink, p15);
    // Slots 11, 12 and 14 do not appear in this run of ints because they hold longs or a byte.
    addIntSlot13(sink, p13);
    addIntSlot10(sink, p10);
    addIntSlot9(sink, p9);
    addIntSlot8(sink, p8);
    addIntSlot7(sink, p7);
    addIntSlot6(sink, p6);
    addIntSlot5(sink, p5);
    addIntSlot4(sink, p4);
    addIntSlot3(sink, p3);
    addIntSlot2(sink, p2);
    addIntSlot1(sink, p1);
    addIntSlot0(sink, p0);
    addByteSlot14(sink, p14);
    return finish(sink);
  }

  /**
   * Finishes table build.
   * @param sink active action context
   * @return item end offset
   */
  public static int finish(FlatBufferBuilder sink){
    return sink.endTable();
  }

  /**
   * Adds int slot 6.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot6(FlatBufferBuilder sink, int value){
    sink.addInt(6, value, 0);
  }

  /**
   * Adds int slot 9.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot9(FlatBufferBuilder sink, int value){
    sink.addInt(9, value, 0);
  }

  /**
   * Adds long slot 12.
   * @param sink active action context
   * @param value field value
   */
  public static void addLongSlot12(FlatBufferBuilder sink, long value){
    sink.addLong(12, value, 0L);
  }

  /**
   * Adds int slot 0.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot0(FlatBufferBuilder sink, int value){
    sink.addInt(0, value, 0);
  }

  /**
   * Adds int slot 7.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot7(FlatBufferBuilder sink, int value){
    sink.addInt(7, value, 0);
  }

  /**
   * Adds int slot 15.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot15(FlatBufferBuilder sink, int value){
    sink.addInt(15, value, 0);
  }

  /**
   * Adds an int vector.
   * @param sink active action context
   * @param values vector values
   * @return vector offset
   */
  public static int addIntVector0(FlatBufferBuilder sink, int[] values){
    // The vector must be built before startTable and not while the table is open. The loop runs
    // backward so values[0] comes first when read.
    sink.startVector(4, values.length, 4);
    for(int i = values.length - 1; i >= 0; i--)
    sink.addInt(values[i]);
    return sink.endVector();
  }

  /**
   * Adds int slot 4.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot4(FlatBufferBuilder sink, int value){
    sink.addInt(4, value, 0);
  }

  /**
   * Adds int slot 3.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot3(FlatBufferBuilder sink, int value){
    sink.addInt(3, value, 0);
  }

  /**
   * Adds long slot 11.
   * @param sink active action context
   * @param value field value
   */
  public static void addLongSlot11(FlatBufferBuilder sink, long value){
    sink.addLong(11, value, 0L);
  }

  /**
   * Adds offset slot 2.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot2(FlatBufferBuilder sink, int value){
    // Slot 2 holds an offset, so p2 must be an offset returned earlier by this sink.
    sink.addOffset(2, value, 0);
  }

  /**
   * Adds int slot 8.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot8(FlatBufferBuilder sink, int value){
    sink.addInt(8, value, 0);
  }

  /**
   * Adds byte slot 14.
   * @param sink active action context
   * @param value field value
   */
  public static void addByteSlot14(FlatBufferBuilder sink, byte value){
    sink.addByte(14, value, 0);
  }

  /**
   * Adds int slot 13.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot13(FlatBufferBuilder sink, int value){
    sink.addInt(13, value, 0);
  }

  /**
   * Adds int slot 10.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot10(FlatBufferBuilder sink, int value){
    sink.addInt(10, value, 0);
  }

  /**
   * Adds int slot 1.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot1(FlatBufferBuilder sink, int value){
    sink.addInt(1, value, 0);
  }

  /**
   * Adds int slot 5.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot5(FlatBufferBuilder sink, int value){
    sink.addInt(5, value, 0);
  }

  /**
   * Adds int slot 16.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot16(FlatBufferBuilder sink, int value){
    sink.addInt(16, value, 0);
  }
}
