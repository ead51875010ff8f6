// Part of the backend stand-in (see BackendServer): the background syncs' endpoints, POST
// <base>/sync/<type>. AC answers the device's auth_flag, BFU the cached files and config groups the
// server publishes, CFG the config values and experiments; /files/<name> serves a published file.
package backend;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SyncEndpoints {
    public static volatile String authFlag = "1";
    public static volatile int intervalMinutes = 10;
    /** Published files: name -> {url, checksum}; the server keeps their bytes under /files/<name>. */
    static final Map<String, String[]> files = new LinkedHashMap<>();
    /** Config groups of the BFU reply: group text -> (key -> count). */
    static final Map<String, Map<String, Integer>> groups = new LinkedHashMap<>();
    static final Map<String, String> values = new LinkedHashMap<>();
    static final List<Map<String, Object>> experiments = new ArrayList<>();
    /** What the app's last config request said it is in (CallbackRegistry's id). */
    public static volatile Object reportedExperiments;

    static void register() {
        BackendServer.endpoint("/sync/AC", p -> new BackendServer.Raw(200, authReply()));
        BackendServer.endpoint("/sync/BFU", p -> new BackendServer.Raw(200, usageReply()));
        BackendServer.endpoint("/sync/CFG", p -> {
            reportedExperiments = p.get("experiments");
            synchronized (SyncEndpoints.class) {
                return new BackendServer.Raw(200, BackendServer.GSON.toJson(BackendServer.map("values", values, "experiments", experiments)));
            }
        });
    }

    /** Publishes a file for the devices to download; checksum null: the MD5 of its bytes. */
    public static synchronized void publishFile(String name, byte[] content, String checksum) throws Exception {
        String path = "/files/" + name;
        BackendServer.endpoint(path, p -> new BackendServer.Raw(200, content));
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(content)) {
            md5.append(String.format("%02x", b));
        }
        files.put(name, new String[]{BackendServer.baseUrl + path.substring(1), checksum != null ? checksum : md5.toString()});
    }

    public static synchronized void publishGroup(String text, String key, int count) {
        groups.computeIfAbsent(text, t -> new LinkedHashMap<>()).put(key, count);
    }

    public static synchronized void publishValue(String key, String value) {
        values.put(key, value);
    }

    public static synchronized void publishExperiment(String fid, String lid, String vid, List<String> sets, long expireTime, int kind) {
        experiments.add(BackendServer.map("fid", fid, "lid", lid, "vid", vid, "sets", sets, "expireTime", expireTime, "kind", kind));
    }

    /** A short header, then a table: status (slot 1, 0 = ok) and the name/value entries (slot 2). */
    static byte[] authReply() {
        FlatBufferBuilder b = new FlatBufferBuilder();
        int name = b.createString("auth_flag");
        int value = b.createString(authFlag);
        b.startTable(2);
        b.addOffset(0, name, 0);
        b.addOffset(1, value, 0);
        int entry = b.endTable();
        int entries = b.createVectorOfTables(new int[]{entry});
        b.startTable(4);
        b.addOffset(2, entries, 0);
        b.finish(b.endTable());
        return withHeader(b);
    }

    /**
     * A short header, then the root: interval in minutes (slot 2), the files (slot 3: name, url,
     * checksum, publish time), the file count (slot 4), the reply time (slot 5) and the config groups
     * (slot 6: text and key/count items).
     */
    static synchronized byte[] usageReply() {
        FlatBufferBuilder b = new FlatBufferBuilder();
        long now = System.currentTimeMillis();
        int[] records = new int[files.size()];
        int i = 0;
        for (Map.Entry<String, String[]> file : files.entrySet()) {
            int name = b.createString(file.getKey());
            int url = b.createString(file.getValue()[0]);
            int checksum = b.createString(file.getValue()[1]);
            b.startTable(8);
            b.addOffset(0, name, 0);
            b.addOffset(2, url, 0);
            b.addOffset(3, checksum, 0);
            b.addLong(7, now, 0);
            records[i++] = b.endTable();
        }
        int[] nested = new int[groups.size()];
        i = 0;
        for (Map.Entry<String, Map<String, Integer>> group : groups.entrySet()) {
            int[] items = new int[group.getValue().size()];
            int j = 0;
            for (Map.Entry<String, Integer> item : group.getValue().entrySet()) {
                int key = b.createString(item.getKey());
                b.startTable(2);
                b.addOffset(0, key, 0);
                b.addInt(1, item.getValue(), 0);
                items[j++] = b.endTable();
            }
            int itemVector = b.createVectorOfTables(items);
            int text = b.createString(group.getKey());
            b.startTable(2);
            b.addOffset(0, text, 0);
            b.addOffset(1, itemVector, 0);
            nested[i++] = b.endTable();
        }
        int recordVector = b.createVectorOfTables(records);
        int nestedVector = b.createVectorOfTables(nested);
        b.startTable(7);
        b.addShort(2, (short) intervalMinutes, 0);
        b.addOffset(3, recordVector, 0);
        b.addInt(4, files.size(), 0);
        b.addLong(5, now, 0);
        b.addOffset(6, nestedVector, 0);
        b.finish(b.endTable());
        return withHeader(b);
    }

    static byte[] withHeader(FlatBufferBuilder b) {
        byte[] table = b.sizedByteArray();
        return ByteBuffer.allocate(2 + table.length).putShort((short) 0).put(table).array();
    }
}
