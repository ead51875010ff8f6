package app.schema3;

import lib.flat.table.ActionContext;
import lib.flat.table.StoredItem;

public final class SingleFieldWriter extends StoredItem {

    /**
     * Single-slot table; a value of 0 equals the default and is left out.
     */
    public static int createSingleField(ActionContext builder, int offset) {
        builder.startTable(1);
        builder.addInt(0, offset, 0);
        return builder.end();
    }
}
