/*
 * Builds three-int tables and int vectors in a FlatBufferBuilder. add opens a three-slot table,
 * fills slots 2, 1 and 0, and closes it. addVector must run while no table is open, because the
 * builder rejects nested construction.
 */
package app.tables2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class IntTripleWriter extends Table {
    /**
     * Closes the object opened by startObject and returns the int that the builder gives for it.
     */
    public static int end(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static int add(FlatBufferBuilder builder, int first, int second, int third) {
        builder.startTable(3);
        writeThird(builder, third);
        writeSecond(builder, second);
        writeFirst(builder, first);
        return end(builder);
    }

    public static int addVector(FlatBufferBuilder builder, int[] values) {
        // Element size and alignment are both 4 bytes. The builder fills its buffer from the end
        // toward the front, so pushing in reverse stores {7, 8, 9} as 7, 8, 9.
        builder.startVector(4, values.length, 4);
        // Elements are pushed from last to first.
        for(int i = values.length - 1; i >= 0; i--)
            builder.putInt(values[i]);
        return builder.endVector();
    }

    public static void writeFirst(FlatBufferBuilder builder, int first) {
        builder.addInt(0, first, 0);
    }

    public static void writeSecond(FlatBufferBuilder builder, int second) {
        builder.addInt(1, second, 0);
    }

    public static void writeThird(FlatBufferBuilder builder, int third) {
        builder.addInt(2, third, 0);
    }
}
