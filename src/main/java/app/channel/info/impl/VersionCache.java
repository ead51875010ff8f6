/*
 * Loads one integer from a stored resource and keeps it in a lazily created singleton; a missing
 * resource leaves the value at 0.
 */
package app.channel.info.impl;

import android.content.Context;

import java.nio.ByteBuffer;

import app.cache.io.ResourceLoader;
import app.device2.NibbleCodec;
import app.table.IntRecord;

/**
 * 版本缓存管理器
 * 使用单例模式缓存版本信息，避免重复读取
 */
public class VersionCache {
    public static final String cacheKey = NibbleCodec.unpack(new byte[]{22, -58, 86, -121, -11, 54, -30, 7, 35});
    public static VersionCache cachedInstance = null;

    public int cachedVersion = 0;

    public VersionCache(Context context) {
        ByteBuffer buffer = ResourceLoader.loadBuffer(context, cacheKey);
        if (buffer != null) {
            IntRecord record = IntRecord.fromBuffer(buffer);
            cachedVersion = record.getValue();
        }
    }


    public static int getCachedVersion(Context context) {
        return getInstance(context).cachedVersion;
    }

    /**
     * A second null check under the class lock builds one instance when threads race; only the
     * first caller's context is used for loading, and later contexts are ignored.
     */
    public static VersionCache getInstance(Context context) {
        if (cachedInstance == null) {
            synchronized (VersionCache.class) {
                if (cachedInstance == null) {
                    cachedInstance = new VersionCache(context);
                }
            }
        }
        return cachedInstance;
    }

}
