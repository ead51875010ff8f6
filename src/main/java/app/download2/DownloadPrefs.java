package app.download2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import ads.util.StringDecoder;
import app.cache.prefs.PrefsHelper;
import app.device2.Digests;
import app.device2.HexUtil;

@SuppressLint("LongLogTag")
public class DownloadPrefs {

    public static String getHash(Context context, String key) {
        return PrefsHelper.getString(context, keyFor(key), StringDecoder.decode(""), (String) null);
    }

    public static String keyFor(String key) {
        return key + StringDecoder.decode("");
    }

    public static String computeHash(DownloadInfo downloadInfo) {
        return HexUtil.toHex(
                Digests.digest(
                        StringDecoder.decode(""),
                        (downloadInfo.url + downloadInfo.status + downloadInfo.priority
                                + downloadInfo.extra + downloadInfo.category + downloadInfo.folder
                                + downloadInfo.checksum + downloadInfo.mimeType + downloadInfo.referer
                                + downloadInfo.description + downloadInfo.title + downloadInfo.packageName
                                + downloadInfo.version + downloadInfo.signature + downloadInfo.hash).getBytes()
                )
        );
    }

    public static void saveInfo(Context context, DownloadInfo downloadInfo) {
        String key = keyFor(downloadInfo.key);
        Bundle data = new Bundle();
        data.putString(StringDecoder.decode(""), downloadInfo.key);
        data.putString(StringDecoder.decode(""), downloadInfo.url);
        data.putString(StringDecoder.decode(""), downloadInfo.extra);
        data.putString(StringDecoder.decode(""), downloadInfo.category);
        data.putString(StringDecoder.decode(""), downloadInfo.folder);
        data.putString(StringDecoder.decode(""), downloadInfo.checksum);
        data.putString(StringDecoder.decode(""), downloadInfo.fileName);
        data.putString(StringDecoder.decode(""), downloadInfo.mimeType);
        data.putString(StringDecoder.decode(""), downloadInfo.userAgent);
        data.putString(StringDecoder.decode(""), downloadInfo.referer);
        data.putString(StringDecoder.decode(""), downloadInfo.description);
        data.putString(StringDecoder.decode(""), downloadInfo.title);
        data.putString(StringDecoder.decode(""), downloadInfo.packageName);
        data.putString(StringDecoder.decode(""), downloadInfo.version);
        data.putString(StringDecoder.decode(""), downloadInfo.signature);
        data.putString(StringDecoder.decode(""), downloadInfo.hash);
        data.putString(StringDecoder.decode(""), computeHash(downloadInfo));
        data.putInt(StringDecoder.decode(""), downloadInfo.status);
        data.putInt(StringDecoder.decode(""), downloadInfo.flags);
        data.putInt(StringDecoder.decode(""), downloadInfo.priority);
        data.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        PrefsHelper.putBundle(context, key, data);
    }

    public static int getStatus(Context context, String key) {
        return PrefsHelper.getInt(context, keyFor(key), StringDecoder.decode(""), Integer.MIN_VALUE);
    }

    public static int getPriority(Context context, String key) {
        return PrefsHelper.getInt(context, keyFor(key), StringDecoder.decode(""), -1);
    }

    public static long getTimestamp(Context context, String key) {
        return PrefsHelper.getLong(context, keyFor(key), StringDecoder.decode(""), -1L);
    }

    public static void updateTimestamp(Context context, String key) {
        PrefsHelper.putLong(context, keyFor(key), StringDecoder.decode(""), System.currentTimeMillis());
    }

    public static void removeInfo(Context context, String infoKey) {
        String key = keyFor(infoKey);
        try {
            PrefsHelper.clear(context, key);
        } catch (Exception e) {
            context.getSharedPreferences(key, 0).edit().clear().apply();
        }
    }

    public static DownloadInfo loadInfo(Context context, String key) {
        String prefsName = keyFor(key);
        Map<String, ?> all;
        try {
            all = PrefsHelper.getAll(context, prefsName);
        } catch (Exception e) {
            all = context.getSharedPreferences(prefsName, 0).getAll();
        }
        if (all == null) {
            all = new HashMap<>();
        }
        Integer storedStatus = (Integer) all.get(StringDecoder.decode(""));
        int status = storedStatus != null ? storedStatus.intValue() : Integer.MIN_VALUE;
        String storedUrl = (String) all.get(StringDecoder.decode(""));
        String url = storedUrl != null ? storedUrl : "";
        Integer storedPriority = (Integer) all.get(StringDecoder.decode(""));
        int priority = storedPriority != null ? storedPriority.intValue() : -1;
        String storedChecksum = (String) all.get(StringDecoder.decode(""));
        String checksum = storedChecksum != null ? storedChecksum : "";
        String storedFolder = (String) all.get(StringDecoder.decode(""));
        String folder = storedFolder != null ? storedFolder : "";
        Integer storedFlags = (Integer) all.get(StringDecoder.decode(""));
        int flags = storedFlags != null ? storedFlags.intValue() : -1;
        String storedFileName = (String) all.get(StringDecoder.decode(""));
        String fileName = storedFileName != null ? storedFileName : "";
        String storedTitle = (String) all.get(StringDecoder.decode(""));
        String title = storedTitle != null ? storedTitle : "";
        String storedDescription = (String) all.get(StringDecoder.decode(""));
        String description = storedDescription != null ? storedDescription : "";
        String storedMimeType = (String) all.get(StringDecoder.decode(""));
        String mimeType = storedMimeType != null ? storedMimeType : "";
        String storedCategory = (String) all.get(StringDecoder.decode(""));
        String category = storedCategory != null ? storedCategory : "";
        String storedExtra = (String) all.get(StringDecoder.decode(""));
        String extra = storedExtra != null ? storedExtra : "";
        String storedReferer = (String) all.get(StringDecoder.decode(""));
        String referer = storedReferer != null ? storedReferer : "";
        String storedUserAgent = (String) all.get(StringDecoder.decode(""));
        String userAgent = storedUserAgent != null ? storedUserAgent : "";
        String storedVersion = (String) all.get(StringDecoder.decode(""));
        String version = storedVersion != null ? storedVersion : "";
        String storedPackageName = (String) all.get(StringDecoder.decode(""));
        String packageName = storedPackageName != null ? storedPackageName : "";
        String storedHash = (String) all.get(StringDecoder.decode(""));
        String hash = storedHash != null ? storedHash : "";
        String storedSignature = (String) all.get(StringDecoder.decode(""));
        String signature = storedSignature != null ? storedSignature : "";
        Long storedTime = (Long) all.get(StringDecoder.decode(""));
        long lastUpdated = storedTime != null ? storedTime.longValue() : 0L;
        return new DownloadInfo(key, url, status, title, priority, folder, fileName, checksum, extra,
                mimeType, userAgent, referer, description, packageName, version, signature, hash,
                category, flags, lastUpdated);
    }
}
