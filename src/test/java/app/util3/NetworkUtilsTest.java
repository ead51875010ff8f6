package app.util3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkUtilsTest {

    /** The task repository counts the app offline (Policy.isOffline) unless the active network is connected. */
    @Test
    public void connectedOnlyWhileTheActiveNetworkIsConnected() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager connectivity = shadowOf(app.getSystemService(ConnectivityManager.class));
        // Both network infos are Wi-Fi and marked available; only the state differs. The result
        // therefore follows the connected state alone.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetworkUtils.Companion.isNetworkConnected(app));
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(NetworkUtils.Companion.isNetworkConnected(app));
        connectivity.setActiveNetworkInfo(null);
        // No active network at all counts as offline, not as an error.
        assertFalse(NetworkUtils.Companion.isNetworkConnected(app));
    }
}
