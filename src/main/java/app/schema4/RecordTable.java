/*
 * Reads one record table from a FlatBuffers buffer after init sets its position, and
 * RootTable.getItem hands out instances of it. Each getter asks the vtable for its field, where
 * the vtable offset is 4 + 2 × the field index, so getPackageName at 4 is field 0 and getFlags at
 * 40 is field 18. An absent string field returns null and an absent int field returns 0, so
 * callers cannot tell a stored 0 from a missing field.
 */
package app.schema4;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class RecordTable extends Table {
    public final String getPackageName() { int i = __offset(4); return i != 0 ? __string(i + bb_pos) : null; }
    /**
     * __reset sets the table position and the buffer. Returning this lets a freshly created object
     * be initialised and used in one expression, as RootTable.getItem does.
     */
    public final RecordTable init(int i, ByteBuffer byteBuffer) {
        this.__reset(i, byteBuffer);
        this.bb = byteBuffer;
        return this;
    }
    public final int getVersionCode() { int i = __offset(6); return i != 0 ? this.bb.getInt(i + this.bb_pos) : 0; }
    public final String getVersionName() { int i = __offset(8); return i != 0 ? __string(i + this.bb_pos) : null; }
    public final String getDownloadUrl() { int i = __offset(10); return i != 0 ? __string(i + this.bb_pos) : null; }
    public final String getDownloadMime() { int i = __offset(12); return i != 0 ? __string(i + this.bb_pos) : null; }
    /**
     * Read as a 32-bit int in the buffer's byte order, which is little endian when the buffer came
     * through RootTable.of.
     */
    public final int getDownloadSize() { int i = __offset(14); return i != 0 ? this.bb.getInt(i + this.bb_pos) : 0; }
    public final String getMetaData() { int i = __offset(16); return i != 0 ? __string(i + this.bb_pos) : null; }
    public final String getTitleLine1() { int i = __offset(18); return i != 0 ? __string(i + this.bb_pos) : null; }
    public final String getTitleLine2() { int i = __offset(20); return i != 0 ? __string(i + this.bb_pos) : null; }
    public final String getIconUrl() { int i = __offset(22); return i != 0 ? __string(i + this.bb_pos) : null; }
    public final String getBrand() { int i = __offset(24); return i != 0 ? __string(i + this.bb_pos) : null; }
    public final String getAuthor() { int i = __offset(26); return i != 0 ? __string(i + this.bb_pos) : null; }
    public final String getState() { int i = __offset(28); return i != 0 ? __string(i + this.bb_pos) : null; }
    public final String getNextIconUrl() { int i = __offset(30); return i != 0 ? __string(i + this.bb_pos) : null; }
    public final String getNextTitleLine1() { int i = __offset(32); return i != 0 ? __string(i + this.bb_pos) : null; }
    public final String getNextTitleLine2() { int i = __offset(34); return i != 0 ? __string(i + this.bb_pos) : null; }
    public final String getAppLink() { int i = __offset(36); return i != 0 ? __string(i + this.bb_pos) : null; }
    public final String getAppIcon() { int i = __offset(38); return i != 0 ? __string(i + this.bb_pos) : null; }
    public final int getFlags() { int i = __offset(40); return i != 0 ? this.bb.getInt(i + this.bb_pos) : 0; }
}
