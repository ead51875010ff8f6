package com.weldeza.stepcount.project;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.splash.EventDispatcher;
import app.analytics.ChannelRegistry;
import app.base.BaseApp;
import app.coin.channel.CoinChannelImpl;
import app.event.activity.ActivityTracker;
import app.sdk.SdkInitializer;
import app.storage2.StorageHolder;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The manifest's Application starts App: storage opened, modules initialised, and the stored
     * privacy flag read: not agreed, no SDK start; once agreed, the next start starts the SDKs.
     */
    @Test
    public void startReadsPrivacyFlagAndRunsModules() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric instantiates the manifest's Application class.
        assertTrue(app instanceof AppTinkerApplication);
        assertNotNull(StorageHolder.getMmkv());
        assertSame(app, BaseApp.appApplication);
        // Creating an activity must make ActivityTracker report it as the top activity.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        assertSame(activity, ActivityTracker.Companion.getInstance().getTopActivity());

        // The SDK flag is static: another test of this JVM may have set it; start again from false.
        SdkInitializer.initialized = false;
        // Each start builds a new App on the same Application, so both starts read the stored
        // flag.
        App like = start(app);
        assertFalse(like.isAgreePrivacy);
        assertFalse(SdkInitializer.initialized);

        EventDispatcher.setPrivacyAccepted(true);
        like = start(app);
        assertTrue(like.isAgreePrivacy);
        assertTrue(SdkInitializer.initialized);
        // Reset, so that later tests in this JVM start from not agreed.
        EventDispatcher.setPrivacyAccepted(false);
    }

    /**
     * onBaseContextAttached runs before onCreate, the same order as a real start.
     */
    private static App start(Application app) {
        App like = new App(app, 15, false, 0L, 0L, new Intent());
        like.onBaseContextAttached(app);
        like.onCreate();
        return like;
    }

    /** After start-up (ARouter.init), the registry resolves a bridge to its @Route provider, once. */
    @Test
    public void registryResolvesProvider() {
        assertTrue(ChannelRegistry.getCoinChannel() instanceof CoinChannelImpl);
        // Repeated lookups return the same provider instance.
        assertSame(ChannelRegistry.getCoinChannel(), ChannelRegistry.getCoinChannel());
    }
}
