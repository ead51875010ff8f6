/*
 * Read-only view of a small FlatBuffers table with a string key in field 0 and an int count in
 * field 1; missing fields read as null and 0.
 */
package app.schema3;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

final public class SmallTable extends Table {

    public SmallTable() {

    }

    public final SmallTable init(int i, ByteBuffer bb) {
        this.__reset(i, bb);
        return this;
    }

    public final int getCount() {
        int i = __offset(6);
        return i != 0 ? this.bb.getInt(i + this.bb_pos) : 0;
    }

    public final String getKey() {
        int i = __offset(4);
        return i != 0 ? __string(i + this.bb_pos) : null;
    }

}
