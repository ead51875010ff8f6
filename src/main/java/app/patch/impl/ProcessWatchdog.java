package app.patch.impl;

import com.tencent.tinker.lib.util.TinkerServiceInternals;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import app.device.AppInfo;

/** The processes around a patch: Tinker's patch service and the app's other processes. */
public final class ProcessWatchdog {

    public static void killProcess() {
        TinkerServiceInternals.killTinkerPatchServiceProcess(AppInfo.getContext());
    }

    /** Lets the next onFinished check run at once. */
    public static void resetDelayedCheck() {
        // With 0 as the last check time, the next check is not held back.
        PatchHandler.getInstance().lastCheckTime = 0;
    }

    /** Ends the app's other processes, so that the primary one alone goes on with the patch. */
    public static void sendPrimaryBroadcast() {
        ShareTinkerInternals.killProcessExceptMain(AppInfo.getContext());
    }
}
