package app.patch.impl;

import app.device2.NativeLibLoader;
import app.patch.PatchManager;

public final class LogListenerImpl implements NativeLibLoader.LibraryLoadCallback {

    public LogListenerImpl(final PatchHandler handler) {
    }

    @Override
    public void onLog(final String message) {
        PatchManager.log(message);
    }
}
