/*
 * Provides shared helpers for the on-disk DNS and TLS session caches: a CRC32 checksum that turns
 * names into file names and key parts, a cache directory under the app's private files directory,
 * and limits read from ConfigCache. replaceSessionCache walks a socket factory's internal objects
 * by reflection, clears a map it finds there, and installs a replacement cache object. The Field
 * lookups it makes are kept in static fields, so later calls skip them. isBlocked is the switch
 * that both DnsCache and SessionCache check before they read or write anything.
 */
package net.dralafen;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.Nullable;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.zip.CRC32;

import javax.net.ssl.SSLSocketFactory;

import org.A17;
import org.A24;

import ads.util.StringDecoder;

import app.cache.sync.ConfigCache;
import app.device.AppInfo;
import app.device2.NibbleCodec;

@SuppressLint("LongLogTag")
public class CacheUtils {
    /**
     * One shared instance for every checksum call. checksum resets it first, so each result covers
     * only the bytes passed in.
     */
    public static CRC32 crc = new CRC32();
    /**
     * These start as null and are set by replaceSessionCache after the first successful lookup of
     * each field. Each is then reused for every later call.
     */
    public static Field socketDelegateField;
    public static Field sessionContextField;
    public static Field sessionCacheField;

    /**
     * Returns the CRC32 as an unsigned 32-bit value held in a long, from 0 to 4294967295. An empty
     * array gives 0.
     */
    public static long checksum(byte[] bytes) {
        crc.reset();
        crc.update(bytes);
        return crc.getValue();
    }

    /**
     * Only builds the File object and does not create the directory; getCacheFile creates it on
     * demand.
     */
    public static File getCacheDir() {
        File appDir = AppInfo.getContext().getFilesDir();
        return new File(appDir, StringDecoder.decode(""));
    }

    /**
     * @return a cache file with the specified key.
     */
    @Nullable
    public static File getCacheFile(String key) {
        // A null key gives null, so callers must check the result before they use it.
        if (key == null) {
            return null;
        }
        File cacheDir = getCacheDir();
        if (!cacheDir.exists()) {
            // The result of mkdirs is ignored. If creation fails, the returned File points into a
            // missing directory, and later reads or writes fail inside the callers' catch blocks.
            cacheDir.mkdirs();
        }
        return new File(cacheDir, key);
    }

    public static void replaceSessionCache(SSLSocketFactory socketFactory) {
        // On Android P and later, the method returns without changing anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return;
        }
        // Any reflection failure is swallowed, such as a missing field, a null object in the
        // chain, or denied access. Steps that already ran stay in effect, so the map may be
        // cleared while the cache is not replaced.
        try {
            Field delegate;
            // The Field is looked up on the class of the first factory seen, then reused for every
            // later factory.
            if (socketDelegateField == null) {
                delegate = socketFactory.getClass().getDeclaredField(NibbleCodec.decode(new byte[]{}));
                delegate.setAccessible(true);
                socketDelegateField = delegate;
            }
            Object delegateObj = socketDelegateField.get(socketFactory);
            Field sslParameters;
            if (sessionContextField == null) {
                sslParameters = delegateObj.getClass().getDeclaredField(NibbleCodec.decode(new byte[]{}));
                sslParameters.setAccessible(true);
                sessionContextField = sslParameters;
            }
            Object sslContext = sessionContextField.get(delegateObj);

            // remove existing in-memory caches.
            Field sessions = sslContext.getClass().getDeclaredField(StringDecoder.decode(""));
            // Unlike the other three fields, this one is looked up again on every call.
            sessions.setAccessible(true);
            ((Map) (sessions.get(sslContext))).clear();

            // replace standard cache with custom cache implementation.
            if (sessionCacheField == null) {
                sslParameters = sslContext.getClass().getDeclaredField(NibbleCodec.decode(new byte[]{}));
                sslParameters.setAccessible(true);
                sessionCacheField = sslParameters;
            }
            Object sessionProxy = sessionCacheField.get(sslContext);
            // Below KitKat an A17 is installed, otherwise an A24. The early returns mean a second
            // call on the same context does not replace an object of the matching type.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                if (sessionProxy instanceof A17) {
                    return;
                }
                sessionCacheField.set(sslContext, new A17());
            } else {
                if (sessionProxy instanceof A24) {
                    return;
                }
                sessionCacheField.set(sslContext, new A24());
            }
            sessionProxy = sessionCacheField.get(sslContext);
        } catch (Exception ignore) {
        }
    }

    public static boolean isBlocked() {
        // True for 20,000 ms after the timestamp from AppInfo.getUpdateTime(), or when the
        // configured value equals the expected string. While it is true, both caches neither read
        // nor store.
        return System.currentTimeMillis() - AppInfo.getUpdateTime() <= 20000
                || StringDecoder.decode("").equals(ConfigCache.getString(StringDecoder.decode(""), StringDecoder.decode("")));
    }

    public static int getMaxEntries() {
        int MAX_CACHE_ENTRIES = 10;
        // The configured value is clamped to the range 1..10. For example, "25" gives 10, "0" or
        // "-3" gives 1, and a non-numeric value falls through to the default of 10.
        String value = ConfigCache.getString(StringDecoder.decode(""), String.valueOf(MAX_CACHE_ENTRIES));
        try {
            int iValue = Integer.parseInt(value);
            return Math.max(1, Math.min(MAX_CACHE_ENTRIES, iValue));
        } catch (NumberFormatException e) {

        }
        return MAX_CACHE_ENTRIES;
    }

    public static int getMaxFiles() {
        // A fixed limit that SessionCache.writeSession uses to decide when to prune session files.
        return 50;
    }
}
