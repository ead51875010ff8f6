package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds a five fields table.
 */
public final class FiveFieldWriter extends Table{

  /**
   * Builds a five fields table.
   * @param sink target buffer
   * @param p0 slot 0
   * @param p1 slot 1
   * @param p2 slot 2
   * @param p3 slot 3
   * @param p4 slot 4
   * @return table offset
   */
  public static int build(FlatBufferBuilder sink, byte p0, byte p1, int p2, byte p3, int p4){
    // The ints in slots 4 and 2 are added before the bytes in slots 3, 1 and 0, so the ints stay
    // aligned. The parameter order differs from the order the fields are added.
    sink.startTable(5);
    addIntSlot4(sink, p4);
    addIntSlot2(sink, p2);
    addByteSlot3(sink, p3);
    addByteSlot1(sink, p1);
    // Slot 0 is added last, after the byte in slot 3, giving descending order within the byte
    // group.
    addByteSlot0(sink, p0);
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
   * Adds third byte slot.
   * @param sink active action context
   * @param value field value
   */
  public static void addByteSlot3(FlatBufferBuilder sink, byte value){
    sink.addByte(3, value, 0);
  }

  /**
   * Adds first byte slot.
   * @param sink active action context
   * @param value field value
   */
  public static void addByteSlot0(FlatBufferBuilder sink, byte value){
    sink.addByte(0, value, 0);
  }

  /**
   * Adds second integer slot.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot4(FlatBufferBuilder sink, int value){
    sink.addInt(4, value, 0);
  }

  /**
   * Adds second byte slot.
   * @param sink active action context
   * @param value field value
   */
  public static void addByteSlot1(FlatBufferBuilder sink, byte value){
    sink.addByte(1, value, 0);
  }

  /**
   * Adds first integer slot.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot2(FlatBufferBuilder sink, int value){
    sink.addInt(2, value, 0);
  }
}
