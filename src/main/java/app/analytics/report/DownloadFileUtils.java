package app.analytics.report;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ads.util.StringDecoder;
import app.device2.StorageVolumes;

public class DownloadFileUtils {

    public static final Pattern CONTENT_DISPOSITION_PATTERN = Pattern.compile(
        StringDecoder.decode(""),
        Pattern.CASE_INSENSITIVE);

    public static String getPrimaryStoragePath(Context context) {
        List<StorageVolumes.StorageVolume> storages = StorageVolumes.getVolumes(context);
        for (StorageVolumes.StorageVolume volume : storages) {
            if (volume.type == StorageVolumes.StorageVolume.StorageType.PRIMARY) {
                return volume.path;
            }
        }
        return null;
    }

    public static String getSecondaryStoragePath(Context context) {
        List<StorageVolumes.StorageVolume> storages = StorageVolumes.getVolumes(context);
        for (StorageVolumes.StorageVolume volume : storages) {
            if (volume.type == StorageVolumes.StorageVolume.StorageType.SECONDARY) {
                return volume.path;
            }
        }
        return null;
    }

    /**
     * 生成存储文件的文件名
     */
    public static String generateFileName(String url, String contentDisposition, String contentType) {
        return buildFileName(url, contentDisposition, contentType);
    }

    public static String buildFileName(String url, String contentDisposition, String mimeType) {
        String filename = null;
        String extension = null;
        boolean needExtension = false;

        // first, check whether disposition has the filename we want
        if (contentDisposition != null) {
            filename = getFilenameFromDisposition(contentDisposition);
            if (filename != null) {
                // when matched, the disposition name is returned as is
                needExtension = contentDisposition.contains(StringDecoder.decode(""));
                // strip any path before the name
                int index;
                while ((index = filename.lastIndexOf('/') + 1) > 0) {
                    filename = filename.substring(index);
                }
            }
        }

        // if we have a filename from the disposition, don't decode it
        if (filename == null) {
            // now extract the filename from the url
            url = Uri.decode(url);
            if (url != null) {
                int queryIndex = url.indexOf('?');
                // strip the query parameters
                if (queryIndex > 0) {
                    url = url.substring(0, queryIndex);
                }
                if (!url.endsWith(StringDecoder.decode(""))) {
                    // extract the file name from the url
                    int index = url.lastIndexOf('/') + 1;
                    if (index > 0) {
                        filename = url.substring(index);
                    }
                }
            }
        }

        // last attempt
        if (filename == null) {
            filename = StringDecoder.decode("");
        }

        // add extension if there is no currently
        int extensionPos = filename.lastIndexOf('.');
        if (extensionPos < 0) {
            if (mimeType != null) {
                // try to derive the extension from the mime type
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                if (extension != null) {
                    extension = StringDecoder.decode("") + extension;
                }
            }
            if (extension == null) {
                if (mimeType != null
                    && mimeType.toLowerCase(Locale.ROOT).startsWith(StringDecoder.decode(""))) {

                    if (mimeType.equalsIgnoreCase(StringDecoder.decode(""))) {
                        extension = StringDecoder.decode("");
                    } else {
                        extension = StringDecoder.decode("");
                    }
                } else {
                    extension = StringDecoder.decode("");
                }
            }
        } else {
            if (mimeType != null) {
                if (needExtension ||
                    StringDecoder.decode("").equals(mimeType) ||
                    StringDecoder.decode("").equals(mimeType)) {
                    return filename;
                }
                // check whether the mime type matches the extension of the filename
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                int extensionStart = extensionPos + 1;
                String mimeTypeFromExtension = mimeTypeMap.getMimeTypeFromExtension(filename.substring(extensionStart));
                if (mimeTypeFromExtension != null && !mimeTypeFromExtension.equalsIgnoreCase(mimeType)) {
                    String extensionFromMimetype =
                        MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                    if (extensionFromMimetype != null &&
                        (!filename.substring(extensionStart).equals(StringDecoder.decode("")) ||
                            !extensionFromMimetype.equals(StringDecoder.decode("")))) {
                        extension = StringDecoder.decode("") + extensionFromMimetype;
                    }
                }
            }
            if (extension == null) {
                extension = filename.substring(extensionPos);
            }
            filename = filename.substring(0, extensionPos);
        }
        return filename + extension;
    }

    // Extracts the file name from the disposition header, or returns null.
    public static String getFilenameFromDisposition(String disposition) {
        try {
            Matcher m = CONTENT_DISPOSITION_PATTERN.matcher(disposition);
            if (m.find()) {
                return m.group(2);
            }

            m = Pattern.compile(StringDecoder.decode(""))
                .matcher(disposition);
            if (m.find()) {
                return m.group(1);
            }
        } catch (IllegalStateException ex) {
            // This function is defined as returning null when it can't parse the header
        }
        return null;
    }

    public static boolean isExternalStorageMounted(Context context) {
        String primaryStoragePath = getPrimaryStoragePath(context);
        if (TextUtils.isEmpty(primaryStoragePath)) {
            return false;
        }

        //anything under 4.4 thought is mounted
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }

        //find the external files dirs and check whether one on primary storage is mounted.
        File[] fs = context.getExternalFilesDirs(null);
        if (fs != null) {
            for (File f : fs) {
                if (f != null) {
                    //aka: is on primary storage
                    if (f.getAbsolutePath()
                        .contains(primaryStoragePath)) {
                        String state = StringDecoder.decode("");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            state = Environment.getExternalStorageState(f);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            state = Environment.getStorageState(f);
                        }
                        if (state.equals(StringDecoder.decode(""))) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }
}
