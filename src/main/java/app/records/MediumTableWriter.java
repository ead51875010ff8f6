package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds a three columns table with one int and two byte fields.
 */
public final class MediumTableWriter extends Table{

  /**
   * Builds a row with one int and two byte columns.
   *
   * @param sink output buffer
   * @param p0 int column
   * @param p1 first byte column
   * @param p2 second byte column
   * @return built table offset
   */
  public static int build(FlatBufferBuilder sink, int p0, byte p1, byte p2){
    // The int goes first and then the two bytes, so the 4-byte value stays aligned with no padding
    // ahead of it.
    sink.startTable(3);
    addIntSlot0(sink, p0);
    // Slot 2 is added before slot 1, in descending order like the other writers. Either order is
    // correct since both are single bytes.
    addByteSlot2(sink, p2);
    addByteSlot1(sink, p1);
    // This returns the offset of the finished table, which callers use as a value for offset slots
    // or vectors.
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
   * Adds first byte slot.
   * @param sink active action context
   * @param value field value
   */
  public static void addByteSlot1(FlatBufferBuilder sink, byte value){
    sink.addByte(1, value, 0);
  }

  /**
   * Adds int slot.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot0(FlatBufferBuilder sink, int value){
    sink.addInt(0, value, 0);
  }

  /**
   * Adds second byte slot.
   * @param sink active action context
   * @param value field value
   */
  public static void addByteSlot2(FlatBufferBuilder sink, byte value){
    sink.addByte(2, value, 0);
  }
}
