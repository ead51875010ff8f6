/*
 * Resolves the app key, app name and channel once per process and keeps them in a lazily created
 * singleton. The constructor reads a stored six-field record through ResourceLoader. It uses the
 * first three fields when the provider reports a debug build and the last three otherwise. Each
 * value falls back first to the provider and then to a built-in constant. Separately,
 * isTargetInstalled checks once whether a given package is present with a matching signature and
 * caches that answer in static fields.
 */
package app.channel.info.impl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.nio.ByteBuffer;

import app.cache.io.ResourceLoader;
import app.channel.info.AppInfoProvider;
import app.device.AppInfo;
import app.device2.NibbleCodec;
import app.device2.PackageUtils;
import platform.device.deviceinfo.DeviceInfoRegistry;
import app.table.StringRecord;

/**
 * 渠道和密钥解析器
 * 负责管理应用的渠道信息、密钥等配置
 */
public class ChannelResolver {

    /**
     * Built-in values unpacked at class load: the first three serve debug builds and the next
     * three release builds, each used only when both the record and the provider give an empty
     * value.
     */
    public static final String defaultAppKey = NibbleCodec.unpack(new byte[]{-122, 71, 71, 7, 55, -93, -14, -14, 22, -26, 22, -58, -105, 71, -106, 54, 55, -46, 55, 71, 22, 71, -106, 55, 71, -106, 54, 55, -30, 38, -106, -26, 118, -10, 71, -10, -42, -30, 54, -10, -42, -14, 103, 83, -14, 39, -14, 119});
    public static final String defaultAppName = NibbleCodec.unpack(new byte[]{-122, 71, 71, 7, 55, -93, -14, -14, 22, -26, 22, -58, -105, 71, -106, 54, 55, -46, 71, 39, 22, 54, -74, -30, 38, -106, -26, 118, -10, 71, -10, -42, -30, 54, -10, -42, -14, 103, 83, -14, 55, -14, 119});
    public static final String defaultChannel = NibbleCodec.unpack(new byte[]{-122, 71, 71, 7, 55, -93, -14, -14, 22, -26, 22, -58, -105, 71, -106, 54, 55, -46, 71, 39, 22, 54, -74, -30, 38, -106, -26, 118, -10, 71, -10, -42, -30, 54, -10, -42, -14, 103, 19, -14, 55, -106, -42, 7, -58, 86, -14});
    public static final String fallbackKey = NibbleCodec.unpack(new byte[]{-122, 71, 71, 7, 55, -93, -14, -14, 55, -30, 55, 87, 38, 54, 70, -26, -30, 54, -10, -42, -14, 103, 83, -14, 39, -14, 119});
    public static final String fallbackName = NibbleCodec.unpack(new byte[]{-122, 71, 71, 7, 55, -93, -14, -14, 55, 38, -106, -89, -30, 55, 87, 38, 54, 70, -26, -30, 54, -10, -42, -14, 103, 83, -14, 55, -14, 119});
    public static final String fallbackChannel = NibbleCodec.unpack(new byte[]{-122, 71, 71, 7, 55, -93, -14, -14, 55, 38, -106, -89, -30, 55, 87, 38, 54, 70, -26, -30, 54, -10, -42, -14, 103, 19, -14, 55, -106, -42, 7, -58, 86, -14});
    public static final String defaultKeyValue = NibbleCodec.unpack(new byte[]{-122, 71, 71, 7, 55, -93, -14, -14, 55, -30, 22, 86, 54, -10, 22, 7, 7, 55, -30, 54, -10, -42, -14, 103, 83, -14, 39, -14, 119});
    /**
     * Package and signature compared by isTargetInstalled; cacheKey names the resource the
     * constructor loads.
     */
    public static final String targetPackage = NibbleCodec.unpack(new byte[]{-10, 39, 118, -30, -121, 35, 3, 19, -125, 19, -109, -125, 99, 99, -125, -109, 19, -125, 19, 3, 35});
    public static final String targetSignature = NibbleCodec.unpack(new byte[]{-125, 102, 35, 3, -125, 83, 51, 19, 83, -109, 67, -125, -125, 86, 83, 35, 83, -109, 102, 70, 35, 86, 115, 70, -125, 115, -125, 102, -125, 22, 35, 83});
    public static final String cacheKey = NibbleCodec.unpack(new byte[]{22, -58, 86, -121, -11, 87, -30, 7, 35});

    public static ChannelResolver cachedInstance = null;
    public final String appKey;
    public final String appName;
    public final String channel;



    public static String getDefaultKey() {
        return defaultKeyValue;
    }

    /**
     * Goes through getInstance, so the provider matters only on the first call in the process;
     * later calls return the cached key whatever provider is passed.
     */
    public static String getAppKey(final AppInfoProvider info) {
        return getInstance(info).appKey;
    }

