package app.schema3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.flatbuffers.FlatBufferBuilder;

import org.junit.Test;

public class RootTableTest {

    @Test
    public void nestedTablesWrittenByTheWritersReadBackInOrder() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        // The nested strings and tables are built before startTable, because FlatBuffers allows no
        // nested building inside an open table.
        int[] items = {
                SingleFieldWriter.write(builder, builder.createString("first")),
                SingleFieldWriter.write(builder, builder.createString("second"))};
        int nested = ComplexTableWriter.writeFileEntries(builder, items);
        builder.startTable(7);
        // Slots 6, 4 and 2 are where the accessors read the nested vector, the int and the short.
        // The values are non-zero because a field equal to its default 0 isn't written.
        builder.addOffset(6, nested, 0);
        builder.addInt(4, 5, 0);
        builder.addShort(2, (short) 10, 0);
        builder.finish(builder.endTable());

        RootTable root = RootTable.wrap(builder.dataBuffer());
        assertEquals(10, root.getIntervalMinutes());
        assertEquals(5, root.getInt12());
        // 2 matches the two nested items written.
        assertEquals(2, root.getIntVector16());
        assertEquals("first", root.getNestedAt(0).getText());
        assertEquals("second", root.getNestedAt(1).getText());
    }

    @Test
    public void absentFieldsReadAsDefaults() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        builder.startTable(7);
        builder.finish(builder.endTable());

        RootTable root = RootTable.wrap(builder.dataBuffer());
        assertEquals(0, root.getStatus());
        assertEquals(0, root.getRecordCount());
        // An index into the absent vector gives null rather than throwing.
        assertNull(root.getRecordAt(0));
    }
}
