package app.cynotia;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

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
import java.util.List;

import ads.util.StringDecoder;
import app.chart.RangeBarView;
import app.promo.ViewIds;
import app.storage2.StorageHolder;
import app.version.Version;
import widget.ValueSlider;

@RunWith(RobolectricTestRunner.class)
public class HealthScreensTest {
    private FragmentActivity host;

    @Before
    public void startStorage() {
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

    // TargetManagerActivity's fragment, hosted in a plain activity until the splash channel (which
    // SecureActivity asks) is in the build; then: Robolectric.buildActivity(TargetManagerActivity.class).
    private ActivityController<FragmentActivity> samplingScreen() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingsFragment()).commitNow();
        host = screen.get();
        return screen;
    }

    @Test
    public void samplingSlidersSurviveRestartAndReachEventBus() {
        EventBus.getDefault().register(this);
        ActivityController<FragmentActivity> screen = samplingScreen();
        assertEquals("5000", text(ViewIds.INTERVAL_TEXT)); // nothing stored yet: the defaults
        ((ValueSlider) host.findViewById(ViewIds.INTERVAL_SLIDER)).setProgress(70); // 3000 + 70 steps of 100
        ((ValueSlider) host.findViewById(ViewIds.SAMPLE_SLIDER)).setProgress(40); // 30 + 40
        ((ValueSlider) host.findViewById(ViewIds.TIMEOUT_SLIDER)).setProgress(30); // 2000 + 30 steps of 100
        screen.pause().stop().destroy();
        EventBus.getDefault().unregister(this);
        assertEquals(List.of(new Version(10000, 70, 5000)), posted);

        samplingScreen();
        assertEquals("10000", text(ViewIds.INTERVAL_TEXT));
        assertEquals("70", text(ViewIds.SAMPLE_RATE_TEXT));
        assertEquals("5000", text(ViewIds.TIMEOUT_TEXT));
        host.findViewById(ViewIds.CLOSE_BUTTON).performClick();
        assertEquals(true, host.isFinishing());
    }

    private String bmiBand(int genderRadio, String height, String weight) {
        host.findViewById(genderRadio).performClick();
        ((EditText) host.findViewById(ViewIds.ageInput)).setText("30");
        ((EditText) host.findViewById(ViewIds.heightInput)).setText(height);
        ((EditText) host.findViewById(ViewIds.weightInput)).setText(weight);
        host.findViewById(ViewIds.actionButton).performClick();
        RangeBarView bar = host.findViewById(ViewIds.rangeBar);
        bar.draw(new Canvas(Bitmap.createBitmap(Math.max(1, bar.getWidth()), Math.max(1, bar.getHeight()), Bitmap.Config.ARGB_8888)));
        return ((TextView) host.findViewById(ViewIds.statusText)).getText().toString();
    }

    // The BMI tab until the tab host (app/promo/TabActivity) joins: the fragment in a plain activity.
    @Test
    public void bmiFallsInTheGendersBands() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CynotiaFragment()).commitNow();
        // 71 kg at 170 cm is a BMI of 24.6: normal against 25 for women, overweight against 24 for men.
        assertEquals(StringDecoder.decode("gd/PlN/K"), bmiBand(ViewIds.defaultRadioId, "170", "71"));
        host.findViewById(ViewIds.actionButton).performClick(); // a second tap clears the inputs
        assertEquals("", ((EditText) host.findViewById(ViewIds.heightInput)).getText().toString());
        assertEquals(StringDecoder.decode("gvPjmeTk"), bmiBand(ViewIds.maleRadioId, "170", "71"));
    }
}
