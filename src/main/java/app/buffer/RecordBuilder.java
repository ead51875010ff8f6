package app.buffer;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RecordBuilder extends Table {
    // Each parameter is named after the field slot it is written to.
    public static int build(FlatBufferBuilder builder, int field0, long field2, short field3, int field4, int field5, int field6, int field7, int field8, long field9, long field10, int field11, int field12, int field13, byte field14, int field15, int field16, int field17, int field18, int field19, int field20) {
        // The builder is started with 21 field slots, numbered 0 to 20, matching the highest slot
        // written below.
        builder.startTable(21);
        // Fields are added largest first (8-byte, then 4-byte, 2-byte and 1-byte), the usual
        // FlatBuffers order that keeps alignment padding small.
        builder.addLong(10, field10, 0L);
        builder.addLong(9, field9, 0L);
        builder.addLong(2, field2, 0L);
        builder.addOffset(20, field20, 0);
        builder.addOffset(19, field19, 0);
        builder.addOffset(18, field18, 0);
        builder.addOffset(17, field17, 0);
        builder.addOffset(16, field16, 0);
        builder.addOffset(15, field15, 0);
        builder.addInt(13, field13, 0);
        builder.addOffset(12, field12, 0);
        builder.addOffset(11, field11, 0);
        builder.addOffset(8, field8, 0);
        builder.addInt(7, field7, 0);
        builder.addOffset(6, field6, 0);
        builder.addOffset(5, field5, 0);
        builder.addOffset(4, field4, 0);
        // Slot 1 always receives 0 and has no parameter.
        builder.addOffset(1, 0, 0);
        builder.addOffset(0, field0, 0);
        builder.addShort(3, field3, 0);
        builder.addByte(14, field14, 0);
        return builder.endTable();
    }
}
