package app.coin.signin;

import static app.chart.HomeLaunch.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ad.dialog.AdLoadingDialog;
import app.analytics.user.RefreshUserDataEvent;
import app.chart.HomeActivity;
import app.chart.HomeLaunch;
import app.core.module.signin.dialog.CoinRewardDialog;
import app.pair.LongPair;
import backend.BackendRule;
import backend.BackendServer;

/** The sign-in tab (home tab 0 after the launcher): claims after the watch-an-ad step, the reward dialog, the step poll. */
@RunWith(RobolectricTestRunner.class)
public class SignInTabTest {
    /**
     * A class rule, so one backend serves every test in the class.
     */
    @ClassRule
    public static BackendRule backend = new BackendRule();
    @Rule
    public HomeLaunch launch = new HomeLaunch();

    private HomeActivity home;
    private SignInFragment fragment;
    private int refreshes;
    private int coinUpdates;
    private int stepPolls;

    @Subscribe
    public void onRefresh(RefreshUserDataEvent event) {
        refreshes++;
    }

    @Subscribe
    public void onCoins(app.coin.task.CoinState state) {
        coinUpdates++;
    }

    @Subscribe
    public void onSteps(LongPair steps) {
        stepPolls++;
    }

    @Before
    public void setUp() {
        home = launch.start();
        fragment = (SignInFragment) home.fragmentSwitcher.currentFragment();
        // Registered after the launch, so events posted during start-up aren't counted.
        EventBus.getDefault().register(this);
        // Waits for the first coin load, so tests compare against a real starting value.
        await(() -> !coins().isEmpty());
    }

    @After
    public void tearDown() {
        // Unregistered so that a later test's events don't reach this instance's counters.
        EventBus.getDefault().unregister(this);
    }

    private String coins() {
        return ((TextView) fragment.requireView().findViewById(ViewIds.coinText)).getText().toString();
    }

    // Taps a sign icon and lets the watch-an-ad dialog report a reward worth `price` (the ad SDK's
    // reward callback: the channel's slot keys are lost hidden strings, so no stand-in ad reaches it).
    private void claimWithAdReward(double price) {
        // Reset here so that a caller waiting on coinUpdates sees only the updates from this
        // claim.
        coinUpdates = 0;
        fragment.requireView().findViewById(ViewIds.leftIcon).performClick();
        // Idles so the tap's posted work has opened the dialog before the latest one is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AdLoadingDialog) dialog).finish(false, price, "1");
    }

    @Test
    public void claimAfterTheAdRaisesTheCoinsShown() {
        int before = Integer.parseInt(coins());
        claimWithAdReward(20.0);
        await(() -> !coins().equals(String.valueOf(before)));
        assertEquals(before + 20, Integer.parseInt(coins()));
        // A successful claim asks for exactly one user-data refresh.
        assertEquals(1, refreshes);
    }

    @Test
    public void failedClaimLeavesTheCoins() {
        String before = coins();
        // endpoint returns the handler it replaces; the finally block puts it back so that later
        // tests get the normal backend.
        BackendServer.Endpoint real = BackendServer.endpoint("/promotion/relation_task",
                p -> new BackendServer.Raw(500, "down"));
        try {
            claimWithAdReward(20.0);
            // A coin update still arrives when the claim fails; waiting for it shows the claim has
            // finished before the coins are compared.
            await(() -> coinUpdates > 0);
        } finally {
            BackendServer.endpoint("/promotion/relation_task", real);
        }
        assertEquals(before, coins());
        assertEquals(0, refreshes);
    }

    @Test
    public void signEntryOpensTheWeeksRewardDialog() {
        fragment.requireView().findViewById(ViewIds.signEntry).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CoinRewardDialog);
        dialog.findViewById(ViewIds.viewIdClose).performClick();
        assertFalse(dialog.isShowing());
    }

    // Today's steps are polled every 30 s while the tab shows, every 30 min while another tab does.
    @Test
    public void stepPollFollowsTheTabsVisibility() {
        home.tabBar.getChildAt(4).performClick();
        stepPolls = 0;
        // 65 s on another tab gives no poll, since that falls well inside the 30-minute period.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertEquals(0, stepPolls);
        home.tabBar.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        // Back on tab 0, 65 s at the 30 s period yields three polls.
        assertEquals(3, stepPolls);
    }
}
