package app.callback;

/** Outcome of a cached-file download (DownloadTask): onStart when the file is in place, onEnd when it failed. */
public interface Callback2 {
    /**
     * Success rather than a start: by now the file is already in place.
     */
    void onStart();

    void onEnd();
}
