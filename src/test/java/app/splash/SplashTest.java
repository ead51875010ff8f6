package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.app.core.agreement.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.agreement.dialog.AgreementDialog;
import app.agreement.dialog.PolicyDialog;
import app.chart.HomeActivity;
import app.chart.SplashActivity;

/** The launcher: the privacy consent of a first run, then on to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Idling after the click lets the dialog's dismissal, and whatever it queues on the main
     * thread, run before the next check.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void consentAcceptedReachesHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On a first run the policy dialog is already showing once setup returns.
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy instanceof PolicyDialog);
        click(policy, ViewIds.BTN_AGREE);
        assertTrue(EventDispatcher.isPrivacyAccepted());
        // The progress bar runs out (the splash ad never loads here), then home opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // Home is the next activity started, and the splash finishes behind it.
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentRefusedTwiceEndsTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Refusing the policy dialog opens the agreement dialog in its place.
        click(ShadowDialog.getLatestDialog(), ViewIds.BTN_CANCEL);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof AgreementDialog);
        click(agreement, ViewIds.BTN_CANCEL);
        assertFalse(EventDispatcher.isPrivacyAccepted());
        assertTrue(splash.isFinishing());
        // No activity starts after a full refusal.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
