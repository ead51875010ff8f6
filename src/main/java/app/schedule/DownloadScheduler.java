package app.schedule;

import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.cache.model.CacheFile;
import app.download.DownloadTask;
import app.download.PendingFile;
import app.callback.Callback2;
import app.service.CacheManager;
import app.db.CacheStore;
import app.util2.EventReporter;

import kotlin.jvm.internal.Intrinsics;

import app.cache.sync.ServiceHub;
import ads.util.StringDecoder;

public final class DownloadScheduler {
    public static final DownloadScheduler INSTANCE = new DownloadScheduler();

    /**
     * A null or empty list does nothing, not even the store update.
     */
    public static void schedule(List<CacheFile> files, final boolean cancelRunning) {
        boolean upToDate;
        // Files that are present and match go to upToDateFiles and are saved in one batch at the end;
        // all others are queued for download.
        if (files != null && !files.isEmpty()) {
            ArrayList<CacheFile> upToDateFiles = new ArrayList<>();
            for (final CacheFile cacheFile : files) {
                PendingFile pendingFile;
                Callback2 callback2;
                File file = cacheFile.getFile();
                // A file is up to date only if it exists and its checksum matches
                if (file.exists()) {
                    String checksum = StringDecoder.checksum(file);
                    upToDate = Intrinsics.areEqual(cacheFile.checksum, checksum);
                } else {
                    upToDate = false;
                }
                if (!upToDate) {
                    pendingFile = new PendingFile(cacheFile);
                    // When cancelRunning is set, any running task for this key is stopped and its files
                    // removed before a new one is queued.
                    if (cancelRunning) {
                        // Cancel any running download for this key and drop its partial files
                        CacheManager holder = CacheManager.getInstance();
                        // Holding CacheManager.lock keeps the lookup, status change, deletes and
                        // removal together for this key.
                        synchronized (CacheManager.lock) {
                            String fileName = pendingFile.cacheFile.fileName;
                            DownloadTask downloadTask = holder.tasks.get(fileName);
                            if (downloadTask != null) {
                                // Status 16 is set only if not already set, so a task is never
                                // moved into it twice.
                                if (downloadTask.status.get() != 16) {
                                    downloadTask.setStatus(16);
                                }
                                PendingFile runningItem = downloadTask.item;
                                File finalFile = runningItem.cacheFile.getFile();
                                // Both the final file and the pending file are deleted, so the
                                // next download starts from nothing.
                                if (finalFile.exists()) {
                                    finalFile.delete();
                                }
                                File partialFile = runningItem.file;
                                if (partialFile.exists()) {
                                    partialFile.delete();
                                }
                                // Removing the entry lets the check below queue a fresh task for
                                // this key.
                                holder.tasks.remove(fileName);
                            }
                        }
                    }
                    CacheManager holder2 = CacheManager.getInstance();
                    callback2 = new Callback2() {
                        @Override
                        public final void onEnd() {
                            CacheStore.INSTANCE.saveFile(cacheFile);
                        }

                        @Override
                        public final void onStart() {
                            CacheStore cacheStore = CacheStore.INSTANCE;
                            CacheStore.saveFile(cacheFile);
                            ServiceHub serviceHub = ServiceHub.INSTANCE;
                            ServiceHub.trackKey(cacheFile.fileName);
                            EventReporter eventReporter = EventReporter.INSTANCE;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // Elapsed time is elapsedRealtime minus updateTime, so updateTime must
                            // be on the same clock: set at 1000 and started at 4500 gives 3500.
                            EventReporter.reportDuration(cacheFile.fileName, cacheFile.checksum, elapsedRealtime - cacheFile.updateTime, 2);
                        }
                    };
                    String fileName = pendingFile.cacheFile.fileName;
                    // At most one task per key; if one is still registered, nothing new is queued
                    // and this callback is dropped. This check runs outside CacheManager.lock.
                    if (holder2.tasks.get(fileName) == null) {
                        DownloadTask newTask = new DownloadTask(pendingFile, callback2);
                        // The task is executed before it is put in the map, so a fast task may end
                        // before it is registered.
                        holder2.executor.execute(newTask);
                        holder2.tasks.put(fileName, newTask);
                    }
                } else {
                    upToDateFiles.add(cacheFile);
                    ServiceHub serviceHub = ServiceHub.INSTANCE;
                    ServiceHub.trackKey(cacheFile.fileName);
                    EventReporter eventReporter = EventReporter.INSTANCE;
                    // Files already up to date report code 3, while downloads report code 2 from
                    // onStart.
                    EventReporter.reportDuration(cacheFile.fileName, cacheFile.checksum, SystemClock.elapsedRealtime() - cacheFile.updateTime, 3);
                }
            }
            CacheStore cacheStore = CacheStore.INSTANCE;
            // Runs even when upToDateFiles is empty.
            CacheStore.saveFiles(upToDateFiles);
        }
    }
}
