package app.tables2;

import lib.serial.table.ActionContext;
import lib.serial.table.StoredItem;

public final class IntPairWriter extends StoredItem {
    public static int end(ActionContext $action) {
        return $action.endObject();
    }

    public static int add(ActionContext $action, int $first, int $second) {
        // The table has two slots, so only slots 0 and 1 are valid below.
        $action.startObject(2);
        // Each write passes a default of 0, so a value of 0 may be left out of the table.
        writeSecond($action, $second);
        writeFirst($action, $first);
        return end($action);
    }

    public static void writeFirst(ActionContext $action, int $first) {
        $action.addInt(0, $first, 0);
    }

    public static void writeSecond(ActionContext $action, int $second) {
        $action.addInt(1, $second, 0);
    }
}
