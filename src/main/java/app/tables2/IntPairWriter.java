package app.tables2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class IntPairWriter extends Table {
    public static int end(FlatBufferBuilder $action) {
        return $action.endTable();
    }

    public static int add(FlatBufferBuilder $action, int $first, int $second) {
        // The table has two slots, so only slots 0 and 1 are valid below.
        $action.startTable(2);
        // Each write passes a default of 0, so a value of 0 may be left out of the table.
        writeSecond($action, $second);
        writeFirst($action, $first);
        return end($action);
    }

    public static void writeFirst(FlatBufferBuilder $action, int $first) {
        $action.addInt(0, $first, 0);
    }

    public static void writeSecond(FlatBufferBuilder $action, int $second) {
        $action.addInt(1, $second, 0);
    }
}
