/*
 * Serializes record fields and offset vectors into a FlatBufferBuilder and returns the offset of
 * each finished object for use by an enclosing table. Strings, vectors and child tables passed in
 * by offset must already be built before writeRecord starts its table, because the builder does
 * not allow nesting. writeIntArray, write and writeIntValues have identical bodies.
 */
package app.schema2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Table writer — serializes record fields to a builder.
 */
public final class RecordWriter extends Table {

    /** Grava uma tabela de 28 campos; fieldN vai para o campo N (o campo 1 recebe sempre 0). */
    public static int writeRecord(FlatBufferBuilder buffer,
                                  int field0, long field2, short field3,
                                  int field4, int field5, int field6,
                                  int field7, int field8, int field9,
                                  long field10, long field11, int field12,
                                  int field13, int field14, int field15,
                                  int field16, int field17, int field18,
                                  int field19, int field20, int field21,
                                  int field22, byte field23, int field24,
                                  int field25, int field26, int field27) {
        // Slots are added by size, which keeps alignment padding small: the 8-byte longs first,
        // then the 4-byte offsets and ints, then the short and the byte. Any value equal to its
        // default 0 is not written, and a reader sees that slot as absent.
        buffer.startTable(28);
        buffer.addLong(11, field11, 0);
        buffer.addLong(10, field10, 0);
        buffer.addLong(2, field2, 0);
        buffer.addOffset(27, field27, 0);
        buffer.addOffset(26, field26, 0);
        buffer.addOffset(25, field25, 0);
        buffer.addOffset(24, field24, 0);
        buffer.addOffset(22, field22, 0);
        buffer.addOffset(21, field21, 0);
        buffer.addOffset(20, field20, 0);
        buffer.addOffset(19, field19, 0);
        buffer.addOffset(18, field18, 0);
        buffer.addInt(17, field17, 0);
        buffer.addOffset(16, field16, 0);
        buffer.addOffset(15, field15, 0);
        buffer.addInt(14, field14, 0);
        buffer.addOffset(13, field13, 0);
        buffer.addOffset(12, field12, 0);
        buffer.addOffset(9, field9, 0);
        buffer.addInt(8, field8, 0);
        buffer.addOffset(7, field7, 0);
        buffer.addOffset(6, field6, 0);
        buffer.addOffset(5, field5, 0);
        buffer.addOffset(4, field4, 0);
        // Offset 0 equals the default, so slot 1 is never stored and reads back as absent.
        buffer.addOffset(1, 0, 0);
        buffer.addOffset(0, field0, 0);
        buffer.addShort(3, field3, 0);
        buffer.addByte(23, field23, 0);
        return buffer.endTable();
    }

    /** Writes an int array to the builder. */
    public static int writeIntArray(FlatBufferBuilder builder, int[] data) {
        // The builder prepends elements, so the loop runs from the last index down and element 0
        // ends up first. An empty array yields an empty vector.
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; --i) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }

    /** Writes an int list to the builder. */
    public static int write(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; --i) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }

    /** Writes int values to the builder. */
    public static int writeIntValues(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; --i) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }
}
