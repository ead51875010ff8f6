package app.coin.task3;

import static app.chart.HomeLaunch.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.CalendarContract;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.suiandroid.wkprojects.R;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.Timer;

import ads.config.HandedCallbacks;
import app.ads.display.WidgetIds;
import app.channel.external.ExternalChannelHelper;
import app.chart.HomeActivity;
import app.coin.task.CoinState;
import app.coin.task.TaskSnapshot;
import app.task.schedule.RewardSchedule;
import app.ui.dialog.CountdownConfirmDialog;
import app.ui.dialog.CountdownDialog;
import app.ui.dialog2.AutoDismissDialog;
import backend.BackendRule;
import app.chart.RecordingCalendarProvider;

/**
 * The make-money tab (HomeActivity tab 1): the stand-in's hourly tasks in the grid, the first one
 * offered at once, a ready task's reward raising the coins, the calendar-reminder switch; and the
 * hourly double-reward schedule ExternalChannelHelper starts. The clock is set to noon (time zone).
 */
@RunWith(RobolectricTestRunner.class)
public class MakeMoneyTabTest {
    @ClassRule
    public static BackendRule backend = new BackendRule();

    /**
     * Saved because atHour replaces the default zone; tearDown restores it so that later tests see
     * the real zone.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;
    private CoinTaskFragment tab;
    private RecordingCalendarProvider calendar;
    private RecyclerView grid;
    private TaskAdapter adapter;

    /**
     * Picks a default zone whose local hour is now `hour`: offset = (hour − UTC hour) × 3,600,000
     * ms. For example, at 03 UTC, hour 12 gives +9 h (32,400,000 ms), and at 20 UTC it gives −8 h.
     */
    private static void atHour(int hour) {
        int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(new SimpleTimeZone((hour - utc) * 3600000, "test"));
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Before
    public void setUp() {
        atHour(12);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        // Tab 1 is the make-money tab; idling lets the fragment switch complete before the current
        // fragment is read.
        home.tabBar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tab = (CoinTaskFragment) home.fragmentSwitcher.currentFragment();
        grid = tab.requireView().findViewById(R.id.recyclerView);
        adapter = (TaskAdapter) grid.getAdapter();
        // The grid fills only once the backend answers, so the tests wait for the first items.
        await(() -> adapter.getItemCount() > 0);
    }

    @After
    public void tearDown() throws Exception {
        // The fragment's timer is private, so it is reached by reflection and cancelled; otherwise
        // the Timer's background thread would keep running into later tests.
        java.lang.reflect.Field timer = CoinTaskFragment.class.getDeclaredField("timer");
        timer.setAccessible(true);
        if (timer.get(tab) != null) {
            ((Timer) timer.get(tab)).cancel();
        }
        // The lifecycle is taken down before the zone is restored, so teardown work still sees the
        // noon clock.
        controller.pause().stop().destroy();
        TimeZone.setDefault(zone);
    }

    /**
     * Tasks are looked up by their hour name, because passed hours move to the end and positions
     * shift with the clock.
     */
    private int position(String hour) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getTaskName().equals(hour)) {
                return i;
            }
        }
        throw new AssertionError("no task for hour " + hour);
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    // Other tabs' start-up dialogs may show over it, so the withdraw dialog is looked up by type.
    private static Dialog withdrawDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CountdownConfirmDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void gridShowsTheHourlyTasksAndOffersTheReadyOnes() {
        List<TaskSnapshot> tasks = adapter.getData();
        // the stand-in's three coin tasks and its 24 hourly ones; the passed hours come last
        assertEquals(27, tasks.size());
        TaskSnapshot noon = tasks.get(position("12"));
        // At noon the noon task has no wait left, so it is ready, and it carries the double flag.
        assertEquals(0, noon.getWaitSeconds());
        assertTrue(noon.isDoubleFlag());
        // The last item is a passed hour, marked by a negative wait.
        assertTrue(tasks.get(26).getWaitSeconds() < 0);
        assertEquals(4, ((androidx.recyclerview.widget.GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(position("12"));
        assertEquals("12:00", ((TextView) cell.itemView.findViewById(R.id.task_title)).getText().toString());
        // the first task (ready) is clicked for the user: the withdraw dialog opens
        idleFor(300);
        assertNotNull(withdrawDialog());
        // a waiting hour asks to wait; a passed one does nothing
        adapter.getOnItemClickListener().onItemClick(adapter, grid, position("13"));
        Dialog waiting = latestDialog();
        assertTrue(waiting instanceof CountdownDialog);
        adapter.getOnItemClickListener().onItemClick(adapter, grid, position("11"));
        // A passed hour opens nothing, so the latest dialog is still the waiting one.
        assertTrue(latestDialog() == waiting);
    }

    @Test
    public void aReadyTasksRewardRaisesTheCoins() throws Exception {
        idleFor(300);
        Dialog confirm = withdrawDialog();
        Dialog before = latestDialog();
        confirm.findViewById(WidgetIds.widget9).performClick();
        // the reward video is asked for (its waiting dialog shows)
        assertTrue(latestDialog() != before && latestDialog() instanceof AutoDismissDialog);
        await(() -> !CoinState.INSTANCE.getRateText().isEmpty());
        int coins = Integer.parseInt(CoinState.INSTANCE.getRateText());
        // the video's reward (price 20): the reward step, the withdraw report, then the coins
        HandedCallbacks.of(CoinTaskFragment.class, tab, home, "12", confirm).onEvent("20", "hourly");
        await(() -> Integer.parseInt(CoinState.INSTANCE.getRateText()) != coins);
        assertEquals(coins + 20, Integer.parseInt(CoinState.INSTANCE.getRateText()));
        TextView coinsText = tab.requireView().findViewById(R.id.coinsText);
        assertEquals(home.getString(R.string.coins_format, CoinState.INSTANCE.getRateText()), coinsText.getText().toString());
    }

    private SwitchButton switchOn() {
        // A fresh recording provider is registered on each call, so its events start empty.
        calendar = Robolectric.setupContentProvider(RecordingCalendarProvider.class, CalendarContract.AUTHORITY);
        SwitchButton reminder = tab.requireView().findViewById(R.id.switchButton);
        // Unchecking first makes the switch to checked a real change, so its listener runs even if
        // it was already on.
        reminder.setChecked(false);
        reminder.setChecked(true);
        return reminder;
    }

    @Test
    public void reminderSwitchWritesTheWeeklyEventsOnlyWithThePermission() {
        SwitchButton reminder = switchOn();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(reminder.isChecked());
        assertTrue(calendar.events().isEmpty());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        switchOn();
        // With the permissions granted, the switch writes four events and stays on.
        await(() -> calendar.events().size() == 4);
        assertTrue(reminder.isChecked());
        assertTrue(calendar.events().get(0).getAsString(CalendarContract.Events.TITLE).contains(home.getString(R.string.app_name)));
    }

    @Test
    public void doubleRewardHoursFollowTheHourlyTasks() {
        // what the External provider's init runs at start (once per process, so called again here)
        ExternalChannelHelper.INSTANCE.init();
        await(() -> RewardSchedule.tasks != null);
        assertTrue(RewardSchedule.INSTANCE.hasRewardNow());
        // Moving the zone to 13:00 changes the current hour without running init again; that hour
        // has no double reward, while noon does.
        atHour(13);
        assertFalse(RewardSchedule.INSTANCE.hasRewardNow());
    }
}
