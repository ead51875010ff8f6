package app.patch.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.sync.ConfigCache;
import app.device.AppInfo;
import app.core.device.util.FileNameUtil;
import app.patch.callback.DownloadInfo;
import app.patch.callback.PatchCallback;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import java.io.File;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import ads.util.StringDecoder;

public final class PatchHandler implements Handler.Callback, PatchCallback<ApplicationLike> {

    public long lastCheckTime;

    public final Handler handler;

    public ApplicationLike applicationLike;

    public String manifestId;

    public String patchVersion;

    public String tinkerId;

    public PatchHandler() {
        final ShadowHandlerThread thread = new ShadowHandlerThread(StringDecoder.decode(""),
                StringDecoder.decode(""));
        ShadowThread.setThreadName(thread, StringDecoder.decode(""));
        thread.start();
        this.handler = new Handler(thread.getLooper(), this);
    }

    public PatchHandler(byte b) {
        this();
    }

    public static final class Holder {
        public static final PatchHandler instance = new PatchHandler((byte) 0);
    }

    public static PatchHandler getInstance() {
        return Holder.instance;
    }

    public static void killPatchProcess() {
        ProcessWatchdog.killProcess();
    }

    public static void registerListener() {
        AppInfo.addListener(new EventListener(), StringDecoder.decode(""));
    }

    public static File getPatchDir(final Context context) {
        final File file = new File(context.getFilesDir(), StringDecoder.decode(""));

        if (!file.exists() && !file.mkdirs()) {
            PatchLogger.logDebug(StringDecoder.decode(""), null);
        }

        return file;
    }

    @Override
    public void onFinished() {
        if (!AppInfo.isTestMode()) {
            return;
        }
        final long time = TimeUnit.MINUTES.toMillis(10);
        final long now = SystemClock.elapsedRealtime();
        if (0 < this.lastCheckTime && now - this.lastCheckTime < time) {
            return;
        }
        this.lastCheckTime = now;
        this.handler.removeMessages(2);
        this.handler.sendEmptyMessageDelayed(2, 5000);
    }

    @Override // app.patch.callback.PatchCallback
    public void onDownloaded(File file) {
        PatchLogger.logDebug(StringDecoder.decode(""), PatchUtils.fileMd5(file));
        handler.sendMessage(handler.obtainMessage(4));
    }

    @Override
    public boolean handleMessage(@NonNull final Message message) {
        switch (message.what) {
            case 3:
            case 2:
            case 4: {
                checkPatch();
                break;
            }
            case 1: {
                PatchLogger.log(getManifestId(), (patchVersion = (patchVersion != null) ? patchVersion : PatchUtils.getPatchVersion(this.applicationLike)));
                if (AppInfo.isTestMode()) {
                    ProcessWatchdog.resetDelayedCheck();
                    onFinished();
                }
                break;
            }
            case 5: {
                ProcessWatchdog.sendPrimaryBroadcast();
                break;
            }
            default: {
                throw new UnsupportedOperationException(new StringBuilder(StringDecoder.decode("")).append(message.what).toString());
            }
        }
        return true;
    }

    public void checkPatch() {
        final PatchItem patchItem = getPatchItem();
        if (patchItem != null) {
            PatchLogger.log(StringDecoder.decode(""), String.valueOf(patchItem.needsUpdate), patchItem.url + StringDecoder.decode("") + patchItem.md5 + StringDecoder.decode("") + patchItem.installedVersion + StringDecoder.decode("") + patchItem.tinkerId);
        }
        if (patchItem != null && patchItem.needsUpdate) {
            final File file = new File(getPatchDir(AppInfo.getContext()), FileNameUtil.fromUrl(patchItem.url));
            if (PatchUtils.isValidPatch(file, patchItem)) {
                applyPatch(file);
            } else {
                PatchDownloader.download(patchItem, file, this);
                PatchLogger.logDebug(StringDecoder.decode(""), patchItem.md5);
            }
        }
    }

    public PatchItem getPatchItem() {
        final String manifestId = getManifestId();
        if (manifestId == null) {
            return null;
        }
        final String url = ConfigCache.getProperty(StringDecoder.decode(""), new StringBuilder(manifestId).append(StringDecoder.decode("")).toString(), null);
        final String md5 = ConfigCache.getProperty(StringDecoder.decode(""), new StringBuilder(manifestId).append(StringDecoder.decode("")).toString(), null);
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(md5)) {
            return new PatchItem(this.applicationLike, url, md5, this.tinkerId);
        }
        return null;
    }

    public void applyPatch(@NonNull final File file) {
        if (PatchUtils.isPatchPending()) {
            lastCheckTime = 0;
            return;
        }
        final Properties properties = PatchUtils.loadProperties(file);
        PatchLogger.logDebug(StringDecoder.decode(""), properties != null ? properties.toString() : null);
        TinkerInstaller.onReceiveUpgradePatch(AppInfo.getContext(), file.getAbsolutePath());
    }

    @Nullable
    public String getManifestId() {
        return (manifestId = (manifestId != null ? manifestId : PatchUtils.getManifestId()));
    }

    public static final class PatchItem implements DownloadInfo {

        public final String url;

        public final String md5;

        public final boolean needsUpdate;

        public String tinkerId;

        public final String installedVersion;

        public PatchItem(final ApplicationLike applicationLike, final String url, final String md5, final String tinkerId) {
            this.url = url;
            this.md5 = md5;
            this.installedVersion = TinkerApplicationHelper.getCurrentVersion(applicationLike);
            this.tinkerId = tinkerId;
            this.needsUpdate = !TextUtils.isEmpty(url) && !TextUtils.isEmpty(md5) && (TextUtils.isEmpty(installedVersion) || !installedVersion.equals(md5)) && (TextUtils.isEmpty(tinkerId) || !tinkerId.equals(md5));
        }

        @Override // app.patch.callback.DownloadInfo
        public String getUrl() {
            return url;
        }

        @Override // app.patch.callback.DownloadInfo
        public String getMd5() {
            return md5;
        }

        @NonNull
        @Override
        public String toString() {
            return "";
        }
    }
}
