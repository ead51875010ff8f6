package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds one integer field record.
 */
public final class SingleIntWriter extends Table{

  /**
   * Builds an integer record.
   *
   * @param sink output buffer
   * @param p0 integer value
   * @return built table offset
   */
  public static int build(FlatBufferBuilder sink, int p0){
    // The table has one slot. If p0 equals the default 0, the sink may store an empty table.
    sink.startTable(1);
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
   * Adds integer slot.
   * @param sink active action context
   * @param value field value
   */
  public static void addIntSlot0(FlatBufferBuilder sink, int value){
    sink.addInt(0, value, 0);
  }
}
