package app.cynotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;

import org.brilaria.template.steptracking.SportPop;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ads.util.StringDecoder;
import app.chart.CalendarActivity;
import app.chart.DistanceActivity;
import app.chart.RangeBarView;
import app.chart.SportsActivity;
import app.chart.TargetManagerActivity;
import app.chart.WaterActivity;
import app.promo.ResString;
import app.promo.TabHostActivity;
import app.promo.ViewIds;
import app.storage2.StorageHolder;
import app.version.Version;
import widget.ValueSlider;

@RunWith(RobolectricTestRunner.class)
public class HealthScreensTest {
    private FragmentActivity host;

    @Before
    public void startStorage() {
        // Storage is started before each screen, because the sliders' values persist through it.
        StorageHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    public final List<Version> posted = new ArrayList<>();

    @Subscribe
    public void onVersion(Version version) {
        posted.add(version);
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    private ActivityController<TargetManagerActivity> samplingScreen() {
        ActivityController<TargetManagerActivity> screen = Robolectric.buildActivity(TargetManagerActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        host = screen.get();
        return screen;
    }

    @Test
    public void samplingSlidersSurviveRestartAndReachEventBus() {
        // Registered before the screen opens, so the Version posted while it closes is captured.
        EventBus.getDefault().register(this);
        ActivityController<TargetManagerActivity> screen = samplingScreen();
        assertEquals("5000", text(ViewIds.INTERVAL_TEXT)); // nothing stored yet: the defaults
        ((ValueSlider) host.findViewById(ViewIds.INTERVAL_SLIDER)).setProgress(70); // 3000 + 70 steps of 100
        ((ValueSlider) host.findViewById(ViewIds.SAMPLE_SLIDER)).setProgress(40); // 30 + 40
        ((ValueSlider) host.findViewById(ViewIds.TIMEOUT_SLIDER)).setProgress(30); // 2000 + 30 steps of 100
        screen.pause().stop().destroy();
        EventBus.getDefault().unregister(this);
        // The slider positions map to 3000 + 70×100 = 10000, 30 + 40 = 70 and 2000 + 30×100 =
        // 5000, posted once when the screen closes.
        assertEquals(List.of(new Version(10000, 70, 5000)), posted);

        // A new screen reads back the stored values instead of the defaults.
        samplingScreen();
        assertEquals("10000", text(ViewIds.INTERVAL_TEXT));
        assertEquals("70", text(ViewIds.SAMPLE_RATE_TEXT));
        assertEquals("5000", text(ViewIds.TIMEOUT_TEXT));
        host.findViewById(ViewIds.CLOSE_BUTTON).performClick();
        assertEquals(true, host.isFinishing());
    }

    // The weekly distance chart from its Intent: seven bars labelled with the last seven weekdays, today
    // last, and the week's summary shown (the step history's stored days: see notes-steps, keys lost).
    @Test
    public void distanceChartShowsTheLastSevenDays() {
        DistanceActivity screen = Robolectric.buildActivity(DistanceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BarChart chart = screen.findViewById(ViewIds.chart);
        assertEquals(7, chart.getData().getDataSetByIndex(0).getEntryCount());
        String[] weekdays = screen.getResources().getStringArray(ResString.unitArray);
        XAxis axis = chart.getXAxis();
        Calendar day = Calendar.getInstance();
        // Walks back from today: label 6 is today and label 0 is six days ago. DAY_OF_WEEK is
        // 1-based from Sunday, hence the −1 into the array.
        for (int i = 6; i >= 0; i--, day.add(Calendar.DATE, -1)) {
            assertEquals(weekdays[day.get(Calendar.DAY_OF_WEEK) - 1], axis.getValueFormatter().getAxisLabel(i, axis));
        }
        // With no stored days, the week's summary reads 0.
        assertEquals("0", ((TextView) screen.findViewById(ViewIds.valueCount)).getText().toString());
    }

    // The water, sports (the workout stopwatch panel) and calendar screens from their routes: each opens its layout.
    @Test
    public void waterSportsAndCalendarScreensOpenFromTheirRoutes() {
        Application application = RuntimeEnvironment.getApplication();
        Class<?>[][] screens = {{WaterActivity.class, TextView.class}, {SportsActivity.class, SportPop.class},
                {CalendarActivity.class, CalendarView.class}};
        for (Class<?>[] screen : screens) {
            // Each route is the group path followed by the activity's simple name.
            ARouter.getInstance().build("/ruxJHPwc/" + screen[0].getSimpleName()).navigation(application);
            // Under Robolectric, navigation only records the start Intent; the screen is then
            // built from that Intent.
            Intent started = shadowOf(application).getNextStartedActivity();
            Activity opened = Robolectric.buildActivity(screen[0].asSubclass(Activity.class), started).setup().get();
            // The first child of android.R.id.content is the inflated layout root, and its first
            // child identifies the screen.
            ViewGroup layout = (ViewGroup) ((ViewGroup) opened.findViewById(android.R.id.content)).getChildAt(0);
            assertTrue(screen[1].isInstance(layout.getChildAt(0)));
        }
    }

    private String bmiBand(int genderRadio, String height, String weight) {
        host.findViewById(genderRadio).performClick();
        ((EditText) host.findViewById(ViewIds.ageInput)).setText("30");
        ((EditText) host.findViewById(ViewIds.heightInput)).setText(height);
        ((EditText) host.findViewById(ViewIds.weightInput)).setText(weight);
        host.findViewById(ViewIds.actionButton).performClick();
        RangeBarView bar = host.findViewById(ViewIds.rangeBar);
        // createBitmap rejects a zero size, and the bar may not be laid out yet, hence the minimum
        // of 1 in each dimension.
        bar.draw(new Canvas(Bitmap.createBitmap(Math.max(1, bar.getWidth()), Math.max(1, bar.getHeight()), Bitmap.Config.ARGB_8888)));
        return ((TextView) host.findViewById(ViewIds.statusText)).getText().toString();
    }

    // The BMI screen: tab 0 of the app/promo tab host, shown at its start.
    @Test
    public void bmiFallsInTheGendersBands() {
        host = Robolectric.buildActivity(TabHostActivity.class).setup().get();
        // 71 kg at 170 cm is a BMI of 24.6: normal against 25 for women, overweight against 24 for men.
        assertEquals(StringDecoder.decode("gd/PlN/K"), bmiBand(ViewIds.defaultRadioId, "170", "71"));
        host.findViewById(ViewIds.actionButton).performClick(); // a second tap clears the inputs
        assertEquals("", ((EditText) host.findViewById(ViewIds.heightInput)).getText().toString());
        // The same 170 cm and 71 kg with the male radio selected lands in a different band.
        assertEquals(StringDecoder.decode("gvPjmeTk"), bmiBand(ViewIds.maleRadioId, "170", "71"));
    }
}
