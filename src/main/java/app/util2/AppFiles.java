/*
 * Resolves named files inside the app's private files directory, deletes the files behind a list
 * of cache entries, and opens a named resource. `getExistingFile` is the shared lookup behind both
 * `deleteFiles` and `openStream`. It yields null whenever nothing exists at that path, and both
 * callers rely on that null to skip a file or fall back to a packaged asset.
 */
package app.util2;

import android.content.Context;

import app.cache.model.CacheFile;
import app.io.FileDeleter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class AppFiles {
    public static final AppFiles INSTANCE = new AppFiles();

    /**
     * The result is null rather than a `File` when nothing exists at filesDir/name. `exists()` is
     * also true for a directory, so a directory can be returned.
     */
    public static File getExistingFile(final Context context, final String name) {
        final File file = new File(AppFiles.filesDir(context), name);
        if (file.exists()) {
            return file;
        }
        return null;
    }

    /**
     * Entries with no matching file are skipped silently. Whatever is found, file or directory,
     * goes to `deleteAll`.
     */
    public static void deleteFiles(final Context context, final List<CacheFile> list) {
        for (final CacheFile cacheFile : list) {
            final File existingFile = getExistingFile(context, cacheFile.fileName);
            if (existingFile != null) {
                FileDeleter.deleteAll(existingFile);
            }
        }
    }

    public static File filesDir(final Context context) {
        return context.getFilesDir();
    }

    // Prefers a copy in the files dir and falls back to the bundled asset.
    public static InputStream openStream(final Context context, final String name) {
        final File existingFile = getExistingFile(context, name);
        if (existingFile != null) {
            try {
                return new FileInputStream(existingFile);
            } catch (FileNotFoundException ex) {
                // The file can vanish between the `exists` check and the open; that case is
                // rethrown unchecked instead of falling back to the asset.
                throw AppFiles.<RuntimeException>sneakyThrow(ex);
            }
        }
        try {
            return context.getAssets().open(name);
        } catch (IOException ex) {
            // Only this asset branch returns null; callers must handle both a null result and an
            // unchecked exception from the file branch.
            return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // `T` is inferred as `RuntimeException` at the call site, so the compiler asks for no
        // throws clause. The declared return type lets callers write `throw`.
        throw (T) thrown;
    }
}
