package app.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import app.coin.signin.SignInFragment;
import app.coin.task2.DailyRewardManager;
import app.device3.ToolsFragment;
import app.mine.ui.MineFragment;

/** The home screen reached from the launcher: its tabs, the tab from the Intent, the back-press exit hint, the daily reward. */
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

    // Tabs 1 (make money) and 2 (phrase) come with their providers' issues. A tap on tab 3 opens the
    // lucky-carousel popup first (HomeChannel.start), whose option labels are lost hidden strings.
    @Test
    public void tabsSwitchOnATapAndFromTheIntent() {
        assertTrue(shownTab() instanceof SignInFragment);
        home.tabBar.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownTab() instanceof ToolsFragment);
        assertEquals(4, home.tabBar.getCurrentItem());

        showTabOfIntent(3);
        assertTrue(shownTab() instanceof MineFragment);
        showTabOfIntent(0);
        assertTrue(shownTab() instanceof SignInFragment);
        assertEquals(0, home.tabBar.getCurrentItem());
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
