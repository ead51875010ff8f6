package com.weldeza.stepcount.project;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

import app.event.activity.ActivityTracker;
import app.tasks.TaskManager;
import app.tasks.repository.TasksRepository;
import uce.ua2.deviceinfo.SdkFacade;

/**
 * Robolectric starts each test's App in the class loader of the tests before it, where a phone
 * starts a new process: the singletons that hold the previous App's state start empty again (the
 * tracking SDKs' switch, so App doesn't install Tinker a second time; the task repository with
 * its context and pending calls; no back press waiting for a second one).
 */
public class NewProcessPerTest implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        SdkFacade.enabled = false;
        TaskManager.instance = null;
        ReflectionHelpers.setStaticField(TasksRepository.class, "instance", null);
        if (ActivityTracker.getInstance() != null) {
            ActivityTracker.setThrottling(ActivityTracker.getInstance(), false);
        }
    }
}
