package app.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnvironmentChecksTest {

    /**
     * The clone and Xposed checks on a Robolectric device. Their path tables (envcheck.EncodedStrings)
     * are lost hidden data, so every table entry is "": each path then "contains" one, and the
     * data-dir and maps checks report a hit, as the code decides. A JVM stack has no ZygoteInit at its
     * bottom, so the stack check reports a hook; uid, package list, class probe and maps keyword don't.
     */
    @Test
    public void outcomesOnARobolectricDevice() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(EnvironmentChecks.hasSuspectDataPath(app));
        assertTrue(EnvironmentChecks.hasSuspectMappedLibrary());
        assertFalse(EnvironmentChecks.isSecondaryUserUid());
        assertFalse(EnvironmentChecks.hasDuplicatePackage(app));
        // A null context reports no duplicate instead of throwing.
        assertFalse(EnvironmentChecks.hasDuplicatePackage(null));

        // The Throwable is created here, so its stack is this test's JVM stack.
        assertTrue(new XposedDetector(new Throwable()).hasSuspectStackTrace());
        assertFalse(XposedDetector.hasClassLoadAnomaly());
        assertFalse(XposedDetector.hasXposedMapsEntry());
    }
}
