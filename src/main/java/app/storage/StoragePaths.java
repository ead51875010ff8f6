package app.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import ads.util.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StoragePaths {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getPath(Context context, boolean parent, boolean cache) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            if (StorageState.Companion.isMounted()) {
                File path = cache ? context.getExternalCacheDir() : context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (path == null) {
                    return "";
                }
                if (!parent) {
                    String file = path.getPath();
                    Intrinsics.checkNotNullExpressionValue(file, StringDecoder.decode(""));
                    return file;
                }
                String file2 = path.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(file2, StringDecoder.decode(""));
                return file2;
            }
            File path2 = cache ? context.getCacheDir() : context.getFilesDir();
            String dstr = StringDecoder.decode("");
            if (cache) {
                dstr = StringDecoder.decode("");
            }
            Intrinsics.checkNotNullExpressionValue(path2, dstr);
            if (!parent) {
                String filePath = path2.getPath();
                Intrinsics.checkNotNullExpressionValue(filePath, StringDecoder.decode(""));
                return filePath;
            }
            String absolutePath = path2.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, StringDecoder.decode(""));
            return absolutePath;
        }
    }
}
