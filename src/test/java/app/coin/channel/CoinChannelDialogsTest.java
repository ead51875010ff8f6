package app.coin.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.weldeza.bridge.coin.ICoinChannel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.display.WidgetIds;
import app.analytics.ChannelRegistry;
import app.core.ads.model.type.AdType;
import kotlin.Unit;

/**
 * Each dialog of the coin channel (the App's ARouter provider) opens on an activity and its button
 * reaches the caller. The sign-in tab's tests reach the channel from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinChannelDialogsTest {
    /**
     * Each callback appends its name here, so the tests check both which callbacks ran and in what
     * order.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private ICoinChannel channel;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The tests drive the provider that the app reaches through ChannelRegistry, rather than a
        // dialog built directly.
        channel = ChannelRegistry.getCoinChannel();
    }

    /**
     * Returns Unit.INSTANCE so that it can be the whole body of the Kotlin function-typed
     * callbacks.
     */
    private Unit call(String name) {
        calls.add(name);
        return Unit.INSTANCE;
    }

    /**
     * Advances the paused main looper by virtual time, so delayed posts and countdowns fire
     * without any real waiting.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Idles after the click so that any work the click posts has run before the caller asserts.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadingDialogHandsItselfToTheCallerThenCancelsWhenItsBarRunsOut() {
        List<Dialog> shown = new ArrayList<>();
        channel.showLoadingDialog(activity, 0.3, d -> {
            shown.add(d);
            return Unit.INSTANCE;
        }, () -> call("cancel"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertSame(dialog, shown.get(0));
        assertTrue(((TextView) dialog.findViewById(WidgetIds.AMOUNT_TEXT)).getText().toString().contains("0.3"));
        // Within 5.1 s of virtual time the bar runs out; cancel is then the only callback, and the
        // dialog is closed.
        idleFor(5_100);
        assertEquals(List.of("cancel"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void taskCountdownDialogGivesItsTimesAndAmountOrCancels() {
        channel.showTaskCountdownDialog(activity, 3, 10, 0.5, () -> call("cancel"),
                (cancelTime, taskTime, amount) -> call(cancelTime + "/" + taskTime + "/" + amount), () -> call("closed"));
        click(ShadowDialog.getLatestDialog(), WidgetIds.actionButton);
        // The action button passes the given times and amount on unchanged, and the closed
        // callback follows it.
        assertEquals(List.of("3/10/0.5", "closed"), calls);

        calls.clear();
        channel.showTaskCountdownDialog(activity, 3, 10, 0.5, () -> call("cancel"),
                (cancelTime, taskTime, amount) -> call("done"), () -> call("closed"));
        click(ShadowDialog.getLatestDialog(), WidgetIds.closeButton);
        // Closed follows cancel as well, so it runs whichever button is tapped.
        assertEquals(List.of("cancel", "closed"), calls);
    }

    @Test
    public void confirmDialogHandsItselfToItsActionOrClosesThroughTheOtherCallback() {
        List<Dialog> handed = new ArrayList<>();
        channel.showConfirmDialog(activity, () -> call("close"), d -> {
            handed.add(d);
            return Unit.INSTANCE;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, WidgetIds.actionButton);
        assertSame(dialog, handed.get(0));
        click(dialog, WidgetIds.closeButton);
        // Only close was recorded: the action button hands over the dialog but doesn't call the
        // close callback.
        assertEquals(List.of("close"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void countdownDialogShowsTheCountAndItsConfirmReachesBothCallbacks() {
        channel.showCountdownDialog(activity, AdType.REWARD, () -> call("click"), () -> call("shown"), () -> call("timeout"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The shown callback fires as soon as the dialog opens, before any count is set.
        assertEquals(List.of("shown"), calls);
        channel.updateCountdown(7);
        assertEquals("7", ((TextView) dialog.findViewById(WidgetIds.numberText)).getText().toString());
        // After 6.1 s the timeout has fired, but the dialog stays open so its confirm button can
        // still be tapped.
        idleFor(6_100);
        click(dialog, WidgetIds.confirmButton);
        assertEquals(List.of("shown", "timeout", "click"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void secondCountdownDialogFinishesOnCloseAndDestroyClosesIt() {
        channel.showCountdownDialog2(activity, AdType.REWARD, () -> call("shown"), () -> call("finished"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        channel.updateCountdown2(3);
        assertEquals("3", ((TextView) dialog.findViewById(WidgetIds.tipText)).getText().toString());
        click(dialog, WidgetIds.closeButton);
        assertEquals(List.of("shown", "finished"), calls);

        // Null callbacks are accepted, and destroy closes a dialog that is still showing.
        channel.showCountdownDialog2(activity, AdType.REWARD, null, null);
        Dialog second = ShadowDialog.getLatestDialog();
        channel.destroy();
        assertFalse(second.isShowing());
    }

    @Test
    public void timerDialogFinishesWhenItsTimeIsUp() {
        channel.showTimerDialog(activity, false, 2_000L, () -> call("finish"));
        idleFor(2_100);
        assertEquals(List.of("finish"), calls);
    }

    @Test
    public void countdownConfirmDialogHandsItselfToTheResultOrFinishesAtTheEnd() {
        channel.showCountdownConfirmDialog(activity, true, 2_000L, () -> call("finish"), (d, dark) -> call("result " + dark));
        // widget9 is the result button; the first dialog's result receives its dark flag, true.
        click(ShadowDialog.getLatestDialog(), WidgetIds.widget9);
        channel.showCountdownConfirmDialog(activity, false, 2_000L, () -> call("finish"), (d, dark) -> call("result"));
        Dialog second = ShadowDialog.getLatestDialog();
        idleFor(2_100);
        // Finish is recorded only once: the dialog whose result was taken doesn't also report
        // finish when its time is up.
        assertEquals(List.of("result true", "finish"), calls);
        assertFalse(second.isShowing());
    }

    @Test
    public void rewardAdDialogButtonOpensTheLoadingDialogForItsReward() {
        channel.showRewardAdDialog(activity, () -> call("closed"));
        click(ShadowDialog.getLatestDialog(), WidgetIds.rewardButton);
        Dialog loading = ShadowDialog.getLatestDialog();
        // The reward button opens the loading dialog with the same 0.3 amount that the loading
        // test passes explicitly.
        assertTrue(((TextView) loading.findViewById(WidgetIds.AMOUNT_TEXT)).getText().toString().contains("0.3"));
    }
}
