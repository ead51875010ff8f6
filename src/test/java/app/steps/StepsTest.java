package app.steps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.analytics.ChannelRegistry;
import app.chart.HomeActivity;
import app.chart.HomeLaunch;
import app.chart.StepCounterService;
import com.weldeza.stepcount.stepcounter.IStepCounterInterface;
import app.chart.StepCounterView;
import app.fitness.ui.step.R;
import app.pair.LongPair;
import app.promo.TabHostActivity;
import app.promo.ViewIds;
import app.sensor.StepCountManager;

/** Step counting from the launcher to the sign-in tab, and the steps screen's manual walk. */
@RunWith(RobolectricTestRunner.class)
public class StepsTest {
    @Rule
    public HomeLaunch launch = new HomeLaunch();

    /**
     * This list is filled by onSteps while the test is registered with EventBus. Each LongPair's
     * first field is a step total.
     */
    private final List<LongPair> posted = new ArrayList<>();

    @Subscribe
    public void onSteps(LongPair pair) {
        posted.add(pair);
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The step counter reports the device's total since boot, not a delta, so each call passes a
     * running total.
     */
    private static void stepCounterReads(SensorManager sensors, float total) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)).setValues(new float[]{total}).build());
    }

    /**
     * Step counting starts and binds once per process; in this JVM StepCountManager's statics outlive a
     * test, so each test starts as a new process and leaves no binding behind for the next one.
     */
    @After
    public void newProcess() throws ReflectiveOperationException {
        // These names must match StepCountManager's fields; a rename throws NoSuchFieldException
        // here. The boolean is reset to false and the other field to null.
        for (String name : new String[]{"started", "stepCounter"}) {
            java.lang.reflect.Field field = StepCountManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, field.getType() == boolean.class ? (Object) false : null);
        }
    }

    @Test
    public void sensorStepsThroughTheServiceRaiseTheSignInTabsCountWhileItShows() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        SensorManager sensors = application.getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        // Android's part: it creates the service the splash binds and hands its binder to the binding.
        StepCounterService service = Robolectric.setupService(StepCounterService.class);
        Intent binding = new Intent(application, StepCounterService.class);
        // The binding is set up before the launch, so the splash's bindService receives this
        // service's binder.
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(binding,
                new ComponentName(application, StepCounterService.class), service.onBind(binding));
        // Resetting before the launch as well keeps this test independent of whatever ran before
        // it.
        newProcess();
        HomeActivity home = launch.start();
        TextView shown = home.findViewById(app.coin.signin.ViewIds.stepCountText);
        // Counts are checked relative to the value shown at start, which need not be zero.
        int before = Integer.parseInt(shown.getText().toString());
        EventBus.getDefault().register(this);
        stepCounterReads(sensors, 5000); // the device's total at the service's first reading: today's start
        // 5250 - 5000 = 250 steps over the baseline.
        stepCounterReads(sensors, 5250);
        idle(31); // the shown sign-in tab polls every 30 s
        EventBus.getDefault().unregister(this);

        assertEquals(before + 250, ChannelRegistry.getStepCounterChannel().getStepCount());
        assertEquals(before + 250, posted.get(posted.size() - 1).first);
        assertEquals(String.valueOf(before + 250), shown.getText().toString());

        // Hidden, the tab lets the polls fall back to every 30 min; shown again, it polls at once.
        home.tabBar.getChildAt(4).performClick();
        // 5300 - 5000 = 300, but with the tab hidden no poll falls within 31 s, so the channel
        // still holds 250.
        stepCounterReads(sensors, 5300);
        idle(31);
        assertEquals(before + 250, ChannelRegistry.getStepCounterChannel().getStepCount());
        home.tabBar.getChildAt(0).performClick();
        // The poll on showing is immediate, and a few seconds let its result reach the text.
        idle(3);
        assertEquals(String.valueOf(before + 300), shown.getText().toString());
    }

    // The device's counter restarts from 0 after a reboot: the service starts over from the new reading.
    @Test
    public void serviceStartsOverWhenTheDevicesCounterFallsBelowItsBaseline() throws Exception {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        IStepCounterInterface counter = IStepCounterInterface.Stub.asInterface(
                Robolectric.setupService(StepCounterService.class).onBind(null));
        stepCounterReads(sensors, 5000);
        stepCounterReads(sensors, 5250);
        assertEquals(250, counter.getStepCount());
        // 100 is below the 5000 baseline, so it becomes the new baseline and the count drops to 0.
        stepCounterReads(sensors, 100);
        assertEquals(0, counter.getStepCount());
        stepCounterReads(sensors, 130);
        // 130 - 100 = 30.
        assertEquals(30, counter.getStepCount());
    }

    private static int shownImage(ImageView view) {
        // The resource the drawable was created from tells which countdown frame is shown.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    // The steps screen: tab 1 of the app/promo tab host.
    @Test
    public void targetPickerStartsTheWalkAfterItsCountdown() {
        ActivityController<TabHostActivity> host = Robolectric.buildActivity(TabHostActivity.class).setup();
        host.get().tabBar.getChildAt(1).performClick();
        idle(3); // the count-up
        assertEquals(String.valueOf(ChannelRegistry.getStepCounterChannel().getStepCount()),
                ((TextView) host.get().findViewById(ViewIds.COUNT_TEXT)).getText().toString());

        host.get().findViewById(ViewIds.TARGET_BUTTON).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(ViewIds.CONFIRM_BUTTON).performClick();
        StepCounterView walk = host.get().findViewById(ViewIds.STEP_COUNTER);
        ImageView countdown = walk.findViewById(R.id.iv_countdown);
        assertEquals(View.VISIBLE, walk.getVisibility());
        // The countdown shows 3, 2 and 1 for one second each and then hides. The walk's clock
        // starts after it.
        assertEquals(R.drawable.countdown_3, shownImage(countdown));
        idle(1);
        assertEquals(R.drawable.countdown_2, shownImage(countdown));
        idle(1);
        assertEquals(R.drawable.countdown_1, shownImage(countdown));
        idle(1);
        assertEquals(View.GONE, countdown.getVisibility());
        idle(2);
        TextView time = walk.findViewById(R.id.tv_action);
        assertEquals("00:00:02", time.getText().toString());
        walk.findViewById(R.id.rl_start).performClick(); // pause
        idle(2);
        // While paused, two more seconds leave the clock unchanged. Going on, one second brings it
        // to 00:00:03.
        assertEquals("00:00:02", time.getText().toString());
        walk.findViewById(R.id.rl_reset).performClick(); // go on
        idle(1);
        assertEquals("00:00:03", time.getText().toString());

        walk.findViewById(R.id.rl_stop).performClick(); // the walk ends: the widget closes, its texts are reset
        idle(1);
        assertEquals(View.GONE, walk.getVisibility());
        assertEquals("", time.getText().toString());
        host.pause().stop().destroy();
    }
}
