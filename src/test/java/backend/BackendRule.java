package backend;

import org.junit.rules.ExternalResource;

import java.io.IOException;

import network.client.InitGuard;
import network.client.NetworkConfig;
import network.client.ServiceConfig;

/**
 * Test helper: starts the backend stand-in once (a free port on 127.0.0.1), sets the base URL
 * property the app reads (RemoteConfig.getBaseUrl) and points the app's network client at it.
 * Use it as {@code @ClassRule public static BackendRule backend = new BackendRule();} or call
 * {@link #start()}.
 */
public final class BackendRule extends ExternalResource {
    @Override
    protected void before() throws IOException {
        start();
    }

    public static String start() throws IOException {
        // Port 0 lets the server pick a free port, so the URL differs between runs.
        String url = BackendServer.start(0);
        System.setProperty(BackendServer.BASE_URL_PROPERTY, url);
        // The client is rebuilt only when its URL differs; the instance and the init guard are
        // cleared before InitGuard.start is called with the new base URL.
        if (!url.equals(NetworkConfig.Companion.getInstance().url)) {
            NetworkConfig.instance = null;
            InitGuard.getInitialized().set(false);
            InitGuard.Companion.start(ServiceConfig.Builder.INSTANCE.baseUrl(url).build());
        }
        return url;
    }
}
