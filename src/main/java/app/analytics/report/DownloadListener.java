package app.analytics.report;

import app.download3.DownloadInfo;

@Deprecated
public interface DownloadListener {
    void onDownloadDeleted(long downloadId);

    void onDownloadStarted(DownloadInfo downloadInfo);

    void onDownloadUpdated(String requestId, DownloadInfo downloadInfo);

    void onDownloadFinished(DownloadInfo downloadInfo);
}
