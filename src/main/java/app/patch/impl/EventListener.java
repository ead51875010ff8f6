package app.patch.impl;

import android.os.Bundle;

import app.device.AppInfo;

/** Checks for a patch again when the app's config changes (PatchHandler.registerListener). */
public final class EventListener implements AppInfo.Listener {
    @Override
    public void onEvent(int id, Bundle data) {
        // id and data are ignored: every event asks for a check.
        PatchHandler.getInstance().handler.sendEmptyMessage(3);
    }
}
