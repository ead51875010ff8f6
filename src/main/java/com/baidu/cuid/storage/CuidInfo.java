/*
 * Builds, saves and restores a device identifier derived from the Android ID. generate digests the
 * Android ID joined with a random UUID kept encrypted in a system setting on API levels below 23,
 * or with a fixed prefix otherwise. save turns the fields into JSON, encrypts it through
 * CipherUtil with the two static keys, Base64-encodes it and writes it to an app-private file.
 * readFromFile reverses this through parseEncrypted, decrypt and fromJson. The system-setting copy
 * uses the same keys in swapped order.
 */
package com.baidu.cuid.storage;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.UUID;

import com.baidu.codec.Base64;
import com.baidu.codec.CipherUtil;
import app.util.support.DigestUtil;
import org.json.JSONException;
import org.json.JSONObject;

public final class CuidInfo {
    /**
     * Built once at class load by decoding and joining Base64 parts. encrypt and decrypt pass the
     * keys in this order and the swapped variants reverse it, so each stored value must be read
     * with its matching pair.
     */
    public static final String primaryKey = concatEncoded(new byte[]{},
            new byte[]{});
    public static final String secondaryKey = concatEncoded(new byte[]{},
            new byte[]{});
    /**
     * Resolved under getFilesDir(); writeToFile repeats the same literal, so the two must change
     * together.
     */
    private static final String storageFileName = "libcuid_v3.so";
    public String cuid;
    /**
     * Written into the JSON by toJson but never read back by fromJson, so every loaded object
     * carries 3.
     */
    public int formatVersion = 3;
    public int sdkVersion;
    public String suffix;

    public static CuidInfo create(Context context, String suffix) {
        return generate(context, suffix);
    }

    public final void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public final void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public final void setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public final boolean save(Context context) {
        return writeToFile(context);
    }

    public final String toIdString() {
        // An empty suffix is replaced with "0" on the object itself before joining, giving for
        // example abc|0.
        if (TextUtils.isEmpty(this.suffix)) {
            this.suffix = "0";
        }
        return this.cuid + "|" + this.suffix;
    }

    public static CuidInfo readFromFile(Context context) {
        // A missing file returns null. A read, decryption or JSON failure also ends in null,
        // because readFileText, decrypt and fromJson each turn failures into null or empty values.
        File storageFile = getStorageFile(context);
        if (!storageFile.exists()) {
            return null;
        }
        return parseEncrypted(DeviceInfoUtil.readFileText(storageFile));
    }

    public static String concatEncoded(byte[]... parts) {
        StringBuilder builder = new StringBuilder();
        for (byte[] part : parts) {
            // Each part is decoded separately and made into a String with the platform default
            // charset before joining.
            builder.append(new String(Base64.decode(part)));
        }
        return builder.toString();
    }

    public static CuidInfo generate(Context context, String suffix) {
        StringBuilder sb;
        String idSource;
        CuidInfo cuidInfo = new CuidInfo();
        // before API 23 the android id is combined with a random id kept in the system settings
        boolean useStoredId = Build.VERSION.SDK_INT < 23;
        String androidId = DeviceInfoUtil.getAndroidId(context);
        if (useStoredId) {
            // A new random id is made and offered to storeEncryptedId only when no stored id can
            // be loaded.
            String storedId = loadStoredId(context);
            if (TextUtils.isEmpty(storedId)) {
                storedId = UUID.randomUUID().toString();
                storeEncryptedId(context, storedId);
            }
            sb = new StringBuilder();
            sb.append(androidId);
            sb.append(storedId);
            idSource = sb.toString();
        } else {
            sb = new StringBuilder("com.baidu");
            sb.append(androidId);
            idSource = sb.toString();
        }
        // idSource.getBytes() uses the platform default charset before digesting.
        cuidInfo.setCuid(DigestUtil.digest(idSource.getBytes(), true));
        cuidInfo.setSuffix(suffix);
        cuidInfo.setSdkVersion(Build.VERSION.SDK_INT);
        return cuidInfo;
    }

    private String toJson() {
        try {
            // Four fields are written, with a null suffix stored as "0"; a JSONException yields
            // null, which makes encrypt return null and writeToFile return false.
            return new JSONObject().put(decodeKeyName(""), (Object) this.cuid).put(decodeKeyName(""), (Object) (this.suffix == null ? "0" : this.suffix)).put(decodeKeyName(""), this.formatVersion).put(decodeKeyName(""), this.sdkVersion).toString();
        } catch (JSONException e) {
            DeviceInfoUtil.logError(e);
            return null;
        }
    }

