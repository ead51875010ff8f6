package app.device2;

/**
 * Loader of the app's native libraries; only its log callback is in the tree (LogListenerImpl).
 */
public final class NativeLibLoader {

    public interface LibraryLoadCallback {
        /**
         * Called with each log message of the loader.
         */
        void onLog(String message);
    }
}