    public static boolean firstCheck = true;
    public static boolean targetInstalled = false;

    /**
     * Under a restriction, false is returned without running or caching the check, so a later
     * unrestricted call still performs it.
     */
    public static boolean isTargetInstalled(Context context) {
        // 受限时直接返回 false
        if (DeviceInfoRegistry.isRestricted()) {
            return false;
        }

        // The flag is cleared before the lookup, so the check runs at most once even if it fails;
        // a missing package or any other exception caches false.
        if (firstCheck) {
            try {
                firstCheck = false;
                PackageManager pm = context.getPackageManager();
                // getPackageInfo throws NameNotFoundException when the package is absent, which
                // skips the signature comparison.
                pm.getPackageInfo(targetPackage, 0);
                String signature = PackageUtils.getPackageSignature(context, targetPackage);
                // Calling equals on the constant means a null signature simply compares false.
                if (targetSignature.equals(signature)) {
                    targetInstalled = true;
                } else {
                    targetInstalled = false;
                }
                return targetInstalled;
            } catch (PackageManager.NameNotFoundException notFound) {
                targetInstalled = false;
            } catch (Exception other) {
                targetInstalled = false;
            }
            return targetInstalled;
        } else {
            return targetInstalled;
        }
    }

    public static String getAppName(AppInfoProvider appInfo) {
        return getInstance(appInfo).appName;
    }

    public static String getChannel(AppInfoProvider appInfo) {
        return getInstance(appInfo).channel;
    }

    public ChannelResolver(Context context, AppInfoProvider appInfo) {
        // All record fields start as null, so a missing resource behaves like an all-empty record
        // and every value falls through to the provider.
        String cachedKey = null;
        String cachedName = null;
        String cachedChannel = null;
        String releaseKey = null;
        String releaseName = null;
        String releaseChannel = null;
        ByteBuffer data = ResourceLoader.loadBuffer(context, cacheKey);
        if (data != null) {
            StringRecord record = StringRecord.fromBuffer(data);
            cachedKey = record.getKey();
            cachedName = record.getCategory();
            cachedChannel = record.getPath();
            releaseKey = record.getDetail();
            releaseName = record.getSummary();
            releaseChannel = record.getTitle();
        }
        // Each value is taken from the record, else from the provider, else from the default; for
        // example, a debug build with an empty stored key and an empty provider key ends with
        // defaultAppKey. The channel follows the same order using getFallbackChannel.
        if (appInfo.isDebugBuild()) {
            if (TextUtils.isEmpty(cachedKey)) {
                cachedKey = appInfo.getAppKey();
                if (TextUtils.isEmpty(cachedKey))
                    cachedKey = defaultAppKey;
            }
            appKey = cachedKey;
            if (TextUtils.isEmpty(cachedName)) {
                cachedName = appInfo.getAppName();
                if (TextUtils.isEmpty(cachedName))
                    cachedName = defaultAppName;
            }
            appName = cachedName;
            if (!TextUtils.isEmpty(cachedChannel)) {
                channel = cachedChannel;
            } else {
                cachedChannel = appInfo.getFallbackChannel();
                if (TextUtils.isEmpty(cachedChannel))
                    cachedChannel = defaultChannel;
                channel = cachedChannel;
            }
        } else {
            // Release builds use the last three record fields and the fallback constants in the
            // same order.
            if (TextUtils.isEmpty(releaseKey)) {
                releaseKey = appInfo.getAppKey();
                if (TextUtils.isEmpty(releaseKey))
                    releaseKey = fallbackKey;
            }
            appKey = releaseKey;
            if (TextUtils.isEmpty(releaseName)) {
                releaseName = appInfo.getAppName();
                if (TextUtils.isEmpty(releaseName))
                    releaseName = fallbackName;
            }
            appName = releaseName;
            if (!TextUtils.isEmpty(releaseChannel)) {
                channel = releaseChannel;
            } else {
                releaseChannel = appInfo.getFallbackChannel();
                if (TextUtils.isEmpty(releaseChannel))
                    releaseChannel = fallbackChannel;
                channel = releaseChannel;
            }
        }
    }

    /**
     * Creation runs under the class lock with a second null check, so only one resolver is built
     * when threads race; the provider and AppInfo context of that first call fix the values for
     * the process.
     */
    public static ChannelResolver getInstance(AppInfoProvider appInfo) {
        if (cachedInstance == null) {
            synchronized (ChannelResolver.class) {
                if (cachedInstance == null) {
                    Context context = AppInfo.getContext();
                    cachedInstance = new ChannelResolver(context, appInfo);
                }
            }
        }
        return cachedInstance;
    }
}
