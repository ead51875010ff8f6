package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds a wide table with int, offset, byte and vector columns.
 */
public final class LargeTableWriter extends Table{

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
   * @param p29 slot 29
   * @return table offset
   */
  public static int build(FlatBufferBuilder sink, int p0, int p1, byte p2, byte p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11, int p12, int p13, int p14, int p15, int p16, int p17, int p18, int p19, byte p20, int p21, int p22, int p23, int p24, int p25, int p26, int p27, int p28, byte p29){
    // Thirty slots are reserved, but slots 3 and 2 take only a byte each while the rest take four
    // bytes. Fields are added from the largest to the smallest, so the int and offset fields go
    // first and the byte fields (29, 20, 3, 2) go last, which keeps each value aligned without
    // padding between them.
    sink.startTable(30);
    // Slot 20 is missing from this run of int calls because p20 is a byte, so it is written with
    // the byte fields at the end.
    addIntSlot28(sink, p28);
    addIntSlot27(sink, p27);
    addIntSlot26(sink, p26);
    addIntSlot25(sink, p25);
    addIntSlot24(sink, p24);
    addIntSlot23(sink, p23);
    addIntSlot22(sink, p22);
    addIntSlot21(sink, p21);
    // There is no call for slot 20 here; it holds a byte and is added in the byte group below.
    addIntSlot19(sink, p19);
    addIntSlot18(sink, p18);
    addIntSlot17(sink, p17);
    addIntSlot16(sink, p16);
    addIntSlot15(sink, p15);
    addIntSlot14(sink, p14);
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
    // Slots 2 and 3 are skipped here because p2 and p3 are bytes; they are added after all the
    // four-byte fields.
    addIntSlot1(sink, p1);
    addIntSlot0(sink, p0);
    // The byte fields are added last, in descending slot order, to match the order used for the
    // wider fields.
    addByteSlot29(sink, p29);
    addByteSlot20(sink, p20);
    addByteSlot3(sink, p3);
    addByteSlot2(sink, p2);
    // The sink must not have another table or vector open here, since finish closes the table that
    // startTable(30) opened.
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
   * Adds byte slot 2.
   * @param sink active action context
   * @param value field value
   */
  public static void addByteSlot2(FlatBufferBuilder sink, byte value){
    // A zero value is passed with default 0, so the sink may leave this field out and readers then
    // get 0.
    sink.addByte(2, value, 0);
  }

  /**
   * Adds byte slot 3.
   * @param sink active action context
   * @param value field value
   */
  public static void addByteSlot3(FlatBufferBuilder sink, byte value){
    sink.addByte(3, value, 0);
  }

  /**
   * Adds offset slot 1.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot1(FlatBufferBuilder sink, int value){
    // Slot 1 holds an offset, not a plain int, so p1 must be a value returned earlier by the same
    // sink, for example from one of the vector methods.
    sink.addOffset(1, value, 0);
  }

  /**
   * Adds byte slot 20.
   * @param sink active action context
   * @param value field value
   */
  public static void addByteSlot20(FlatBufferBuilder sink, byte value){
    sink.addByte(20, value, 0);
  }

  /**
   * Adds an offset vector.
   * @param sink active action context
   * @param values offsets
   * @return vector offset
   */
  public static int addIntVector11(FlatBufferBuilder sink, int[] values){
    // The vector must be built before startTable and not while a table is open. Each element is 4
    // bytes with 4-byte alignment, so 3 elements take 12 bytes after the length prefix.
    sink.startVector(4, values.length, 4);
    // Elements are pushed from last to first because the buffer grows backward; this way values[0]
    // comes first when read. An empty array gives a vector of length zero.
    for(int i = values.length - 1; i >= 0; i--)
    sink.addOffset(values[i]);
    return sink.endVector();
  }

  /**
   * Adds an offset vector.
   * @param sink active action context
   * @param values offsets
   * @return vector offset
   */
  public static int addIntVector13(FlatBufferBuilder sink, int[] values){
    // This is the same layout as addIntVector11: 4-byte offset elements, built before the owning
    // table is started.
    sink.startVector(4, values.length, 4);
    for(int i = values.length - 1; i >= 0; i--)
    sink.addOffset(values[i]);
    return sink.endVector();
  }

  /**
   * Adds int slot 28.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot28(FlatBufferBuilder sink, int value){
    sink.addInt(28, value, 0);
  }

  /**
   * Adds byte slot 29.
   * @param sink active action context
   * @param value field value
   */
  public static void addByteSlot29(FlatBufferBuilder sink, byte value){
    sink.addByte(29, value, 0);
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
   * Adds int slot 16.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot16(FlatBufferBuilder sink, int value){
    sink.addInt(16, value, 0);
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
   * Adds int slot 25.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot25(FlatBufferBuilder sink, int value){
    sink.addInt(25, value, 0);
  }

  /**
   * Adds an int vector.
   * @param sink active action context
   * @param values int values
   * @return vector offset
   */
  public static int addIntVector9(FlatBufferBuilder sink, int[] values){
    // This holds plain ints (pushInt), not offsets, so values are stored as they are given. The 4
    // and 4 mean element size and alignment in bytes.
    sink.startVector(4, values.length, 4);
    for(int i = values.length - 1; i >= 0; i--)
    sink.addInt(values[i]);
    return sink.endVector();
  }

  /**
   * Adds an int vector.
   * @param sink active action context
   * @param values int values
   * @return vector offset
   */
  public static int addIntVector7(FlatBufferBuilder sink, int[] values){
    sink.startVector(4, values.length, 4);
    for(int i = values.length - 1; i >= 0; i--)
    sink.addInt(values[i]);
    return sink.endVector();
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
   * Adds an int vector.
   * @param sink active action context
   * @param values int values
   * @return vector offset
   */
  public static int addIntVector12(FlatBufferBuilder sink, int[] values){
    sink.startVector(4, values.length, 4);
    for(int i = values.length - 1; i >= 0; i--)
    sink.addInt(values[i]);
    return sink.endVector();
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
   * Adds an int vector.
   * @param sink active action context
   * @param values int values
   * @return vector offset
   */
  public static int addIntVector5(FlatBufferBuilder sink, int[] values){
    sink.startVector(4, values.length, 4);
    for(int i = values.length - 1; i >= 0; i--)
    sink.addInt(values[i]);
    return sink.endVector();
  }

  /**
   * Adds an int vector.
   * @param sink active action context
   * @param values int values
   * @return vector offset
   */
  public static int addIntVector6(FlatBufferBuilder sink, int[] values){
    sink.startVector(4, values.length, 4);
    for(int i = values.length - 1; i >= 0; i--)
    sink.addInt(values[i]);
    return sink.endVector();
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
   * Adds an offset vector.
   * @param sink active action context
   * @param values offsets
   * @return vector offset
   */
  public static int addIntVector10(FlatBufferBuilder sink, int[] values){
    // This is an offset vector, so every value must come from an earlier build call on the same
    // sink.
    sink.startVector(4, values.length, 4);
    for(int i = values.length - 1; i >= 0; i--)
    sink.addOffset(values[i]);
    return sink.endVector();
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
   * Adds an int vector.
   * @param sink active action context
   * @param values int values
   * @return vector offset
   */
  public static int addIntVector4(FlatBufferBuilder sink, int[] values){
    sink.startVector(4, values.length, 4);
    for(int i = values.length - 1; i >= 0; i--)
    sink.addInt(values[i]);
    return sink.endVector();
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
   * Adds int slot 7.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot7(FlatBufferBuilder sink, int value){
    sink.addInt(7, value, 0);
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
   * Adds int slot 5.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot5(FlatBufferBuilder sink, int value){
    sink.addInt(5, value, 0);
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
   * Adds int slot 6.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot6(FlatBufferBuilder sink, int value){
    sink.addInt(6, value, 0);
  }

  /**
   * Adds an int vector.
   * @param sink active action context
   * @param values int values
   * @return vector offset
   */
  public static int addIntVector1(FlatBufferBuilder sink, int[] values){
    sink.startVector(4, values.length, 4);
    for(int i = values.length - 1; i >= 0; i--)
    sink.addInt(values[i]);
    return sink.endVector();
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
   * Adds int slot 18.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot18(FlatBufferBuilder sink, int value){
    sink.addInt(18, value, 0);
  }

  /**
   * Adds int slot 23.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot23(FlatBufferBuilder sink, int value){
    sink.addInt(23, value, 0);
  }

  /**
   * Adds int slot 14.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot14(FlatBufferBuilder sink, int value){
    sink.addInt(14, value, 0);
  }

  /**
   * Adds an int vector.
   * @param sink active action context
   * @param values int values
   * @return vector offset
   */
  public static int addIntVector8(FlatBufferBuilder sink, int[] values){
    sink.startVector(4, values.length, 4);
    for(int i = values.length - 1; i >= 0; i--)
    sink.addInt(values[i]);
    return sink.endVector();
  }

  /**
   * Adds int slot 17.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot17(FlatBufferBuilder sink, int value){
    sink.addInt(17, value, 0);
  }

  /**
   * Adds an int vector.
   * @param sink active action context
   * @param values int values
   * @return vector offset
   */
  public static int addIntVector3(FlatBufferBuilder sink, int[] values){
    sink.startVector(4, values.length, 4);
    for(int i = values.length - 1; i >= 0; i--)
    sink.addInt(values[i]);
    return sink.endVector();
  }

  /**
   * Adds an int vector.
   * @param sink active action context
   * @param values int values
   * @return vector offset
   */
  public static int addIntVector2(FlatBufferBuilder sink, int[] values){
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
   * Adds int slot 11.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot11(FlatBufferBuilder sink, int value){
    sink.addInt(11, value, 0);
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
   * Adds offset slot 27.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot27(FlatBufferBuilder sink, int value){
    // Slot 27 holds an offset, not an int, so p27 has to be an offset from this sink. A default of
    // 0 means offset 0 is left out.
    sink.addOffset(27, value, 0);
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
}
