package app.core.device.util;

import android.net.Uri;

/** File names for downloads. */
public final class FileNameUtil {

    /** The last path segment of the URL (the whole URL's hash when it has none). */
    public static String fromUrl(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return name == null || name.isEmpty() ? Integer.toHexString(url.hashCode()) : name;
    }
}
