package com.weldeza.stepcount.project;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import uce.ua2.deviceinfo.SdkFacade;

/**
 * Robolectric starts each test's App in the class loader of the tests before it, where a phone
 * starts a new process: the tracking SDKs' switch (turned on by the privacy consent) starts off
 * again, so App doesn't install Tinker a second time into the same runtime.
 */
public class NewProcessPerTest implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        SdkFacade.enabled = false;
    }
}
