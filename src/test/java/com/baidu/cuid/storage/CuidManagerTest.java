package com.baidu.cuid.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CuidManagerTest {

    /** The CUID comes from the android id (API 23+), so a restart gives the same id; the legacy file goes. */
    @Test
    public void cuidKeptAcrossRestarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        File legacy = LegacyCuidFile.getLegacyFile(app);
        // createNewFile returns false if the file already exists, so this also requires that no
        // legacy file is left from earlier.
        assertTrue(legacy.createNewFile());
        // Clearing the singleton makes getId compute the id again, as a fresh process would.
        CuidManager.instance = null;

        String id = CuidManager.getId(app);
        // The id is 32 uppercase hex digits followed by "|0".
        assertTrue(id, id.matches("[0-9A-F]{32}\\|0"));
        assertFalse(legacy.exists());

        CuidManager.instance = null; // a new process
        assertEquals(id, CuidManager.getId(app));

        // A different android id must give a different CUID once the singleton is cleared.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "ffff000011112222");
        CuidManager.instance = null;
        assertFalse(id.equals(CuidManager.getId(app)));
    }
}
