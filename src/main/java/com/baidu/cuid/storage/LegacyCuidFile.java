/*
 * Finds and deletes an older identifier file named libcuid.so in app storage, returning true only
 * when it existed and was deleted.
 */
package com.baidu.cuid.storage;

import android.content.Context;

import java.io.File;

public final class LegacyCuidFile {
    public static boolean deleteLegacyFile(Context context) {
        File legacyFile = getLegacyFile(context);
        if (legacyFile.exists()) {
            return legacyFile.delete();
        }
        return false;
    }

    public static File getLegacyFile(Context context) {
        return new File(context.getFilesDir(), "libcuid.so");
    }
}
