package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds a wide table with int, byte and vector columns.
 */
public final class WideTableWriter extends Table{

  /**
   * Builds a wide table.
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
   * @param p17 slot 17
   * @param p18 slot 18
   * @param p19 slot 19
   * @param p20 slot 20
   * @param p21 slot 21
   * @param p22 slot 22
   * @param p23 slot 23
   * @param p24 slot 24
   * @param p25 slot 25
   * @param p26 slot 26
   * @param p27 slot 27
   * @param p28 slot 28
   * @return table offset
   */
  public static int build(FlatBufferBuilder sink, int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11, int p12, int p13, byte p14, byte p15, byte p16, byte p17, int p18, int p19, int p20, int p21, int p22, byte p23, int p24, int p25, int p26, int p27, int p28){
    // Twenty-nine slots are reserved. The bytes p14 to p17 and p23 are added after all the
    // four-byte fields so no padding is needed.
    sink.startTable(29);
    addIntSlot28(sink, p28);
    addIntSlot27(sink, p27);
    addIntSlot26(sink, p26);
    addIntSlot25(sink, p25);
    addIntSlot24(sink, p24);
    // Slot 23 is skipped here because p23 is a byte; it is added in the byte group below.
    addIntSlot22(sink, p22);
    addIntSlot21(sink, p21);
    addIntSlot20(sink, p20);
    addIntSlot19(sink, p19);
    addIntSlot18(sink, p18);
    // Slots 14 to 17 are skipped because they are bytes, so the run goes from 18 straight to 13.
    addIntSlot13(sink, p13);
    addIntSlot12(sink, p12);
    addIntSlot11(sink, p11);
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
    // The byte fields come last, in descending slot order.
    addByteSlot23(sink, p23);
    addByteSlot17(sink, p17);
    addByteSlot16(sink, p16);
    addByteSlot15(sink, p15);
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
   * Adds an int vector.
   * @param sink active action context
   * @param values int values
   * @return vector offset
   */
  public static int addIntVector1(FlatBufferBuilder sink, int[] values){
    // The vector must be built before startTable. Elements are 4 bytes each with 4-byte alignment.
    sink.startVector(4, values.length, 4);
    // The loop walks backward so values[0] comes first when read, because the buffer fills from
    // the end toward the start.
    for(int i = values.length - 1; i >= 0; i--)
    sink.addInt(values[i]);
    return sink.endVector();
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
   * Adds int slot 0.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot0(FlatBufferBuilder sink, int value){
    sink.addInt(0, value, 0);
  }

  /**
   * Adds byte slot 23.
   * @param sink active action context
   * @param value field value
   */
  public static void addByteSlot23(FlatBufferBuilder sink, byte value){
    sink.addByte(23, value, 0);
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
   * Adds int slot 24.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot24(FlatBufferBuilder sink, int value){
    sink.addInt(24, value, 0);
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
   * Adds int slot 22.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot22(FlatBufferBuilder sink, int value){
    sink.addInt(22, value, 0);
  }

  /**
   * Adds byte slot 17.
   * @param sink active action context
   * @param value field value
   */
  public static void addByteSlot17(FlatBufferBuilder sink, byte value){
    sink.addByte(17, value, 0);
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
   * Adds int slot 25.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot25(FlatBufferBuilder sink, int value){
    sink.addInt(25, value, 0);
  }

  /**
   * Adds int slot 2.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot2(FlatBufferBuilder sink, int value){
    sink.addInt(2, value, 0);
  }

  /**
   * Adds int slot 20.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot20(FlatBufferBuilder sink, int value){
    sink.addInt(20, value, 0);
  }

  /**
   * Adds int slot 27.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot27(FlatBufferBuilder sink, int value){
    sink.addInt(27, value, 0);
  }

  /**
   * Adds int slot 18.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot18(FlatBufferBuilder sink, int value){
    sink.addInt(18, value, 0);
  }

  /**
   * Adds an offset vector.
   * @param sink active action context
   * @param values offsets
   * @return vector offset
   */
  public static int addIntVector2(FlatBufferBuilder sink, int[] values){
    // Unlike the other vector methods here, this one pushes offsets, so its values must point to
    // objects already built in this sink.
    sink.startVector(4, values.length, 4);
    for(int i = values.length - 1; i >= 0; i--)
    sink.addOffset(values[i]);
    return sink.endVector();
  }

  /**
   * Adds an int vector.
   * @param sink active action context
   * @param values int values
   * @return vector offset
   */
  public static int addIntVector0(FlatBufferBuilder sink, int[] values){
    sink.startVector(4, values.length, 4);
    for(int i = values.length - 1; i >= 0; i--)
    sink.addInt(values[i]);
    return sink.endVector();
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
   * Adds byte slot 16.
   * @param sink active action context
   * @param value field value
   */
  public static void addByteSlot16(FlatBufferBuilder sink, byte value){
    sink.addByte(16, value, 0);
  }

  /**
   * Adds byte slot 15.
   * @param sink active action context
   * @param value field value
   */
  public static void addByteSlot15(FlatBufferBuilder sink, byte value){
    sink.addByte(15, value, 0);
  }

  /**
   * Adds int slot 12.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot12(FlatBufferBuilder sink, int value){
    sink.addInt(12, value, 0);
  }

  /**
   * Adds int slot 19.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot19(FlatBufferBuilder sink, int value){
    sink.addInt(19, value, 0);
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
   * Adds int slot 5.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot5(FlatBufferBuilder sink, int value){
    sink.addInt(5, value, 0);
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
   * Adds int slot 8.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot8(FlatBufferBuilder sink, int value){
    sink.addInt(8, value, 0);
  }

  /**
   * Adds int slot 11.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot11(FlatBufferBuilder sink, int value){
    sink.addInt(11, value, 0);
  }

  /**
   * Adds int slot 21.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot21(FlatBufferBuilder sink, int value){
    sink.addInt(21, value, 0);
  }

  /**
   * Adds int slot 26.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot26(FlatBufferBuilder sink, int value){
    sink.addInt(26, value, 0);
  }

  /**
   * Adds int slot 28.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot28(FlatBufferBuilder sink, int value){
    sink.addInt(28, value, 0);
  }
}
