package app.schema3;

import java.nio.ByteBuffer;

import lib.flat.table.StoredItem;

final public class NestedTable extends StoredItem {

    public NestedTable() {
    }

    public final NestedTable init(int i, ByteBuffer byteBuffer) {
        this.position = i;
        this.buffer = byteBuffer;
        return this;
    }

    /**
     * Returns null when field 6 is absent; i is not checked against getIntVector6.
     */
    public final SmallTable getItemAt(int i) {
        SmallTable smallTable = new SmallTable();
        int offset = offset(6);
        if (offset != 0) {
            return smallTable.init(vector(indirect(offset) + (i * 4)), this.buffer);
        }
        return null;
    }

    /**
     * Returns 0 both for an absent vector and for an empty one.
     */
    public final int getIntVector6() {
        int position = offset(6);
        if (position != 0) {
            return vectorLength(position);
        }
        return 0;
    }

    public final String getString4() {
        int position = offset(4);
        return position != 0 ? string(position + this.position) : null;
    }
}
