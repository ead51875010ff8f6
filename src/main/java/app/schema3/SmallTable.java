package app.schema3;

import java.nio.ByteBuffer;

import lib.flat.table.StoredItem;

final public class SmallTable extends StoredItem {

    public SmallTable() {

    }

    /**
     * Binds the reader to a table position in bb without copying the buffer.
     */
    public final SmallTable init(int i, ByteBuffer bb) {
        this.position = i;
        this.buffer = bb;
        return this;
    }

    public final int getInt6() {
        int i = offset(6);
        // An absent field reads as 0, so it cannot be told apart from a stored 0.
        return i != 0 ? this.buffer.getInt(i + this.position) : 0;
    }

    public final String getString4() {
        int i = offset(4);
        return i != 0 ? string(i + this.position) : null;
    }

}
