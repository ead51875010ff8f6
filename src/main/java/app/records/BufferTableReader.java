package app.records;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds and reads table fields through byte-buffer tables.
 */
public final class BufferTableReader extends Table{

  public BufferTableReader(){}

  /**
   * Builds a table with two byte slots and one long slot.
   *
   * @param sink output buffer
   * @param num byte value stored in slot 0
   * @param index long value stored in slot 1
   * @param extra byte value stored in slot 2
   * @return built table offset
   */
  public static int build(FlatBufferBuilder sink, byte num, long index, byte extra){
    // The 8-byte long is added first so the bytes that follow cannot push it off an 8-byte
    // boundary.
    sink.startTable(3);
    addLongSlot1(sink, index);
    addByteSlot2(sink, extra);
    addByteSlot0(sink, num);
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
   * Adds second byte slot.
   * @param sink active action context
   * @param value field value
   */
  public static void addByteSlot2(FlatBufferBuilder sink, byte value){
    sink.addByte(2, value, 0);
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
   * Adds long slot.
   * @param sink active action context
   * @param value field value
   */
  public static void addLongSlot1(FlatBufferBuilder sink, long value){
    // A default of 0L means an index of 0 may be left out and read back as 0.
    sink.addLong(1, value, 0L);
  }

  /**
   * Reads reader from buffer.
   * @param b input byte buffer
   * @return created reader
   */
  public static BufferTableReader read(ByteBuffer b){
    BufferTableReader reader = new BufferTableReader();
    return read(b, reader);
  }

  /**
   * Binds reader to a record offset.
   * @param _bb input byte buffer
   * @param reader reader instance
   * @return reader positioned on the record
   */
  public static BufferTableReader read(ByteBuffer _bb, BufferTableReader reader){
    // This sets the byte order of the buffer the caller passed in, which also affects the caller's
    // later reads from it.
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    // The first four bytes at the current position hold the offset of the root table, measured
    // from that position. For example, position 0 with a stored value of 12 puts the table at byte
    // 12.
    int offset = _bb.getInt(_bb.position());
    reader.setBuffer(offset + _bb.position(), _bb);
    return reader;
  }

  /**
   * Reads the byte field at vtable offset 4.
   * @return byte value or default
   */
  public byte getByteSlot4(){
    // Value 4 is the vtable entry for the first field. A result of 0 means the field was left out,
    // so the default 0 is returned.
    int offset = __offset(4);
    return offset != 0 ? bb.get(offset + bb_pos) : 0;
  }

  /**
   * Sets record source.
   * @param offset table offset
   * @param b input byte buffer
   * @return table instance
   */
  public BufferTableReader setBuffer(int offset, ByteBuffer b){
    __reset(offset, b);
    return this;
  }

  /**
   * Reads the long field at vtable offset 6.
   * @return long value or default
   */
  public long getLongSlot6(){
    // Vtable entry 6 is the second field, which build writes as the long in slot 1.
    int offset = __offset(6);
    return offset != 0 ? bb.getLong(offset + bb_pos) : 0L;
  }

  /**
   * Reads the byte field at vtable offset 8.
   * @return byte value or default
   */
  public byte getByteSlot8(){
    // Vtable entry 8 is the third field, which build writes as slot 2.
    int offset = __offset(8);
    return offset != 0? bb.get(offset + bb_pos) : 0;
  }
}
