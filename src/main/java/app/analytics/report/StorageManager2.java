package app.analytics.report;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import ads.util.StringDecoder;
import lombok.SneakyThrows;

public class StorageManager2 {

    public static StorageManager2 instance;
    
    public final File cacheDir;
    public final File filesDir;
    public final File externalDir;
    public final File downloadDir;

    public final Context appContext;
    public int usedBytes = 0;
    
    public StorageManager2(Context context) {
        appContext = context.getApplicationContext();
        cacheDir = context.getCacheDir();
        filesDir = appContext.getFilesDir();
        externalDir = Environment.getExternalStorageDirectory();
        downloadDir = Environment.getDownloadCacheDirectory();
    }

    public static synchronized StorageManager2 getInstance(Context context) {
        if (null == instance)
            instance = new StorageManager2(context);
        return instance;
    }
    
    public final synchronized int addUsedBytes(long bytesToAdd) {
        return usedBytes = (int) Math.min(Integer.MAX_VALUE, usedBytes + bytesToAdd);
    }

    public final long getRemainingQuota(File file) {
        long queue = 100 * 1024 * 1024;
        File[] files = file.listFiles();
        if (null == files) return queue;
        for (File file2: files) 
            queue -= file2.length();
        return queue;
    }

    public File getCacheDir() { return cacheDir; }

    public void reserve(int offset, String fileName, long capacity) {
        if (addUsedBytes(capacity) < 3 * 1024 * 1024) return;
        reserveSpace(offset, fileName, capacity);
    } 

    /**
     * 
     * @param path 需要进行检测的路径
     * @param capacity 需要分配的空间大小
     */
    public final synchronized void checkSpace(File path, long capacity,
            int offset) throws StorageException {
        if (capacity == 0) return;

        long avaliableBytes = getAvailableBytes(path);
        if (avaliableBytes < 10 * 1024 * 1024) {
            avaliableBytes = getAvailableBytes(path);
            if (avaliableBytes < 10 * 1024 * 1024 && 
                !path.equals(downloadDir))
                throw new StorageException(198, 
                StringDecoder.decode("") + path
                + StringDecoder.decode(""));
        }
        
        // 缓存目录按固定配额计算剩余空间
        if (path.equals(cacheDir)) {
            avaliableBytes = getRemainingQuota(cacheDir);
            if (avaliableBytes < capacity)
                avaliableBytes = getRemainingQuota(cacheDir);
        }

        if (avaliableBytes < capacity)
            throw new StorageException(198, 
            StringDecoder.decode("")
            + path + StringDecoder.decode(""));
    }

    public final long getAvailableBytes(File root) {
        StatFs stat = new StatFs(root.getPath());
        long availableBocks = stat.getAvailableBlocks() - 4;
        return 
            availableBocks * stat.getBlockSize();
    }

    public final synchronized void resetUsedBytes() { usedBytes = 0; }
    
    @SneakyThrows
    public void reserveSpace(int offset, String path, long capacity) {
        resetUsedBytes();
        if (path == null)
            throw new IllegalArgumentException(StringDecoder.decode(""));
        File externalDirectory = null;
        
        if (path.startsWith(externalDir.getPath())) {
            externalDirectory = externalDir;
        } else if (path.startsWith(cacheDir.getPath())) {
            externalDirectory = cacheDir;
        } else if (path.startsWith(downloadDir.getPath())) {
            externalDirectory = downloadDir;
        } else if (path.startsWith(filesDir.getPath())) {
            externalDirectory = filesDir;
        }
         
        // Check external storage
        if (externalDirectory ==externalDir) {
            final String state = Environment.getExternalStorageState();
            if (!state.equals(StringDecoder.decode("")))
                throw new StorageException(199,
                    StringDecoder.decode(""));
        // Check general directory
        } else if (null == externalDirectory) {
            String allowningDownloadPath = DownloadFileUtils.getStoragePath(appContext);
            if (allowningDownloadPath != null &&
                path.startsWith(allowningDownloadPath)) {
                if (!(DownloadFileUtils.isStorageAvailable(appContext))) {
                    throw new StorageException(199,
                        StringDecoder.decode(""));
                }
                externalDirectory = new File(allowningDownloadPath);
            } else if ((allowningDownloadPath = DownloadFileUtils.getFallbackStoragePath(appContext)) != null && path.startsWith(allowningDownloadPath)) {
                externalDirectory = new File(allowningDownloadPath);
            }

        }
        checkSpace(externalDirectory,capacity, offset); 
    }
}
