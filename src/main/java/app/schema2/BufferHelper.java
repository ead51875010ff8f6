package app.schema2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Helper de buffer — escreve tabelas e vetores de int no builder.
 */
public final class BufferHelper extends Table {

    /**
     * Cria uma tabela de 3 campos inteiros: field2 no campo 0,
     * field3 no campo 1 e field4 no campo 2.
     *
     * @return offset da tabela
     */
    public static int createRecord(FlatBufferBuilder builder, int field2, int field3, int field4) {
        // Fields are added in reverse slot order, highest first; the slot number, not the call
        // order, decides placement.
        builder.startTable(3);
        // A value equal to the default 0 may be left out of the table, so readers must treat
        // absent as 0.
        builder.addInt(2, field4, 0);
        builder.addOffset(1, field3, 0);
        builder.addOffset(0, field2, 0);
        return builder.endTable();
    }

    /**
     * Cria um vetor de inteiros.
     *
     * @param builder builder de destino
     * @param data    array de inteiros
     * @return offset do vetor
     */
    public static int createVector(FlatBufferBuilder builder, int[] data) {
        // Elements are 4 bytes with 4-byte alignment; the loop runs backwards because the builder
        // writes from the end, so data[0] ends up first.
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addInt(data[i]);
        }
        return builder.endVector();
    }
}
