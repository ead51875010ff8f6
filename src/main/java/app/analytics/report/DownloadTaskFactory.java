package app.analytics.report;

import app.download.task.DownloadTask;
import app.download3.DownloadInfo;

/**
 * 下载任务的创建工厂类
 */
public interface DownloadTaskFactory {

    /**
     * 创建下载任务
     *
     * @param downloadInfo 下载的数据信息
     */
    DownloadTask createTask(DownloadInfo downloadInfo);
}
