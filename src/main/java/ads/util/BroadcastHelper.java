package ads.util;

import android.app.Application;
import android.content.Context;

/**
 * The app's broadcasts: App installs it at start with the application's context.
 */
public final class BroadcastHelper {
    public static final Installer instance = new Installer();
    public static Context context;

    public static final class Installer {
        public final void install(Application application) {
            // Keeps the application-wide context in the static field, which stays null until
            // install runs.
            context = application.getApplicationContext();
        }
    }
}
