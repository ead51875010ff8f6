package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds two integer fields record.
 */
public final class TwoIntWriter extends Table{

  /**
   * Builds an integer pair record.
   *
   * @param sink output buffer
   * @param p0 first integer
   * @param p1 second integer
   * @return built table offset
   */
  public static int build(FlatBufferBuilder sink, int p0, int p1){
    // Slot 1 is added before slot 0, in descending order like the other writers. Both are ints, so
    // alignment is the same either way.
    sink.startTable(2);
    addIntSlot1(sink, p1);
    addIntSlot0(sink, p0);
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
   * Adds first integer slot.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot0(FlatBufferBuilder sink, int value){
    sink.addInt(0, value, 0);
  }

  /**
   * Adds second integer slot.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot1(FlatBufferBuilder sink, int value){
    sink.addInt(1, value, 0);
  }
}
