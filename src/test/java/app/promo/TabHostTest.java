package app.promo;

import static app.chart.HomeLaunch.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ads.util.StringDecoder;
import app.analytics.ChannelRegistry;
import app.cynotia.CynotiaFragment;
import app.device.AppInfo;
import app.device3.ToolsFragment;
import app.sdk.PrivacyConfig;
import app.steps.ui.StepsFragment;
import app.storage2.StorageHolder;
import app.ui.settings.SettingsFragment;
import app.web.WebFragment;
import backend.BackendRule;

/** The tab host (TabHostActivity over TabActivity): its five tabs, the settings tab's switch, the H5 web tab. */
@RunWith(RobolectricTestRunner.class)
public class TabHostTest {
    /**
     * One backend is started for the whole class and shared by all of its tests.
     */
    @ClassRule
    public static BackendRule backend = new BackendRule();

    private TabHostActivity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(TabHostActivity.class).setup().get();
    }

    /**
     * Tab indexes are the tab bar's child positions, 0 to 4. Idling the main looper lets queued
     * main-thread work, such as the fragment switch, finish before the current fragment is read.
     */
    private Fragment tap(int tab) {
        host.tabBar.getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return host.fragmentSwitcher.currentFragment();
    }

    /**
     * The cast holds only while the bar's background is a plain ColorDrawable. Any other drawable
     * throws ClassCastException.
     */
    private int barColor() {
        return ((ColorDrawable) host.tabBar.getBackground()).getColor();
    }

    // Tab 0 keeps the plain bar colour, every other tab highlights it.
    @Test
    public void eachTabOpensItsScreen() {
        assertTrue(host.fragmentSwitcher.currentFragment() instanceof CynotiaFragment);
        int plain = ContextCompat.getColor(host, StepManager.tabBackground);
        assertEquals(plain, barColor());
        assertTrue(tap(1) instanceof StepsFragment);
        assertEquals(ContextCompat.getColor(host, StepManager.tabBackgroundHighlight), barColor());
        assertTrue(tap(2) instanceof WebFragment);
        assertTrue(tap(3) instanceof SettingsFragment);
        assertTrue(tap(4) instanceof ToolsFragment);
        assertTrue(tap(0) instanceof CynotiaFragment);
        assertEquals(plain, barColor());
    }

    @Test
    public void backPressShowsTheExitHint() {
        host.onBackPressed();
        // The hint is matched by its text against the newest toast, so an older toast can't
        // satisfy it.
        assertEquals(host.getString(ThemeIds.resourceId24), ShadowToast.getTextOfLatestToast());
    }

    // The switch's value is stored, and the ad SDK's privacy settings read it back (personalised ads).
    @Test
    public void settingsSwitchIsStoredAndReadBack() {
        // requireView throws if the fragment has no view yet. tap's idling makes sure it has one.
        View view = tap(3).requireView();
        assertEquals(String.valueOf(ChannelRegistry.getStepCounterChannel().getStepCount()),
                ((TextView) view.findViewById(ViewIds.stepsCountText)).getText().toString());
        assertEquals(AppInfo.getVersionName(), ((TextView) view.findViewById(ViewIds.settingsVersionText)).getText().toString());
        SwitchCompat toggle = view.findViewById(ViewIds.switchSetting);
        // Two rounds flip the switch both ways, whatever its starting state.
        for (int i = 0; i < 2; i++) {
            boolean before = toggle.isChecked();
            toggle.performClick();
            // The default passed is the old value, so a missing stored key fails the check instead
            // of passing it.
            assertEquals(!before, StorageHolder.INSTANCE.getBoolean(StringDecoder.decode(""), before));
            assertEquals(!before, new PrivacyConfig().isProgrammaticRecommend());
        }
    }

    // After the mine channel's login check the tab loads the configured page (the stand-in) and offers the bridge.
    @Test
    public void webTabLoadsThePageWithItsBridge() throws Exception {
        View view = tap(2).requireView();
        WebView web = view.findViewById(ViewIds.web_view);
        // The page loads only after an asynchronous step, so the test waits for the first loaded
        // URL.
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(System.getProperty("stepcount.baseUrl"), shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        Object bridge = shadowOf(web).getJavascriptInterface(StringDecoder.decode(""));
        // The constructor throws JSONException unless getAppInfo returns a JSON object, and that
        // fails the test.
        new JSONObject(((WebFragment.JsBridge) bridge).getAppInfo());

        View overlay = view.findViewById(ViewIds.chart_listener);
        // The page client's callbacks are driven directly. The overlay shows while a page loads
        // and hides when it finishes.
        shadowOf(web).getWebViewClient().onPageStarted(web, "about:blank", null);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        assertNotEquals(View.VISIBLE, overlay.getVisibility());
    }
}
