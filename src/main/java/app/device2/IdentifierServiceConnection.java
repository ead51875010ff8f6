package app.device2;

import android.content.Context;

/**
 * The advertising id from Google Play services' identifier service. Play services are not part
 * of this program's host, so no id is found and advertisingId stays null.
 */
public final class IdentifierServiceConnection {
    /**
     * Callers must handle null.
     */
    public static String advertisingId;

    public IdentifierServiceConnection(Context context) {
    }

    public void fetchAdvertisingId() {
    }
}