    public static CuidInfo fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            // suffix and sdkVersion fall back to "0" and 0, but a missing cuid makes getString
            // throw, so the method returns null.
            String suffix = jsonObject.optString(decodeKeyName(""), "0");
            String cuid = jsonObject.getString(decodeKeyName(""));
            int sdkVersion = jsonObject.optInt(decodeKeyName(""), 0);
            if (TextUtils.isEmpty(cuid)) {
                return null;
            }
            CuidInfo cuidInfo = new CuidInfo();
            cuidInfo.setCuid(cuid);
            cuidInfo.setSuffix(suffix);
            cuidInfo.setSdkVersion(sdkVersion);
            return cuidInfo;
        } catch (JSONException e) {
            DeviceInfoUtil.logError(e);
            return null;
        }
    }

    public static void storeEncryptedId(Context context, String id) {
        // Writes only while the setting is still empty and WRITE_SETTINGS is granted, so an
        // existing value is never overwritten here.
        if (TextUtils.isEmpty(DeviceInfoUtil.getSystemSetting(context, ""))) {
            if (DeviceInfoUtil.canWriteSettings(context)) {
                DeviceInfoUtil.putSystemSetting(context, "", encryptSwapped(id));
            }
        }
    }

    private boolean writeToFile(Context context) {
        // Mode 0 opens the file privately and replaces its previous contents.
        String encrypted = encrypt(toJson());
        FileOutputStream outputStream = null;
        try {
            outputStream = context.openFileOutput("libcuid_v3.so", 0);
            outputStream.write(encrypted.getBytes());
            outputStream.flush();
            // True only after write and flush succeed; any exception is logged and gives false.
            return true;
        } catch (Exception e) {
            DeviceInfoUtil.logError(e);
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    DeviceInfoUtil.logError(e);
                }
            }
        }
    }

    public static CuidInfo parseEncrypted(String encrypted) {
        return fromJson(decrypt(encrypted));
    }

    public static File getStorageFile(Context context) {
        return new File(context.getFilesDir(), storageFileName);
    }

    public static String loadStoredId(Context context) {
        // An absent or unreadable setting gives null and a decryption failure gives "", and
        // generate's isEmpty check treats both as no stored id.
        return decryptSwapped(DeviceInfoUtil.getSystemSetting(context, ""));
    }

    public static String encrypt(String plain) {
        String fallback = "";
        // Empty input returns null, while a failure while encrypting or encoding returns the empty
        // string.
        if (TextUtils.isEmpty(plain)) {
            return null;
        }
        try {
            return Base64.encodeToString(CipherUtil.encrypt(primaryKey, secondaryKey, plain.getBytes()), "utf-8");
        } catch (UnsupportedEncodingException e) {
            DeviceInfoUtil.logError(e);
            return fallback;
        } catch (Exception e) {
            DeviceInfoUtil.logError(e);
            return fallback;
        }
    }

    public static String decrypt(String encrypted) {
        if (TextUtils.isEmpty(encrypted)) {
            return null;
        }
        try {
            // Reverses encrypt: Base64-decode, decrypt with the same key order, then build a
            // String with the platform default charset.
            return new String(CipherUtil.decrypt(primaryKey, secondaryKey, Base64.decode(encrypted.getBytes())));
        } catch (Exception e) {
            DeviceInfoUtil.logError(e);
            return "";
        }
    }

    public static String encryptSwapped(String plain) {
        String fallback = "";
        if (TextUtils.isEmpty(plain)) {
            return null;
        }
        try {
            // Same as encrypt but with the keys swapped; it is called only to protect the
            // system-setting copy.
            return Base64.encodeToString(CipherUtil.encrypt(secondaryKey, primaryKey, plain.getBytes()), "utf-8");
        } catch (UnsupportedEncodingException e) {
            DeviceInfoUtil.logError(e);
            return fallback;
        } catch (Exception e) {
            DeviceInfoUtil.logError(e);
            return fallback;
        }
    }

    public static String decryptSwapped(String encrypted) {
        if (TextUtils.isEmpty(encrypted)) {
            return null;
        }
        try {
            return new String(CipherUtil.decrypt(secondaryKey, primaryKey, Base64.decode(encrypted.getBytes())));
        } catch (Exception e) {
            DeviceInfoUtil.logError(e);
            return "";
        }
    }

    public static String decodeKeyName(String encodedName) {
        // Decodes a Base64 field name into text with the platform default charset.
        return new String(Base64.decode(encodedName.getBytes()));
    }
}
