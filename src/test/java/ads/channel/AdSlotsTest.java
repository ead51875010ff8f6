package ads.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.weldeza.bridge.ads.IAdsChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.splash.FullVideoAdapter;
import ad.splash.NativeView;
import ad.splash.OverlayView;
import ads.config.EventCallbacks;
import ads.util.StringDecoder;
import app.analytics.ChannelRegistry;
import app.lookup.StringTable;
import app.lookup.ViewManager;
import app.sdk.SdkInitializer;

/**
 * Ad slots as the ads channel shows them: ViewManager builds the slot's adapter from its
 * configuration ("type" + separator + media tag; here from the app's built-in slot table, whose
 * first-commit entries and the channel's own slot keys are lost hidden strings, so the test names
 * its slots), the adapter loads through the ad SDK and hands the ad's events to the app's
 * EventCallbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    /** The separator between a slot's ad type and its media tag in its configuration. */
    private static final String SEPARATOR = StringDecoder.decode("OA==");

    private Activity activity;
    private FrameLayout container;
    private final List<String> events = new ArrayList<>();
    private final EventCallbacks callbacks = new EventCallbacks() {
        @Override
        public void onStart() {
            events.add("loaded");
        }

        @Override
        public void onPause() {
            events.add("load failed");
        }

        @Override
        public void onRestart() {
            events.add("shown");
        }

        @Override
        public void onEvent(String ecpm, String ritId) {
            events.add("closed");
        }

        @Override
        public void onTrimMemory() {
            events.add("ready");
        }

        @Override
        public void onResume() {
            events.add("show failed");
        }
    };

    @Before
    public void setUp() {
        // The app has started (identity, storage, routes); the splash sets up the ad SDK.
        SdkInitializer.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void tearDown() {
        ViewManager.INSTANCE.destroy();
    }

    private void showSlot(String slot, int adType) {
        StringTable.getMap().put(slot, adType + SEPARATOR + slot + "_tag");
        ViewManager.INSTANCE.show(activity, slot, container, true, false, 1, callbacks);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerIsPlacedIntoItsContainer() {
        showSlot("home_banner", 5);
        assertEquals(Arrays.asList("ready"), events);
        assertEquals(1, container.getChildCount());
        assertTrue(ViewManager.INSTANCE.isAdReady("home_banner"));
    }

    @Test
    public void splashShowsInItsContainerAndItsSkipReachesTheApp() {
        showSlot("splash", 1);
        assertEquals(Arrays.asList("loaded", "shown"), events);
        assertEquals(1, container.getChildCount());

        container.getChildAt(0).performClick();
        assertEquals(Arrays.asList("loaded", "shown", "closed"), events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void splashPreloadedForTheRegisteredActivityShowsAtOnceWhenAsked() {
        ChannelRegistry.getAdsChannel().initAds(Activity.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout splashContainer = new FrameLayout(host);
        host.setContentView(splashContainer);
        StringTable.getMap().put("splash", 1 + SEPARATOR + "splash_tag");
        ViewManager.INSTANCE.show("splash", splashContainer, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, splashContainer.getChildCount());

        ViewManager.INSTANCE.show(host, "splash", splashContainer, true, false, 1, callbacks);
        assertEquals(Arrays.asList("shown"), events);
        assertEquals(1, splashContainer.getChildCount());
    }

    @Test
    public void channelPutsItsOverlayViewOntoTheActivityWindowAndTakesItOff() {
        IAdsChannel channel = ChannelRegistry.getAdsChannel();
        View overlay = channel.createAdView(activity);
        assertTrue(channel.attachAdView(activity, activity, overlay));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(overlay.isAttachedToWindow());

        assertTrue(channel.destroyAdView(activity, overlay));
        assertFalse(overlay.isAttachedToWindow());
    }

    @Test
    public void loadWhileOfflineReachesTheErrorPath() {
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        showSlot("splash", 1);
        assertEquals(Arrays.asList("load failed"), events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void fullVideoSlotLoadsAgainAfterAFailedAndAShownLoad() {
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        showSlot("full_video", 8);
        assertEquals(Arrays.asList("load failed"), events);

        shadowOf(connectivity).setActiveNetworkInfo(network);
        events.clear();
        showSlot("full_video", 8);
        assertEquals(Arrays.asList("loaded", "shown"), events);

        events.clear();
        showSlot("full_video", 8);
        assertEquals(Arrays.asList("loaded", "shown"), events);
    }

    @Test
    public void videoThatFailsWhilePlayingIsReportedAsAFailedShow() {
        showSlot("full_video", 8);
        ((FullVideoAdapter) ViewManager.getViews().get("full_video")).loader.getAd().listener.onVideoError();
        showSlot("reward_video", 4);
        ((NativeView) ViewManager.getViews().get("reward_video")).holder.getRewardAd().listener.onVideoError();
        showSlot("interstitial_full", 6);
        ((OverlayView) ViewManager.getViews().get("interstitial_full")).loader.getAd().listener.onVideoError();
        assertEquals(3, events.stream().filter("show failed"::equals).count());
        assertFalse(events.contains("ready"));
    }
}
