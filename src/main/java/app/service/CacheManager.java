package app.service;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.download.DownloadTask;

/**
 * The running downloads of cached files, one per file name, run two at a time, the task with the
 * highest flags first.
 */
public final class CacheManager {
    public static final Object lock = new Object();
    private static final CacheManager instance = new CacheManager();

    public final ConcurrentHashMap<String, DownloadTask> tasks = new ConcurrentHashMap<>();
    /**
     * Tasks must be Comparable for the queue, so use execute: submit wraps them in a FutureTask.
     * Priority only counts once both threads are busy.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 2, 30L, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>());

    public static CacheManager getInstance() {
        return instance;
    }
}
