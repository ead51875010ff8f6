package app.device2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import app.device.AppInfo;

/** An id made once for this install and kept in the app's preferences. */
public final class IdentifierCache {
    private static String identifier;

    /**
     * synchronized so that two first calls cannot each create and store a different id.
     */
    public static synchronized String getIdentifier() {
        if (identifier == null) {
            SharedPreferences prefs = AppInfo.getContext().getSharedPreferences("identifier", Context.MODE_PRIVATE);
            identifier = prefs.getString("id", null);
            if (identifier == null) {
                identifier = UUID.randomUUID().toString();
                // apply writes in the background, while the id is already held in memory. Clearing
                // app data creates a new id.
                prefs.edit().putString("id", identifier).apply();
            }
        }
        return identifier;
    }
}
