/*
 * Stores serialized TLS session bytes keyed by process, host, chosen address and port, both in an
 * 8 MiB in-memory LRU and as files in the cache directory. put hands each write to a single-thread
 * executor, so disk work runs off the caller's thread in the order it was submitted. get returns
 * memory hits first, then fresh files, which are loaded back into memory. Files older than a day
 * are deleted when read, and writes prune the directory once it reaches CacheUtils.getMaxFiles.
 */
package net.dralafen;

import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.didiglobal.booster.instrument.ShadowThread;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import javax.net.ssl.SSLSession;

import ads.util.StringDecoder;

import app.util.support.DigestUtil;
import app.util3.ProcessUtils;

import app.io.StreamUtils;

public class SessionCache {
    /**
     * Runs one thread, so SaveTasks run one after another and never write files at the same time.
     */
    public static final ExecutorService EXECUTOR = ShadowExecutors.newOptimizedSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new ShadowThread(r, StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }, StringDecoder.decode(""));
    /**
     * The capacity of 8 * 1024 * 1024 is measured in bytes through sizeOf, and least recently used
     * entries are evicted once the total goes over it.
     */
    public static LruCache<String, byte[]> memoryCache = new LruCache<String, byte[]>(8 * 1024 * 1024) {
        @Override
        public int sizeOf(String key, byte[] value) {
            return value.length;
        }
    };

    public static void put(final SSLSession session, final byte[] sessionBytes) {
        String host = session.getPeerHost();
        // The blocked check runs only at submission. A queued task still writes if blocking starts
        // before it runs.
        if (CacheUtils.isBlocked()) {
            return;
        }
        // schedule to save session asynchronously
        EXECUTOR.submit(new SaveTask(session, sessionBytes));
    }

    /**
     * @return true if the specified file was modified less than 24 hours ago.
     */
    public static boolean isFresh(File file) {
        long now = System.currentTimeMillis();
        long modified = file.lastModified();
        // 86,400,000 ms. A missing file reports lastModified 0, so it counts as stale.
        return now - modified < 24 * 60 * 60 * 1000; // 1 day
    }

    public static byte[] get(String host, int port) {
        if (CacheUtils.isBlocked()) {
            return null;
        }
        return load(host, port);
    }

    /**
     * Builds the cache key from the process, host, cached host address and port.
     */
    @Nullable
    public static String cacheKey(String host, int port) {
        // The key is four decimal CRC32 values joined by underscores, one each for process name,
        // host, address and port.
        StringBuilder builder = new StringBuilder()
                .append(CacheUtils.checksum(ProcessUtils.getProcessName().getBytes())).append('_')
                .append(CacheUtils.checksum(host.getBytes())).append('_');
        String addr = DnsCache.getCachedAddress(host);
        // Returns null until DnsCache.resolve has recorded an address for this host, and the
        // partly built key is then discarded.
        if (addr == null) {
            return null;
        }
        builder.append(CacheUtils.checksum(addr.getBytes())).append('_');
        builder.append(CacheUtils.checksum(String.valueOf(port).getBytes()));
        return builder.toString();
    }

    public static void saveSession(SSLSession session, byte[] bytes) {
        writeSession(session, bytes);
    }

    public static byte[] readFile(File file) {
        byte[] bytes = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            // An empty file yields an empty array, not null.
            while ((n = fis.read(b)) > 0) {
                bos.write(b, 0, n);
            }
            bytes = bos.toByteArray();
        } catch (IOException e) {
            // Null on any I/O error, which callers treat as no data.
            bytes = null;
        } finally {
            StreamUtils.closeQuietly(fis);
        }
        return bytes;
    }

    public static void writeSession(SSLSession session, byte[] sessionBytes) {
        String host = session.getPeerHost();
        int port = session.getPeerPort();

        String key = cacheKey(host, port);
        if (key == null) {
            return;
        }

        // Memory is updated before any disk check, so the memory cache holds the new bytes even if
        // the file write is skipped or fails.
        memoryCache.put(key, sessionBytes);

        File cacheDir = CacheUtils.getCacheDir();
        // Only files whose names contain the filter string count toward the limit. listFiles
        // returns null if the directory is missing.
        File[] files = cacheDir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.contains(StringDecoder.decode(""));
            }
        });
        int maxCount = CacheUtils.getMaxFiles();
        if (files != null && files.length >= maxCount) {
            ArrayList<File> objects = new ArrayList<File>(Arrays.asList(files));
            // Stale files are deleted from disk, but objects still lists them for the size-based
            // pass below.
            for (File file : new ArrayList<File>(objects)) {
                if (!isFresh(file)) {
                    file.delete();
                }
            }
            // This compares against the original count, so with exactly 50 files only stale files
            // are removed.
            if (files.length > maxCount) {
                // remove the oldest files first
                Collections.sort(objects, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2) {
                        long time1 = file1.lastModified();
                        long time2 = file2.lastModified();
                        if (time1 == time2) {
                            return 0;
                        }
                        if (time1 > time2) {
                            return 1;
                        }
                        return -1;
                    }
                });
                // Removes entries until fewer than maxCount remain, leaving room for the new file.
                // For example, 53 files lose the 4 oldest, leaving 49.
                while (objects.size() >= maxCount) {
                    objects.remove(0).delete();
                }
            }
        }
        File file = CacheUtils.getCacheFile(key);
        if (file == null) {
            return;
        }
        // Starts from a fixed default that is replaced by the digest of the existing file when one
        // can be read.
        String md5 = StringDecoder.decode("");
        if (file.exists()) {
            byte[] oldBytes = readFile(file);
            if (oldBytes != null) {
                md5 = DigestUtil.digest(oldBytes);
            }
        }
        String md5New = DigestUtil.digest(sessionBytes);
        // An identical digest skips the rewrite, so the file's modification time is not refreshed
        // and isFresh keeps counting its age from the earlier write.
        if (TextUtils.equals(md5New, md5)) {
            return;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(sessionBytes);
            // The close in finally runs again after this explicit close, and closing a
            // FileOutputStream twice has no further effect.
            fos.close();
        } catch (IOException e) {
            // Do nothing
        } finally {
            StreamUtils.closeQuietly(fos);
        }
    }

    @Nullable
    public static byte[] load(String host, int port) {
        String key = cacheKey(host, port);
        if (key == null) {
            return null;
        }
        // Memory hits are returned without a freshness check, so an entry can outlive the one-day
        // file limit while the process runs.
        byte[] bytes = memoryCache.get(key);
        if (bytes != null) {
            return bytes;
        }
        File file = CacheUtils.getCacheFile(key);
        if (file == null || !file.exists()) {
            return null;
        }
        // files older than a day are discarded
        if (!isFresh(file)) {
            // A stale file is deleted as soon as a read finds it.
            file.delete();
            return null;
        }

        byte[] result = readFile(file);
        if (result != null) {
            // Caching the file's bytes in memory lets later lookups for the same key skip the
            // disk.
            memoryCache.put(key, result);
        }
        return result;
    }

    /**
     * The task keeps the caller's array itself, and writeSession puts that same array into
     * memoryCache. Changing the array after put therefore changes both what is written and what
     * later lookups return.
     */
    public static class SaveTask implements Runnable {
        public final SSLSession session;
        public final byte[] bytes;

        public SaveTask(SSLSession session, byte[] bytes) {
            this.session = session;
            this.bytes = bytes;
        }

        @Override
        public void run() {
            SessionCache.saveSession(session, bytes);
        }
    }
}
