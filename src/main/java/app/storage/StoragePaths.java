package app.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import ads.util.StringDecoder;

import uc9.ud4.ua5.uc0_2;
import uc9.ud4.ua5.uc5_2;

public final class StoragePaths {
    public static final Companion Companion = new Companion((uc0_2) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(uc0_2 defaultConstructorMarker) {
            this();
        }

        public final String getPath(Context context, boolean parent, boolean cache) {
            uc5_2.¤(context, StringDecoder.decode(""));
            if (StorageState.Companion.isMounted()) {
                File path = cache ? context.getExternalCacheDir() : context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (path == null) {
                    return "";
                }
                if (!parent) {
                    String file = path.getPath();
                    uc5_2.£(file, StringDecoder.decode(""));
                    return file;
                }
                String file2 = path.getAbsolutePath();
                uc5_2.£(file2, StringDecoder.decode(""));
                return file2;
            }
            File path2 = cache ? context.getCacheDir() : context.getFilesDir();
            String dstr = StringDecoder.decode("");
            if (cache) {
                dstr = StringDecoder.decode("");
            }
            uc5_2.£(path2, dstr);
            if (!parent) {
                String filePath = path2.getPath();
                uc5_2.£(filePath, StringDecoder.decode(""));
                return filePath;
            }
            String absolutePath = path2.getAbsolutePath();
            uc5_2.£(absolutePath, StringDecoder.decode(""));
            return absolutePath;
        }
    }
}
