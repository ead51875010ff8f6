/*
 * Decides, for an app entry, whether to queue it as pending with the plugin manager or to save a
 * download record instead. process runs the checks: it rejects entries whose flags are -1 or that
 * fail isValid, and it asks isOutdated to compare the entry's version with the installed package
 * and any cached APK. A true result removes the package's pending entry and adds it again, tagged
 * with getKey(). handle runs process through an async Task and calls the subclass hook onLoaded
 * only on true, while execute runs process directly and ignores its result.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.concurrent.Callable;

import app.download2.DownloadInfo;
import app.download2.DownloadPrefs;
import app.download2.PluginManager;
import app.download2.PluginRecordStore;
import app.info.AppInfo;
import async.Task;
import async.TaskCallback;
import app.device2.PackageUtils;
import app.image3.ApkFileHelper;
import app.store.InstallCheck;

public abstract class CacheTask {

    public final Context context;

    public long timestamp = System.currentTimeMillis();

    public String key;

    public CacheTask(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public abstract void onLoaded(AppInfo entry);

    /**
     * Entries that are not package URIs pass without the check; otherwise InstallCheck decides.
     */
    public final boolean checkInstall(Context context, AppInfo appInfo) {
        if (!appInfo.isPackageUri()) {
            return true;
        }
        return InstallCheck.check(context, appInfo);
    }

    public final boolean isOutdated(AppInfo appInfo) {
        // An entry with an empty name that fails the install check is never treated as outdated.
        if (TextUtils.isEmpty(appInfo.name) && !checkInstall(context, appInfo)) {
            return false;
        }

        if (!PackageUtils.isPackageInstalled(context, appInfo.packageName)) {
            File cachedFile = ApkFileHelper.getApkFile(context, appInfo);
            if (cachedFile != null && cachedFile.exists()) {
                int cachedVersionCode = appInfo.versionCode;
                int apkVersionCode = ApkFileHelper.getApkVersionCode(context, cachedFile.getAbsolutePath());
                // Not installed, with an APK cached: queue only when the entry's version is newer
                // than the APK's. For example, entry 5 and APK 5 gives false.
                return cachedVersionCode > apkVersionCode;
            } else {
                // Not installed and no cached APK, so the entry is queued.
                return true;
            }
        }

        int cachedVersionCode = appInfo.versionCode;
        int installedVersionCode = PackageUtils.getInstalledVersionCode(context, appInfo.packageName);
        // The installed app is at least as new as the entry, so nothing is queued.
        if (cachedVersionCode <= installedVersionCode) {
            return false;
        }

        // The installed app is older than the entry here. A cached APK blocks queueing only when
        // its signature matches the installed package's and its version is not older than the
        // entry; for example, entry 7, installed 5 and a matching APK at 7 gives false.
        File cachedFile = ApkFileHelper.getApkFile(context, appInfo);
        if (cachedFile != null && cachedFile.exists()) {
            String signature = ApkFileHelper.getPackageSignature(context, appInfo.packageName);
            String apkSignature = ApkFileHelper.getApkSignature(context, cachedFile.getAbsolutePath());
            if (signature != null && apkSignature != null && signature.equals(apkSignature)) {
                int apkVersionCode = ApkFileHelper.getApkVersionCode(context, cachedFile.getAbsolutePath());
                return cachedVersionCode > apkVersionCode;
            }
        }
        // There is no cached APK, or a signature is missing or differs, so the entry is queued.
        return true;
    }

    public String getKey() {
        return key;
    }

    public final void saveRecord(Context context, AppInfo appInfo) {
        DownloadInfo download = DownloadPrefs.loadInfo(context, appInfo.packageName);
        // A stored priority of -1 means no record is saved.
        if (download.priority == -1) {
            return;
        }
        PluginRecordStore.Record record = PluginRecordStore.fromInfo(download);
        PluginRecordStore.getInstance(context).save(record);
    }

    public boolean process(AppInfo appInfo) {
        if (appInfo.flags == -1) {
            return false;
        }

        if (!appInfo.isValid()) {
            return false;
        }

        boolean valid = isOutdated(appInfo);
        if (valid) {
            final PluginManager manager = PluginManager.getInstance(context);
            // Removing before adding leaves the package's pending entry holding this entry's
            // version and flags and this task's key.
            manager.removePending(appInfo.packageName);
            manager.addPending(appInfo.packageName, appInfo.versionCode, appInfo.flags, getKey());
        } else {
            saveRecord(context, appInfo);
        }
        return valid;
    }

    public final void handle(final AppInfo appInfo) {
        Task.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return process(appInfo);
            }
        }).continueWith(new TaskCallback<Boolean, Void>() {
            @Override
            public Void onComplete(Task<Boolean> task) {
                // onLoaded is only reached when process returned true, that is, when the entry was
                // queued.
                if (task.getResult()) {
                    onLoaded(appInfo);
                }
                return null;
            }
        }, Task.BACKGROUND_EXECUTOR);
    }

    /**
     * Runs the same checks and queueing as handle, but on the calling thread and without onLoaded.
     */
    public final void execute(final AppInfo appInfo) {
        process(appInfo);
    }
}
