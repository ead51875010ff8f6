package com.weldeza.stepcount.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.app.core.agreement.ViewIds;

import app.analytics.ChannelRegistry;

import backend.BackendRule;

/**
 * The start command: runs the app under Robolectric from its manifest (Application, then the
 * launcher activity, or the screen named by -Dscreen=class), runs the main looper on, and for each
 * screen that opens writes a PNG to <build dir>/screens/ and prints its visible texts.
 * The backend stand-in (stubs/backend) is started first and the app pointed at it.
 * A dialog over a screen is shown too; the first run's privacy consent is answered "agree"
 * (-Dagree=false leaves it open). From the launcher, the run must reach the home screen.
 * mvn -B test -Dtest=StartApp [-Dscreen=app.chart.HomeActivity] [-Dseconds=5] [-Dagree=false]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * The backend stand-in on a free local port; App.initNet reads its URL from the setting. The
     * host's default uncaught-exception handler (Android's prints the crash): Bugly hands a crash on
     * to it, and with none it ends the whole JVM.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        BackendRule.start();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Empty means start from the launcher. Only then does the home-screen check at the end
        // run.
        String screen = System.getProperty("screen", "");
        // This is null when the manifest has no launcher activity. The loop is then skipped.
        Intent intent = screen.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(context, Class.forName(screen));
        // Robolectric has already created the Application from the manifest by this point.
        assertTrue(context instanceof AppTinkerApplication);
        if (intent == null) {
            System.out.println("== no launcher activity in the manifest yet: the Application alone started");
        }
        long seconds = Long.getLong("seconds", 5);
        // Five parents up from the resource: three for com/android/tools, one to the class-path
        // root it lies in, one to that root's parent. A missing resource gives null here and
        // throws.
        File dir = new File(new File(getClass().getResource("/com/android/tools/test_config.properties").toURI())
                .getParentFile().getParentFile().getParentFile().getParentFile().getParentFile(), "screens");
        dir.mkdirs();
        // This is the last screen opened. It stays null when no screen opens.
        Class<?> last = null;
        // Ten screens at most, so a chain of screens that loops still ends. An intent with no
        // component also ends the run.
        for (int n = 1; intent != null && intent.getComponent() != null && n <= 10; n++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, postCreate, resume and visible, so the window is laid
            // out before it is drawn.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            assertNotNull(activity.getWindow().getDecorView());
            // This advances the paused main looper's clock and runs every task due within those
            // seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
            System.out.println("== screen " + n + ": " + cls.getName());
            show(activity.getWindow().getDecorView(), new File(dir, n + "-" + cls.getSimpleName() + ".png"));
            // This is the last dialog shown in the run, which may belong to an earlier screen.
            // isShowing skips one already dismissed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog on screen " + n + ": " + dialog.getClass().getName());
                show(dialog.getWindow().getDecorView(), new File(dir, n + "-" + dialog.getClass().getSimpleName() + ".png"));
                View agree = dialog.findViewById(ViewIds.BTN_AGREE);
                // Any value other than "true" (case ignored) counts as false.
                if (agree != null && Boolean.parseBoolean(System.getProperty("agree", "true"))) {
                    // A first run asks for the privacy consent: the user agrees (-Dagree=false: doesn't).
                    System.out.println("   tap: agree");
                    agree.performClick();
                }
            }
            last = cls;
            // getNextStartedActivity consumes the intent, so each started screen is seen once.
            intent = shadowOf(activity).getNextStartedActivity();
            // The screen may move on later (the splash waits for its ad or its progress bar).
            for (int s = 0; intent == null && !activity.isFinishing() && s < 30; s++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        // A run from a named screen, or one that refuses consent, is not expected to end on the
        // home screen.
        if (screen.isEmpty() && Boolean.parseBoolean(System.getProperty("agree", "true"))) {
            // From the launcher the app reaches its home screen (the class the home channel names).
            assertEquals(ChannelRegistry.getHomeChannel().getHomeClass(), last);
        }
    }

    private static void show(View root, File png) throws Exception {
        // A view that was never laid out has size 0, and createBitmap throws on a zero width or
        // height. Its texts are still printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   " + png);
        }
        printTexts(root);
    }

    private static void printTexts(View view) {
        // isShown is false when the view or an ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
