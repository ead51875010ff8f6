package app.buffer;

import static org.junit.Assert.assertEquals;

import com.google.flatbuffers.FlatBufferBuilder;

import org.junit.Test;

import app.schema4.NameTable;
import app.schema4.VectorWriter;

public class BufferTableTest {

    @Test
    public void nameTableWrittenByItsWriterReadsBackFromTheVector() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int entry = NameTable.create(builder, builder.createString("auth_flag"), builder.createString("1"));
        int vector = VectorWriter.createIntVector(builder, new int[] {entry});
        builder.startTable(4);
        builder.addOffset(2, vector, 0);
        builder.addShort(1, (short) 3, 0);
        builder.finish(builder.endTable());

        BufferTable table = BufferTable.getRootAs(builder.dataBuffer());
        assertEquals(3, table.getStatus());
        assertEquals(1, table.getCount());
        assertEquals("auth_flag", table.getElement(0).getName());
        assertEquals("1", table.getElement(0).getValue());
    }
}
