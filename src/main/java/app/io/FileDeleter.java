package app.io;

import java.io.File;

/** Deletes a file, or a directory with everything under it. */
public final class FileDeleter {

    public static boolean delete(File file) {
        // listFiles is null for a plain file or an unreadable directory. Children go first,
        // because a non-empty directory can't be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // A child's failure is ignored here. It shows up only as the directory's delete
                // returning false.
                delete(child);
            }
        }
        return file.delete();
    }

    public static boolean deleteAll(File file) {
        return delete(file);
    }
}
