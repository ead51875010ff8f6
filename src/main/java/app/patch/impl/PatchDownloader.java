package app.patch.impl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.patch.callback.DownloadInfo;
import app.patch.callback.PatchCallback;

/** Fetches a patch file on a thread of its own and tells the callback. */
public final class PatchDownloader {

    public static void download(final DownloadInfo info, final File file, final PatchCallback<?> callback) {
        // A new thread on each call. The callbacks run on it, not on the main thread.
        new Thread(() -> {
            try {
                // An HTTP error status throws from getInputStream and takes the failure path.
                HttpURLConnection connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    // Runs after both streams have closed, whether or not the copy succeeded.
                    connection.disconnect();
                }
                // No MD5 check here; the file is handed over as written.
                callback.onDownloaded(file);
            } catch (Exception e) {
                PatchLogger.logDebug(info.getUrl(), e.toString());
                // The partial file is removed before onFinished.
                file.delete();
                callback.onFinished();
            }
        }, "PatchDownloader").start();
    }
}
