package com.app.service.init;

import android.app.Application;

import app.cache.sync.ServiceHub;

/**
 * The start-up work App defers until the user has agreed to the privacy policy.
 */
public final class DeferredInitializer {
    public static final DeferredInitializer instance = new DeferredInitializer();

    /**
     * Starts ServiceHub with the application every time it is called.
     */
    public final void init(Application application) {
        ServiceHub.start(application);
    }
}
