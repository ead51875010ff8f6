package app.download2;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.update.receiver.PackageUpdateReceiver;
import ads.util.StringDecoder;
import app.cache.prefs.PrefsHelper;
import app.device2.PermissionUtils;
import app.device2.StorageUtils;

public abstract class DownloadManager {

    public static final String actionOf(String key) {
        return key + StringDecoder.decode("");
    }

    public List<DownloadListener> listeners = new ArrayList<>();

    public final synchronized String findKey(Context context, long id) {
        String keyFound = null;
        List<String> keys = PrefsHelper.getStringList(
                context, StringDecoder.decode(""), StringDecoder.decode("")
        );
        if (keys != null) {
            for (String key : keys) {
                long storedId = PrefsHelper.getLong(
                        context,
                        DownloadPrefs.keyFor(key),
                        StringDecoder.decode(""), -1L
                );
                if (storedId == id) {
                    keyFound = key;
                    break;
                }
            }
        }
        return keyFound;
    }

    public abstract int getActiveCount();

    public abstract int getStatus(Context context, long id);

    public abstract int getTotalCount();

    public abstract boolean isFinished(int status);

    // Deletes files older than 15 days, except those with the kept extension.
    public boolean cleanOldFiles(Context context) {
        String dir = getDownloadDir(context);
        File downloadDir = new File(dir);
        if (downloadDir.isDirectory() && downloadDir.exists()) {
            File[] files = downloadDir.listFiles();
            if (files == null) {
                return false;
            }
            for (File file : files) {
                if (file != null) {
                    int indexOf = file.getName().lastIndexOf('.');
                    if (indexOf <= -1
                            || !file.getName().substring(indexOf).toLowerCase().equals(
                            StringDecoder.decode("")
                    )) {
                        long diff = System.currentTimeMillis() - file.lastModified();
                        long maxAge = TimeUnit.DAYS.toMillis(15L);
                        if (diff > maxAge) {
                            try {
                                StorageUtils.delete(file);
                            } catch (IOException e) {
                            }
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    public synchronized boolean addListener(DownloadListener listener) {
        if (listener == null) {
            return false;
        }
        return listeners.add(listener);
    }

    public abstract void cancel(Context context, long id);

    public abstract long enqueue(Context context, String url, String title, String description, boolean visible, boolean wifiOnly);

    public String getDownloadDir(Context context) {
        File file;
        if (PermissionUtils.checkPermission(
                context, StringDecoder.decode(
                        ""
                ))
                == 0) {
            File publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            file = new File(publicDir, context.getPackageName());
        } else {
            file = new File(context.getCacheDir(), StringDecoder.decode(""));
        }
        return file.getAbsolutePath();
    }

    public synchronized boolean removeListener(DownloadListener listener) {
        return listeners.remove(listener);
    }

    public final void notifyComplete(long id) {
        for (DownloadListener d : getListeners()) {
            d.onComplete(id);
        }
    }

    public final void notifyComplete(long id, String path) {
        Context context = PackageUpdateReceiver.getInstance().getContext();
        String key = findKey(context, id);
        if (!TextUtils.isEmpty(key)) {
            Intent intent = new Intent(actionOf(key));
            intent.putExtra(StringDecoder.decode(""), key);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
        for (DownloadListener d : getListeners()) {
            d.onComplete(id, path);
        }
    }

    public final void notifyFail(long id, String reason) {
        for (DownloadListener d : getListeners()) {
            d.onFail(id, reason);
        }
    }

    public final void notifyProgress(long id, int i) {
        for (DownloadListener d : getListeners()) {
            d.onProgress(id, i);
        }
    }

    public final void notifyStart(long id) {
        for (DownloadListener d : getListeners()) {
            d.onStart(id);
        }
    }

    public final void notifyFail(long id) {
        for (DownloadListener d : getListeners()) {
            d.onFail(id);
        }
    }

    public final void notifyMessage(long id, String message) {
        for (DownloadListener d : getListeners()) {
            d.onMessage(id, message);
        }
    }

    public final void notifyUpdate(long id, long bytes, long total) {
        for (DownloadListener d : getListeners()) {
            d.onUpdate(id, bytes, total);
        }
    }

    public final synchronized Collection<DownloadListener> getListeners() {
        return new ArrayList<>(listeners);
    }
}
