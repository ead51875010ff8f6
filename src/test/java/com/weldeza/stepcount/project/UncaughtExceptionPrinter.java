package com.weldeza.stepcount.project;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * What a phone's runtime has before the first test, installed by surefire: a JVM default handler
 * (Bugly (CrashHelper) hands uncaught exceptions on to the previous default handler and ends the
 * process when there is none, which would end the test JVM; this one prints the exception), and the
 * VM name Dalvik, by which Retrofit delivers its answers on the main looper as on a device.
 */
public class UncaughtExceptionPrinter extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        // testRunStarted runs once, before any test class and its @BeforeClass.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        // Set before any test so the value is in place before Retrofit first reads it.
        System.setProperty("java.vm.name", "Dalvik");
    }
}
