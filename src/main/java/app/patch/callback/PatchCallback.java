package app.patch.callback;

import java.io.File;

/** Told when a patch download has ended (T: the host the patch is for). */
public interface PatchCallback<T> {
    void onDownloaded(File file);

    /**
     * Called when the download fails. On success only onDownloaded is called.
     */
    void onFinished();
}
