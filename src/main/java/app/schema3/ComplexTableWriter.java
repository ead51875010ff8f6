/*
 * Static helpers that serialize a 29-slot FlatBuffers table, and the offset vectors it references,
 * into a FlatBufferBuilder. Strings, vectors and sub-tables must be finished in the same builder
 * first, and their offsets passed to writeRecord. The vector helpers produce such offsets from
 * arrays of earlier offsets.
 */
package app.schema3;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ComplexTableWriter extends Table {

    /**
     * Slot numbers follow the schema, not the parameter order: updateTime goes to slot 11,
     * firstInstallTime to 10, timestamp to 2, and timeoutMinutes to 3.
     */
    public static int writeRecord(FlatBufferBuilder builder, int locale, long timestamp, short timeoutMinutes,
                                         int sessionId, int model, int osVersion, int appInfo, int versionCode,
                                         int brand, long firstInstallTime, long updateTime, int topics, int extras,
                                         int network, int fileEntries, int dataCount, int sdkInt, int screen,
                                         int storage, int battery, int scores, int deviceBrand, int manufacturer,
                                         int deviceModel, int identifier, int extend, int deviceId, int oaid) {
        // 表共 29 个字段
        builder.startTable(29);
        // 11字段,long
        builder.addLong(11, updateTime, 0L);
        builder.addLong(10, firstInstallTime, 0L);
        builder.addLong(2, timestamp, 0L);

        // After the 8-byte fields come the 4-byte offsets and ints, and the 2-byte short is added
        // last, so alignment padding stays small. The slot number, not the call order, decides
        // where a reader finds each field.
        builder.addOffset(28, oaid, 0);
        builder.addOffset(27, deviceId, 0);
        builder.addOffset(26, extend, 0);
        builder.addOffset(25, identifier, 0);
        builder.addOffset(24, deviceModel, 0);
        builder.addOffset(23, manufacturer, 0);
        builder.addOffset(22, deviceBrand, 0);
        builder.addOffset(21, scores, 0);
        builder.addOffset(20, battery, 0);
        builder.addOffset(19, storage, 0);

        builder.addOffset(18, screen, 0);
        builder.addInt(17, sdkInt, 0);
        builder.addInt(16, dataCount, 0);
        builder.addOffset(15, fileEntries, 0);
        builder.addOffset(14, network, 0);
        builder.addOffset(13, extras, 0);
        builder.addOffset(12, topics, 0);
        builder.addOffset(9, brand, 0);
        builder.addInt(8, versionCode, 0);
        builder.addOffset(7, appInfo, 0);

        builder.addOffset(6, osVersion, 0);
        builder.addOffset(5, model, 0);
        builder.addOffset(4, sessionId, 0);
        // Slot 1 is passed 0, which equals its default, so with default builder settings nothing
        // is stored there and readers see the field as absent. The same holds for any argument
        // here that is 0.
        builder.addOffset(1, 0, 0);
        builder.addOffset(0, locale, 0);
        builder.addShort(3, timeoutMinutes, 0);

        return builder.endTable();
    }

    /**
     * Elements are pushed from last to first because the builder grows toward the front of its
     * buffer, so data[0] ends up as element 0. Element size and alignment are both 4 bytes, one
     * offset each; writeFileEntries and writeTags do the same.
     */
    public static int writeIds(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }

    public static int writeFileEntries(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }

    public static int writeTags(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }

}
