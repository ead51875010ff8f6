/*
 * Wrappers over Android system settings, the Android ID, permission checks and file reading. Each
 * wrapper with a try block passes exceptions to logError and returns false or null instead of
 * throwing.
 */
package com.baidu.cuid.storage;

import android.content.Context;
import android.provider.Settings;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileReader;

public final class DeviceInfoUtil {
    public static boolean putSystemSetting(Context context, String name, String value) {
        try {
            // Returns the provider's success flag; any exception, such as a missing permission,
            // becomes false.
            return Settings.System.putString(context.getContentResolver(), name, value);
        } catch (Exception e) {
            logError(e);
            return false;
        }
    }

    public static boolean canWriteSettings(Context context) {
        return hasPermission(context, "android.permission.WRITE_SETTINGS");
    }

    public static boolean hasPermission(Context context, String permission) {
        if (context == null) {
            return false;
        }
        // A result of 0 is PackageManager.PERMISSION_GRANTED, and a null context counts as not
        // granted.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == 0;
    }

    public static String getSystemSetting(Context context, String name) {
        try {
            // Returns null both for an absent setting and when the lookup throws.
            return Settings.System.getString(context.getContentResolver(), name);
        } catch (Exception e) {
            logError(e);
            return null;
        }
    }

    public static String getAndroidId(Context context) {
        // Can be null on devices without an Android ID, in which case StringBuilder.append in
        // generate adds the text "null".
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    public static void logError(Throwable th) {
    }

    public static String readFileText(File file) {
        FileReader fileReader = null;
        try {
            fileReader = new FileReader(file);
            // Reads 8192-char chunks with the platform default charset until read returns -1 or 0.
            char[] buffer = new char[8192];
            CharArrayWriter charArrayWriter = new CharArrayWriter();
            while (true) {
                int read = fileReader.read(buffer);
                if (read <= 0) {
                    break;
                }
                charArrayWriter.write(buffer, 0, read);
            }
            return charArrayWriter.toString();
        } catch (Exception e) {
            // Any failure returns null, which CuidInfo.readFromFile passes on and which ends as a
            // missing record.
            logError(e);
            return null;
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Exception e) {
                    logError(e);
                }
            }
        }
    }
}
