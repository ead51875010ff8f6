package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.flatbuffers.FlatBufferBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.util.Collections;

import app.cache.model.CacheRecord;
import app.cache.model.StoredValue;
import app.entry.CacheEntry;
import app.schema2.SimpleRecord;

@RunWith(RobolectricTestRunner.class)
public class CacheStoreTest {

    @Test
    public void entriesStoredBeforeARestartAreReadBackAfterIt() {
        // Clearing the registry first makes initialize open the tables from scratch, whatever
        // earlier tests left in it.
        CacheStore.TABLES.clear();
        CacheStore.initialize();
        String module = CacheRecord.Companion.getDefaultModule();
        CacheStore.saveStoredValues(Collections.singletonList(new StoredValue(record("ad_gap", "30"), module, 7L)));
        CacheStore.saveRecords(Collections.singletonList(new CacheRecord(module, 1, "device-1", 5L, 0)));
        CacheStore.saveSets(Collections.singletonList(new CacheEntry("f1", "l1", "v1", Collections.singleton("ad_gap"), 99L, true)));

        // Closing the database and initialising again with an empty registry acts as a restart, so
        // the reads below can only come from disk.
        CacheStore.db.close();
        CacheStore.TABLES.clear();
        CacheStore.initialize();

        assertEquals("30", CacheStore.readValue("ad_gap"));
        assertEquals("device-1", CacheStore.loadRecord().value);
        CacheEntry experiment = CacheStore.loadSet().iterator().next();
        assertEquals("v1", experiment.vid);
        assertTrue(experiment.pinned);
        assertEquals(Collections.singleton("ad_gap"), experiment.sets);
    }

    /** A key/value record as the sync's reply carries it. */
    static SimpleRecord record(String key, String value) {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int keyOffset = builder.createString(key);
        int valueOffset = builder.createString(value);
        // The table has three field slots and only the first two are set. The default of 0 never
        // equals a real offset, so both fields are written.
        builder.startTable(3);
        builder.addOffset(0, keyOffset, 0);
        builder.addOffset(1, valueOffset, 0);
        builder.finish(builder.endTable());
        ByteBuffer buffer = builder.dataBuffer();
        // The root offset is stored at the buffer's current position and counts from there, so
        // adding that position gives the table's start.
        return new SimpleRecord().init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }
}
