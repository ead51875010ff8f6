package app.telephony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.telephony.TelephonyManager;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.Arrays;

import app.chart.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class SimInfoTest {

    /** The splash sets up the ad SDK, which reads the device IMEIs through the app's privacy config: one per SIM slot. */
    @Test
    public void adSdkReadsOneImeiPerSimSlot() {
        Application app = RuntimeEnvironment.getApplication();
        // The IMEI reads need READ_PHONE_STATE.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowTelephonyManager phone = shadowOf(app.getSystemService(TelephonyManager.class));
        // Two slots are set up with ids per slot index, and the list keeps slot order.
        phone.setPhoneCount(2);
        phone.setDeviceId(0, "860000000000001");
        phone.setDeviceId(1, "860000000000002");

        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(Arrays.asList("860000000000001", "860000000000002"), GMMediationAdSdk.privacyConfig.getDevImeis());

        phone.setPhoneCount(1); // a single SIM gives no list
        // The config reads the device on each call, so changing the slot count after setup changes
        // the result.
        assertNull(GMMediationAdSdk.privacyConfig.getDevImeis());
    }
}
