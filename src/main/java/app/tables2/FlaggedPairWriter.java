package app.tables2;

import lib.serial.table.ActionContext;
import lib.serial.table.StoredItem;

public final class FlaggedPairWriter extends StoredItem {
    public static int end(ActionContext $action) {
        return $action.endObject();
    }

    public static int add(ActionContext $action, int $first, int $second, boolean $flag) {
        // The table has three slots: two ints in slots 0 and 1 and a boolean in slot 2.
        $action.startObject(3);
        // Ints are added before the boolean, which puts the wider fields first.
        writeSecond($action, $second);
        writeFirst($action, $first);
        writeFlag($action, $flag);
        return end($action);
    }

    public static void writeFirst(ActionContext $action, int $first) {
        $action.addInt(0, $first, 0);
    }

    public static void writeFlag(ActionContext $action, boolean $flag) {
        // The default is false, so a false flag may be stored as absent, and it reads back the
        // same.
        $action.addBoolean(2, $flag, false);
    }

    public static void writeSecond(ActionContext $action, int $second) {
        $action.addInt(1, $second, 0);
    }
}
