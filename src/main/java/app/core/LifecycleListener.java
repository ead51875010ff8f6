/*
 * Callbacks that mirror lifecycle events, plus hooks for saving state and for low memory.
 */
package app.core;

public interface LifecycleListener {

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onRestart();

    void onSaveState();

    void onLowMemory();
}
