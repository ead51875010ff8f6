package app.analytics.report;

import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import ads.util.StringDecoder;

public final class DownloadContract implements BaseColumns {
    static {
        // results are discarded
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static boolean isRetryableStatus(int status) {
        return status == 190 || status == 192
            || status == 195 || status == 194
            || status == 196;
    }
    public static boolean isStatusCompleted(int status) {
        return isStatusSuccess(status) || isStatusError(status);
    }

    /**
     * 错误状态
     */
    public static boolean isStatusError(int statusCode) {
        return (statusCode >= 400 && statusCode < 600);
    }

    /**
     * 成功状态
     */
    public static boolean isStatusSuccess(int statusCode) {
        return (statusCode >= 200 && statusCode < 300);
    }

    /**
     * Returns the content: URI for this table.
     */
    public static Uri getContentUri(Context context) {
        return Uri.parse(StringDecoder.decode("") + getAuthority(context)
            + StringDecoder.decode(""));
    }

    public static String getAuthority(Context context) {
        return context.getPackageName() + StringDecoder.decode("")
            + StringDecoder.decode("");
    }
}
