package app.patch;

import android.content.Context;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import app.patch.impl.PatchHandler;
import app.patch.impl.PatchLogger;
import app.patch.impl.PatchResultService;

/**
 * The app's Tinker hot patch: App attaches its ApplicationLike first, installs Tinker with the
 * app's patch reporter (init(like)) and then starts the patch checks (init()).
 */
public final class PatchManager {
    public static ApplicationLike applicationLike;

    public static void attach(ApplicationLike like) {
        // Must run before init(), which hands this to PatchHandler.
        applicationLike = like;
    }

    public static void init(ApplicationLike like) {
        Context context = like.getApplication();
        // Tinker reports patch results through PatchResultService and applies patches with
        // UpgradePatch.
        TinkerInstaller.install(like, new DefaultLoadReporter(context), new PatchResultService(context),
                new DefaultPatchListener(context), DefaultTinkerResultService.class, new UpgradePatch());
    }

    public static void init() {
        PatchHandler handler = PatchHandler.getInstance();
        handler.applicationLike = applicationLike;
        // Registered before the first check, so config changes later ask for a check again with
        // message 3.
        PatchHandler.registerListener();
        // Message 1 starts the first patch check.
        handler.handler.sendEmptyMessage(1);
    }

    public static void log(String message) {
        PatchLogger.log(message);
    }
}
