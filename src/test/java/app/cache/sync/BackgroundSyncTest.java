package app.cache.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.Callable;

import app.cache.model.CacheFile;
import app.cache.model.CacheRecord;
import app.db.CacheStore;
import app.entry.CacheEntry;
import app.hooks.legacy.CallbackRegistry;
import app.info2.PrefsStore2;
import app.prefs2.CachedPreferences;
import app.splash.EventDispatcher;
import app.util2.Prefs;
import backend.BackendRule;
import backend.SyncEndpoints;
import com.weldeza.stepcount.project.App;

/**
 * The background syncs as App starts them on a start after the privacy consent (DeferredInitializer ->
 * ServiceHub: cache database, experiments, the TaskHandler thread), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSyncTest {
    Application app;

    @Before
    public void startApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        BackendRule.start();
        // As in a new process: no cached preferences, no database, no sync thread yet.
        CachedPreferences.instances.clear();
        CacheStore.TABLES.clear();
        ServiceHub.handler = null;
    }

    @After
    public void stopSyncThread() {
        ServiceHub.handler.getLooper().quit();
        SyncEndpoints.authFlag = "1";
    }

    @Test
    public void oneCycleStoresTheAuthFlagAndTheUsageReply() throws Exception {
        SyncEndpoints.authFlag = "0";
        SyncEndpoints.publishGroup("group-1", "ad_gap", 30);
        startAfterConsent();

        String key = "ad_gap" + CacheRecord.Companion.getDefaultModule();
        await(() -> "0".equals(PrefsStore2.getString("auth_flag", null)) && CacheStore.readValue(key) != null);
        assertEquals("30", CacheStore.readValue(key));
        assertEquals(SyncEndpoints.intervalMinutes * 60000L, Prefs.getLong(app, "bfsit", 0L));
    }

    @Test
    public void scheduledDownloadKeepsAMatchingFileAndRejectsAWrongChecksum() throws Exception {
        SyncEndpoints.publishFile("good.properties", "a=1".getBytes(StandardCharsets.UTF_8), null);
        SyncEndpoints.publishFile("bad.properties", "b=2".getBytes(StandardCharsets.UTF_8), "0000");
        startAfterConsent();

        await(() -> stateOf("bad.properties") == 128 && new File(app.getFilesDir(), "good.properties").exists());
        assertEquals("a=1", new String(Files.readAllBytes(new File(app.getFilesDir(), "good.properties").toPath()), StandardCharsets.UTF_8));
        assertEquals("1", ConfigCache.getProperty("good.properties", "a", null));
        assertFalse(new File(app.getFilesDir(), "bad.properties").exists());
    }

    @Test
    public void aKeyLookedUpBeforeTheSyncServesTheSyncedValue() throws Exception {
        SyncEndpoints.publishGroup("group-1", "splash_gap", 30);
        String key = "splash_gap" + CacheRecord.Companion.getDefaultModule();
        assertEquals("5", ConfigCache.getString(key, "5"));
        startAfterConsent();

        await(() -> CacheStore.readValue(key) != null);
        assertEquals("30", ConfigCache.getString(key, "5"));
    }

    @Test
    public void scheduledDownloadKeepsTheCaseOfTheFileName() throws Exception {
        SyncEndpoints.publishFile("Mixed.properties", "m=1".getBytes(StandardCharsets.UTF_8), null);
        startAfterConsent();

        await(() -> stateOf("Mixed.properties") == 128 || new File(app.getFilesDir(), "Mixed.properties").exists());
        assertEquals("1", ConfigCache.getProperty("Mixed.properties", "m", null));
    }

    @Test
    public void experimentFromTheServerIsStoredAndServed() throws Exception {
        SyncEndpoints.publishExperiment("f1", "l1", "v1", Collections.singletonList("exp_key"), System.currentTimeMillis() + 3600000L, 1);
        startAfterConsent();
        ServiceHub.flush();

        await(() -> CallbackRegistry.getId() != null);
        assertTrue(CallbackRegistry.getId().contains("\"v1\""));
        CacheEntry stored = CacheStore.loadSet().iterator().next();
        assertTrue(stored.pinned);
        assertEquals(Collections.singleton("exp_key"), stored.sets);
        ServiceHub.flush();
        await(() -> String.valueOf(SyncEndpoints.reportedExperiments).contains("v1"));
    }

    /** The splash stored the user's consent; the app's next start runs its deferred start-up. */
    void startAfterConsent() {
        EventDispatcher.setPrivacyAccepted(true);
        App next = new App(app, 15, false, 0L, 0L, new Intent());
        next.onBaseContextAttached(app);
        next.onCreate();
    }

    static int stateOf(String name) {
        for (CacheFile file : CacheStore.loadPendingFiles()) {
            if (file.fileName.equals(name)) {
                return file.state;
            }
        }
        return 0;
    }

    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
