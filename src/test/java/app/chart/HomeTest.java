package app.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.coin.signin.ColorIds;
import app.coin.signin.SignInFragment;
import app.coin.signin.ViewIds;
import app.coin.task2.DailyRewardManager;
import app.device3.ToolsFragment;
import app.mine.ui.MineFragment;
import app.ui.option.OptionDialog;

/** The home screen reached from the launcher: its tabs, the tab from the Intent, the carousel popup, the back-press exit hint, the daily reward. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public HomeLaunch launch = new HomeLaunch();
    private HomeActivity home;

    @Before
    public void setUp() {
        home = launch.start();
    }

    private Fragment shownTab() {
        return home.fragmentSwitcher.currentFragment();
    }

    private static boolean dailyRewardListening() {
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (w.broadcastReceiver == DailyRewardManager.receiver) {
                return true;
            }
        }
        return false;
    }

    // Tabs 1 (make money) and 2 (phrase) are tested with their providers (MakeMoneyTabTest, PhraseFeedTest).
    @Test
    public void tabsSwitchOnATapAndFromTheIntent() {
        assertTrue(shownTab() instanceof SignInFragment);
        tap(4);
        assertTrue(shownTab() instanceof ToolsFragment);
        assertEquals(4, home.tabBar.getCurrentItem());
        assertEquals(home.getColor(ColorIds.tabTextSelected), labelColour(4));
        assertEquals(home.getColor(ColorIds.tabTextNormal), labelColour(0));
        showTabOfIntent(0);
        assertTrue(shownTab() instanceof SignInFragment);
        assertEquals(0, home.tabBar.getCurrentItem());
        tap(3);
        assertTrue(shownTab() instanceof MineFragment);
        closeCarouselPopup();
    }

    // The mine tab offers the lucky-carousel popup (HomeChannel.start) until it is closed once. (Closed,
    // its flag shares the lost key of SettingsHolder's flags: the sign-in tab shown after it takes the
    // hidden route of navigateToTaskHub, which ARouter refuses, so no test returns to tab 0 after it.)
    @Test
    public void carouselPopupOnTheMineTabUntilClosed() {
        tap(3);
        closeCarouselPopup();
        tap(4);
        Dialog closed = ShadowDialog.getLatestDialog();
        tap(3);
        assertSame(closed, ShadowDialog.getLatestDialog());
    }

    private int labelColour(int tab) {
        return ((TextView) home.tabBar.getChildAt(tab).findViewById(app.res.ids.ViewIds.TAB_LABEL)).getCurrentTextColor();
    }

    private void tap(int tab) {
        home.tabBar.getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void closeCarouselPopup() {
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof OptionDialog);
        popup.findViewById(ViewIds.optionCloseButton).performClick();
        assertFalse(popup.isShowing());
    }

    private void showTabOfIntent(int tab) {
        launch.controller.newIntent(new Intent().putExtra(HomeActivity.EXTRA_TAB_INDEX, tab));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backPressShowsTheExitHintThenExits() {
        home.onBackPressed();
        assertEquals(home.getString(app.coin.signin.StringIds.backPressHint), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void dailyRewardListensWhileHomeIsShown() {
        assertTrue(dailyRewardListening());
        launch.controller.pause().stop().destroy();
        assertFalse(dailyRewardListening());
    }
}
