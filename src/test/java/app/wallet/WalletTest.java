package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.chart.HomeLaunch.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.DateFormat;
import java.util.List;
import java.util.Map;

import app.account.state.AccountHolder;
import app.analytics.ChannelRegistry;
import app.chart.HomeActivity;
import app.chart.HomeLaunch;
import app.chart.WalletActivity;
import app.chart.WithdrawActivity;
import app.coin.task.CoinState;
import app.core.common.wallet.withdraw.dialog.AlertDialogFragment;
import app.dialog.ConfirmDialog;
import app.dialog.LoadingDialog;
import app.makemoney.DrawableRes2;
import app.makemoney.PrefsHolder;
import app.wallet.withdraw.list.CountdownDialog;
import backend.BackendRule;
import backend.BackendServer;
import kotlin.Unit;

/**
 * The wallet (WalletActivity) and the withdrawal history (WithdrawActivity), each started by its
 * Intent after the launcher has brought up the home screen (which loads the coins).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * One backend serves every test in the class. Any endpoint a test replaces is put back in that
     * test's finally block.
     */
    @ClassRule
    public static BackendRule backend = new BackendRule();
    @Rule
    public HomeLaunch launch = new HomeLaunch();

    private HomeActivity home;

    @Before
    public void setUp() {
        home = launch.start();
        // The account is cleared so none carries over from an earlier test. An empty rate text
        // means the coins haven't loaded yet.
        AccountHolder.INSTANCE.setAccountInfo(null);
        await(() -> !CoinState.INSTANCE.getRateText().isEmpty());
    }

    static int coins() {
        // The rate text must be a plain integer; anything else throws NumberFormatException.
        return Integer.parseInt(CoinState.INSTANCE.getRateText());
    }

    /** Coins earned through the coin channel's sign relation (the reward step of every task). */
    static void earn(int amount) {
        int before = coins();
        ChannelRegistry.getCoinChannel().signRelation("", amount, "1", bean -> Unit.INSTANCE);
        // The callback is ignored. The balance rising by the amount shows the backend took it.
        await(() -> coins() == before + amount);
    }

    /** The user's account as bound to WeChat (the sign-in service's bind can't run here). */
    @SuppressWarnings("unchecked")
    public static BackendServer.Endpoint bindWechat() {
        // The array lets the handler call the endpoint it replaces. endpoint returns the previous
        // one, which answers first and then gets openId added. Callers must put it back.
        BackendServer.Endpoint[] real = new BackendServer.Endpoint[1];
        real[0] = BackendServer.endpoint("/promotion/basic", p -> {
            // The answer must be a mutable map, or put throws.
            Map<String, Object> account = (Map<String, Object>) real[0].answer(p);
            account.put("openId", "wx-walker");
            return account;
        });
        return real[0];
    }

    private WithdrawFragment openWallet() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WithdrawFragment fragment = (WithdrawFragment) wallet.getSupportFragmentManager().findFragmentById(DrawableRes2.fragmentContainer);
        // Three withdraw levels load; the tests tap positions 0 and 2.
        await(() -> fragment.adapter.getItemCount() == 3);
        return fragment;
    }

    /** The dialog of that kind on screen (others, such as the daily reward's, may show over it). */
    public static Dialog shown(Class<? extends Dialog> kind) {
        // Only dialogs still showing count. Returns null if none of that kind is showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (kind.isInstance(dialog) && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void tapLevel(WithdrawFragment fragment, int position) {
        RecyclerView list = fragment.requireView().findViewById(DrawableRes2.recycler_view);
        // Idling first lets the list lay out; otherwise findViewHolderForAdapterPosition returns
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(DrawableRes2.actionButtonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withdrawWithEnoughCoinsLowersTheBalanceAndShowsTheResult() {
        BackendServer.Endpoint real = bindWechat();
        try {
            // 20000 coins cover the 1 yuan level, which costs 10000, so the balance ends at before
            // - 10000.
            earn(20000);
            WithdrawFragment fragment = openWallet();
            int before = coins();
            assertEquals(String.valueOf(before), text(fragment.requireView(), DrawableRes2.tv_sum));
            assertEquals("1.0元", text(fragment.requireView(), DrawableRes2.unselectedViewId));
            assertTrue(PrefsHolder.INSTANCE.isHomeGuideShown());
            // the 1 yuan level: the withdraw dialog opens and asks for the withdraw video ...
            tapLevel(fragment, 0);
            assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(LoadingDialog.class::isInstance));
            // ... whose reward step (the ad slot keys are lost hidden strings, so no stand-in ad
            // reaches it) starts the withdraw with the level's id, amount and price
            fragment.startWithdraw(1, 100, 1.0, "");
            await(() -> shown(CountdownDialog.class) != null);
            assertEquals("1.0", text(shown(CountdownDialog.class).getWindow().getDecorView(), DrawableRes2.titleViewId));
            await(() -> coins() == before - 10000);
            // The shown sum updates after the balance, so it is awaited separately.
            await(() -> text(fragment.requireView(), DrawableRes2.tv_sum).equals(String.valueOf(before - 10000)));
            // The request flag is cleared once the result is in.
            assertFalse(fragment.isRequesting);
        } finally {
            // Restoring the replaced endpoint keeps the WeChat binding out of later tests.
            BackendServer.endpoint("/promotion/basic", real);
        }
    }

    // The videos' reward steps get what the ad SDK would hand them (the slot keys are lost hidden
    // strings, so no stand-in ad reaches them): the price goes to the backend as a sign relation.
    @Test
    public void startCashAndGoHomeRewardsAddTheVideosPriceToTheCoins() throws Exception {
        WithdrawFragment fragment = openWallet();
        int before = coins();
        fragment.requireView().findViewById(DrawableRes2.btn_start_cash).performClick();
        assertTrue(shown(app.ui.dialog2.AutoDismissDialog.class) != null);
        // The price "30" adds 30 coins.
        ads.config.HandedCallbacks.of(WithdrawFragment.class, fragment).onEvent("30", "cash");
        await(() -> coins() == before + 30);
        assertTrue(shown(app.coin.dialog.CountdownDialog.class) != null);

        fragment.requireView().findViewById(DrawableRes2.btn_go_home).performClick();
        ((ad.dialog.AdLoadingDialog) shown(ad.dialog.AdLoadingDialog.class)).finish(false, 20.0, "home");
        await(() -> coins() == before + 50);
    }

    @Test
    public void tooFewCoinsShowTheNotEnoughDialog() {
        WithdrawFragment fragment = openWallet();
        int before = coins();
        // This check only holds while the balance is under 100000.
        assertTrue(before < 100000);
        tapLevel(fragment, 2);
        Dialog dialog = shown(ConfirmDialog.class);
        assertTrue(dialog != null);
        // its close shows the interstitial and leaves the coins as they were
        dialog.findViewById(app.ads.display.WidgetIds.closeButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(before, coins());
    }

    @Test
    public void helpOpensTheWalletReminderDialog() {
        WithdrawFragment fragment = openWallet();
        fragment.requireView().findViewById(DrawableRes2.btn_help).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The help dialog is the only child fragment, so it is at index 0. Closing it removes it.
        DialogFragment help = (DialogFragment) fragment.getChildFragmentManager().getFragments().get(0);
        assertTrue(help instanceof AlertDialogFragment);
        assertTrue(help.getDialog().isShowing());
        help.requireView().findViewById(DrawableRes2.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.getChildFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void historyListsTheWithdrawalsTheBackendHolds() {
        BackendServer.Endpoint real = bindWechat();
        boolean[] done = new boolean[1];
        try {
            earn(10000);
            // A 1.0 yuan withdrawal is recorded while the account is bound, which gives the
            // history a row.
            ChannelRegistry.getMineChannel().submitSteps(home, 1, 100, 1.0, "", ok -> {
                done[0] = ok;
                return Unit.INSTANCE;
            });
            // done is set only when the call reports ok, so this waits for a successful submit.
            await(() -> done[0]);
        } finally {
            BackendServer.endpoint("/promotion/basic", real);
        }
        WithdrawActivity history = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        await(() -> history.adapter.getItemCount() > 0);
        RecyclerView list = history.findViewById(DrawableRes2.recyclerId);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("+1.0元", text(row, DrawableRes2.amountTextViewId));
        // The expected date is today in the default locale's short format, so the check follows
        // the device locale.
        assertEquals(DateFormat.getDateInstance(DateFormat.SHORT).format(new java.util.Date()), text(row, DrawableRes2.timeViewId));
        assertEquals(View.GONE, history.findViewById(DrawableRes2.emptyTextId).getVisibility());
    }

    @Test
    public void emptyHistoryShowsTheEmptyText() {
        // The list endpoint answers with an empty dataList; the original is restored in finally.
        BackendServer.Endpoint real = BackendServer.endpoint("/promotion/withdraw/infos", p -> Map.of("dataList", List.of()));
        try {
            WithdrawActivity history = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
            await(() -> history.findViewById(DrawableRes2.emptyTextId).getVisibility() == View.VISIBLE);
            assertEquals(0, history.adapter.getItemCount());
        } finally {
            BackendServer.endpoint("/promotion/withdraw/infos", real);
        }
    }
}
