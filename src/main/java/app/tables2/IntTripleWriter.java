package app.tables2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class IntTripleWriter extends Table {
    /**
     * Closes the object opened by startObject and returns the int that the action gives for it.
     */
    public static int end(FlatBufferBuilder $action) {
        return $action.endTable();
    }

    public static int add(FlatBufferBuilder $action, int $first, int $second, int $third) {
        // The table has three slots, and every write below must use slot 0, 1 or 2.
        $action.startTable(3);
        // Fields go in reverse slot order. Each add passes a default of 0, so a value of 0 may
        // take no space in the table.
        writeThird($action, $third);
        writeSecond($action, $second);
        writeFirst($action, $first);
        return end($action);
    }

    public static int addVector(FlatBufferBuilder $action, int[] $values) {
        // Each element is 4 bytes wide with 4-byte alignment; elements are pushed last to first so
        // they read back in array order.
        $action.startVector(4, $values.length, 4);
        // Elements are pushed from last to first.
        for(int $i = $values.length - 1; $i >= 0; $i--)
            $action.putInt($values[$i]);
        return $action.endVector();
    }

    public static void writeFirst(FlatBufferBuilder $action, int $first) {
        $action.addInt(0, $first, 0);
    }

    public static void writeSecond(FlatBufferBuilder $action, int $second) {
        $action.addInt(1, $second, 0);
    }

    public static void writeThird(FlatBufferBuilder $action, int $third) {
        $action.addInt(2, $third, 0);
    }
}
