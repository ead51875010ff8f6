package app.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewBackgroundLoaderTest {

    static View measuredView(String tag) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        view.setTag(TagResIds.TAG_KEY, tag);
        return view;
    }

    static void waitForGlide(View view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getBackground() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Corner radii: Glide draws the drawable at the view's size through the rounded crop, and sets it as background. */
    @Test
    public void roundedBackgroundAtTheViewsSize() throws Exception {
        View view = measuredView("a");
        ViewBackgroundLoader.applyCornerBackground(view, new ColorDrawable(Color.RED), 4, 4, 4, 4, "a");
        waitForGlide(view);
        assertTrue(view.getBackground() instanceof BitmapDrawable);
        assertEquals(40, ((BitmapDrawable) view.getBackground()).getBitmap().getWidth());
        assertEquals(20, ((BitmapDrawable) view.getBackground()).getBitmap().getHeight());

        View retagged = measuredView("b"); // a load for an older tag is dropped
        ViewBackgroundLoader.applyCornerBackground(retagged, new ColorDrawable(Color.RED), 4, 4, 4, 4, "a");
        waitForGlide(retagged);
        assertNull(retagged.getBackground());
    }
}
