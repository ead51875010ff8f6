package app.schema3;

import lib.flat.table.ActionContext;
import lib.flat.table.StoredItem;

public final class SimpleTableWriter extends StoredItem {

    public static int createSimpleTable(ActionContext builder, int o10, int o8) {
        // Two-slot table; the later slot is added first, and either field equal to 0 is left out
        // of the table.
        builder.startTable(2);
        builder.addInt(1, o8, 0);  // slot1: second
        builder.addInt(0, o10, 0); // slot0: first
        return builder.end();
    }

}
