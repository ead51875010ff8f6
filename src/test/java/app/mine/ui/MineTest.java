package app.mine.ui;

import static app.chart.HomeLaunch.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountHelper;
import app.account.state.AccountHolder;
import app.analytics.ChannelRegistry;
import app.chart.CarouselView;
import app.chart.HomeActivity;
import app.chart.HomeLaunch;
import app.chart.StepItemView;
import app.coin.signin.ViewIds;
import app.coin.task.CoinState;
import app.error2.ErrorCodeException;
import app.fitness.ui.common.R;
import app.login.base.LoginAction;
import app.login.base.LoginListener;
import app.login.session.DataRecord;
import app.makemoney.DrawableRes2;
import app.makemoney.StringRes;
import app.ui.contract.UiContract;
import app.wallet.withdraw.list.CountdownDialog;
import backend.AccountEndpoints;
import backend.BackendRule;
import backend.BackendServer;
import kotlin.Unit;
import org.n.account.core.data.DbProvider;

/** The mine tab (home tab 3), the mine channel and the login code, after the launcher's start. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @ClassRule
    public static BackendRule backend = new BackendRule();
    @Rule
    public HomeLaunch launch = new HomeLaunch();

    private HomeActivity home;
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void setUp() {
        home = launch.start();
        AccountHolder.INSTANCE.setAccountInfo(null);
        DbProvider.cachedFlag = null;
        await(() -> !CoinState.INSTANCE.getRateText().isEmpty());
    }

    private static int coins() {
        return Integer.parseInt(CoinState.INSTANCE.getRateText());
    }

    private kotlin.jvm.functions.Function1<Boolean, Unit> result() {
        return ok -> {
            results.add(ok);
            return Unit.INSTANCE;
        };
    }

    private static void earn(int amount) {
        int before = coins();
        ChannelRegistry.getCoinChannel().signRelation("", amount, "1", bean -> Unit.INSTANCE);
        await(() -> coins() == before + amount);
    }

    @Test
    public void mineTabShowsTheBalanceAndVersionAndFollowsCoinEvents() {
        home.tabBar.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) home.fragmentSwitcher.currentFragment();
        TextView balance = mine.requireView().findViewById(DrawableRes2.TIP_TEXT);
        assertEquals(home.getString(StringRes.BALANCE_FORMAT, CoinState.INSTANCE.getRateText()), balance.getText().toString());
        assertEquals(app.device.AppInfo.getVersionName(),
                ((TextView) mine.requireView().findViewById(DrawableRes2.VERSION_TEXT)).getText().toString());
        earn(30);
        assertEquals(home.getString(StringRes.BALANCE_FORMAT, CoinState.INSTANCE.getRateText()), balance.getText().toString());
    }

    // The lucky-carousel popup the tab offers: its spin highlights only the item it has reached.
    @Test
    public void carouselSpinHighlightsOnlyTheItemReached() {
        home.tabBar.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        CarouselView carousel = popup.findViewById(ViewIds.optionCarousel);
        carousel.actionButton.performClick();
        await(() -> carousel.focusIndex >= 2);
        for (UiContract item : carousel.items) {
            Drawable background = ((StepItemView) item).backgroundView.getBackground();
            boolean focused = shadowOf(background).getCreatedFromResId() == R.drawable.resource_focused_background;
            assertEquals(item == carousel.items[carousel.focusIndex], focused);
        }
        popup.findViewById(ViewIds.optionCloseButton).performClick();
    }

    @Test
    public void checkWithoutLoginLogsInThroughTheLoginCode() {
        int logins = AccountEndpoints.logins;
        assertFalse(ChannelRegistry.getMineChannel().isRealNameVerified());
        ChannelRegistry.getMineChannel().checkLogin(home, result());
        await(() -> !results.isEmpty());
        assertEquals(List.of(true), results);
        assertEquals(logins + 1, AccountEndpoints.logins);
        assertTrue(ChannelRegistry.getMineChannel().isRealNameVerified());
    }

    @Test
    public void silentLoginStoresTheAccountAndAFailedOneReportsIt() throws Exception {
        DataRecord[] record = new DataRecord[1];
        String[] failure = new String[1];
        LoginListener listener = new LoginListener() {
            public void onPrePrepare(int type) {
            }

            public void onPrepareFinish() {
            }

            public void onPreLogin(int type) {
            }

            public void onLoginSuccess(DataRecord data) {
                record[0] = data;
            }

            public void onLoginFailed(int type, String message) {
                failure[0] = String.valueOf(message);
            }
        };
        LoginAction.Factory.create(home, 11).start(listener);
        await(() -> record[0] != null);
        assertTrue(Integer.parseInt(record[0].name) > 10000);
        assertTrue(AccountHelper.hasRecord(home));

        BackendServer.Endpoint real = BackendServer.endpoint("/account/login", p -> new BackendServer.Raw(500, "down"));
        try {
            LoginAction.Factory.create(home, 11).start(listener);
            await(() -> failure[0] != null);
        } finally {
            BackendServer.endpoint("/account/login", real);
        }
        // login types the app's config doesn't allow are refused
        try {
            LoginAction.Factory.create(home, 3);
            fail();
        } catch (ErrorCodeException expected) {
        }
    }

    @Test
    public void rewardWithABoundAccountReachesTheBackendAndShowsTheSuccessDialog() {
        BackendServer.Endpoint real = app.wallet.WalletTest.bindWechat();
        try {
            earn(10000);
            int before = coins();
            ChannelRegistry.getMineChannel().submitSteps(home, 1, 100, 1.0, "", result());
            await(() -> !results.isEmpty());
            assertEquals(List.of(true), results);
            assertTrue(app.wallet.WalletTest.shown(CountdownDialog.class) != null);
            await(() -> coins() == before - 10000);
        } finally {
            BackendServer.endpoint("/promotion/basic", real);
        }
    }

    @Test
    public void rewardWithoutWechatTakesTheBindPathAndIsRefused() {
        int before = coins();
        ChannelRegistry.getMineChannel().submitSteps(home, 1, 100, 1.0, "", result());
        await(() -> !results.isEmpty());
        assertEquals(List.of(false), results);
        assertNull(app.wallet.WalletTest.shown(CountdownDialog.class));
        assertEquals(before, coins());
        assertEquals(home.getString(StringRes.BIND_MESSAGE), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardFromANonActivityContextOnTheBindPathAnswersFalse() {
        // the in-app WeChat binding is offered, but the application context can't start it
        home.getSharedPreferences("cached_blobs", android.content.Context.MODE_PRIVATE).edit().putBoolean("", true).commit();
        ChannelRegistry.getMineChannel().submitSteps(home.getApplicationContext(), 1, 100, 1.0, "", result());
        await(() -> !results.isEmpty());
        assertEquals(List.of(false), results);
    }

    @Test
    public void withdrawLevelAndAccountComeFromTheBackend() {
        int[] level = new int[2];
        ChannelRegistry.getMineChannel().queryRank("", (id, amount) -> {
            level[0] = id;
            level[1] = amount;
            return Unit.INSTANCE;
        });
        await(() -> level[0] != 0);
        assertEquals(1, level[0]);
        assertEquals(100, level[1]);
        ChannelRegistry.getMineChannel().loadAccount(false, info -> Unit.INSTANCE);
        await(() -> AccountHolder.INSTANCE.getAccountInfo() != null);
        assertEquals("walker", AccountHolder.INSTANCE.getAccountInfo().getNickName());
    }
}
