package app.download;

import java.io.File;

import app.cache.model.CacheFile;

/** A cached file being downloaded, with the temporary file it is written to first. */
public final class PendingFile {
    public final CacheFile cacheFile;
    public final File file;

    public PendingFile(CacheFile cacheFile) {
        this.cacheFile = cacheFile;
        File target = cacheFile.getFile();
        // Sits beside the target, so /c/data.bin is first written as /c/data.bin.tmp.
        this.file = new File(target.getParentFile(), target.getName() + ".tmp");
    }
}
