/*
 * Writes and reads a thirteen-field table that mixes ints, offsets, doubles, floats, a byte and a
 * long. create opens a builder table, adds all thirteen fields and closes it; getRootAs attaches a
 * reader to a finished buffer. Each getter passes the vtable offset 4 + 2 × slot to __offset,
 * which yields 0 for a field never written, and the getter then returns a zero default or null.
 * Slots 1, 10 and 12 are written as offsets and read back as strings.
 */
package app.records;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MixedTable extends Table {
    public static int end(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    // Fields are added largest first to keep the table packed.
    public static int create(FlatBufferBuilder builder,
                                   int int0, int int1, double dbl2, double dbl3, double dbl4, float flt5,
                                   float flt6, byte byt7, int int8, float flt9, int int10, long lng11, int int12) {
        // Any offsets passed for slots 1, 10 and 12 must already be in the builder, since a table
        // under construction cannot wrap other objects being built.
        builder.startTable(13);
        addLong11(builder, lng11);
        addDouble4(builder, dbl4);
        addDouble3(builder, dbl3);
        addDouble2(builder, dbl2);
        addInt12(builder, int12);
        addInt10(builder, int10);
        addFloat9(builder, flt9);
        addInt8(builder, int8);
        addFloat6(builder, flt6);
        addFloat5(builder, flt5);
        addInt1(builder, int1);
        addInt0(builder, int0);
        addByte7(builder, byt7);
        return end(builder);
    }

    public static MixedTable getRootAs(ByteBuffer buffer) {
        return getRootAs(buffer, new MixedTable());
    }

    public static MixedTable getRootAs(ByteBuffer buffer, MixedTable obj) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // Sets little-endian order on the caller's buffer itself, then reads the root offset
        // stored at position; for example, position 8 holding 12 puts the table at index 20.
        return (obj.init(buffer.getInt(buffer.position()) + buffer.position(), buffer));
    }

    public static void addByte7(FlatBufferBuilder builder, byte byt7) {
        builder.addByte(7, byt7, 0);
    }

    public static void addDouble2(FlatBufferBuilder builder, double dbl2) {
        builder.addDouble(2, dbl2, 0.0);
    }

    public static void addFloat5(FlatBufferBuilder builder, float flt5) {
        builder.addFloat(5, flt5, 0.0);
    }

    public static void addInt0(FlatBufferBuilder builder, int int0) {
        builder.addInt(0, int0, 0);
    }

    public static void addLong11(FlatBufferBuilder builder, long lng11) {
        builder.addLong(11, lng11, 0L);
    }

    public static void addDouble3(FlatBufferBuilder builder, double dbl3) {
        builder.addDouble(3, dbl3, 0.0);
    }

    public static void addFloat6(FlatBufferBuilder builder, float flt6) {
        builder.addFloat(6, flt6, 0.0);
    }

    public static void addInt1(FlatBufferBuilder builder, int int1) {
        builder.addOffset(1, int1, 0);
    }

    public static void addDouble4(FlatBufferBuilder builder, double dbl4) {
        builder.addDouble(4, dbl4, 0.0);
    }

    public static void addFloat9(FlatBufferBuilder builder, float flt9) {
        builder.addFloat(9, flt9, 0.0);
    }

    public static void addInt8(FlatBufferBuilder builder, int int8) {
        builder.addInt(8, int8, 0);
    }

    public static void addInt10(FlatBufferBuilder builder, int int10) {
        builder.addOffset(10, int10, 0);
    }

    public static void addInt12(FlatBufferBuilder builder, int int12) {
        builder.addOffset(12, int12, 0);
    }

    public MixedTable init(int i, ByteBuffer byteBuffer) {
        this.__reset(i, byteBuffer);
        this.bb = byteBuffer;
        return this;
    }

    public int getInt4() {
        int vOffset = __offset(4);
        // Vtable offset 4 is slot 0; a stored 0 and an absent field both return 0, because addInt0
        // skips zero.
        return vOffset != 0 ? bb.getInt(vOffset + bb_pos) : 0;
    }

    public String getString6() {
        int vOffset = __offset(6);
        // __string follows the stored offset to a length-prefixed UTF-8 string and decodes it on
        // each call.
        return vOffset != 0 ? __string(vOffset + bb_pos) : null;
    }

    public double getDouble8() {
        int vOffset = __offset(8);
        // Vtable offsets 8, 10 and 12 are slots 2, 3 and 4, written by addDouble2 to addDouble4.
        return vOffset != 0 ? bb.getDouble(vOffset + bb_pos) : 0;
    }

    public double getDouble10() {
        int vOffset = __offset(10);
        return vOffset != 0 ? bb.getDouble(vOffset + bb_pos) : 0;
    }

    public double getDouble12() {
        int vOffset = __offset(12);
        return vOffset != 0 ? bb.getDouble(vOffset + bb_pos) : 0;
    }

    public float getFloat14() {
        int vOffset = __offset(14);
        // Offsets 14 and 16 map to slots 5 and 6, from addFloat5 and addFloat6.
        return vOffset != 0 ? bb.getFloat(vOffset + bb_pos) : 0.0f;
    }

    public float getFloat16() {
        int vOffset = __offset(16);
        return vOffset != 0 ? bb.getFloat(vOffset + bb_pos) : 0.0f;
    }

    public byte getByte18() {
        int vOffset = __offset(18);
        // Offset 18 is slot 7, the byte that create writes last.
        return vOffset != 0 ? bb.get(vOffset + bb_pos) : 0;
    }

    public int getInt20() {
        int vOffset = __offset(20);
        return vOffset != 0 ? bb.getInt(vOffset + bb_pos) : 0;
    }

    public float getFloat22() {
        int vOffset = __offset(22);
        return vOffset != 0 ? bb.getFloat(vOffset + bb_pos) : 0.0f;
    }

    public String getString24() {
        int vOffset = __offset(24);
        // Offset 24 is slot 10, which addInt10 writes with addOffset, so it is read as a string
        // reference.
        return vOffset != 0 ? __string(vOffset + bb_pos) : null;
    }

    public long getLong26() {
        int vOffset = __offset(26);
        // Offset 26 is slot 11, the long that create writes first.
        return vOffset != 0 ? bb.getLong(vOffset + bb_pos) : 0L;
    }

    public String getString28() {
        int vOffset = __offset(28);
        // Offset 28 is slot 12 from addInt12; an offset of 0 passed to create is skipped, so this
        // returns null.
        return vOffset != 0 ? __string(vOffset + bb_pos) : null;
    }
}
