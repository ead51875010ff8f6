package app.tables2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class FlaggedPairWriter extends Table {
    public static int end(FlatBufferBuilder $action) {
        return $action.endTable();
    }

    public static int add(FlatBufferBuilder $action, int $first, int $second, boolean $flag) {
        // The table has three slots: two ints in slots 0 and 1 and a boolean in slot 2.
        $action.startTable(3);
        // Ints are added before the boolean, which puts the wider fields first.
        writeSecond($action, $second);
        writeFirst($action, $first);
        writeFlag($action, $flag);
        return end($action);
    }

    public static void writeFirst(FlatBufferBuilder $action, int $first) {
        $action.addInt(0, $first, 0);
    }

    public static void writeFlag(FlatBufferBuilder $action, boolean $flag) {
        // The default is false, so a false flag may be stored as absent, and it reads back the
        // same.
        $action.addBoolean(2, $flag, false);
    }

    public static void writeSecond(FlatBufferBuilder $action, int $second) {
        $action.addInt(1, $second, 0);
    }
}
