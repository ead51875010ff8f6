package app.patch.impl;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;
import com.tencent.tinker.lib.util.TinkerServiceInternals;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.util.Properties;

import app.device.AppInfo;

/** Tinker lookups of the hot-patch flow: versions, MD5s, a patch's meta properties. */
public final class PatchUtils {
    public static Properties properties;

    public static String fileMd5(File file) {
        return SharePatchFileUtil.getMD5(file);
    }

    public static String getPatchVersion(ApplicationLike applicationLike) {
        return TinkerApplicationHelper.getCurrentVersion(applicationLike);
    }

    public static boolean isValidPatch(File file, PatchHandler.PatchItem item) {
        // A missing file is invalid. The MD5 hex is compared ignoring case.
        return file.exists() && item.getMd5().equalsIgnoreCase(fileMd5(file));
    }

    /** True while Tinker's patch service is applying a patch. */
    public static boolean isPatchPending() {
        return TinkerServiceInternals.isTinkerPatchServiceRunning(AppInfo.getContext());
    }

    /** The patch's package meta, kept until clearProperties. */
    public static Properties loadProperties(File patch) {
        // Cached after the first call. Later calls return the first patch's meta for any file they
        // pass, until clearProperties.
        if (properties == null) {
            properties = ShareTinkerInternals.fastGetPatchPackageMeta(patch);
        }
        return properties;
    }

    public static void clearProperties() {
        properties = null;
    }

    public static String getManifestId() {
        return ShareTinkerInternals.getManifestTinkerID(AppInfo.getContext());
    }
}
