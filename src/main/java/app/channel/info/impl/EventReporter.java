/*
 * Sends statistics events through a lazily created EventFactory. Each report method passes a gate
 * first, then packs its arguments into a Bundle under fixed keys. Both reportCode overloads
 * require the STAT_FLAG value to equal 1 and checkPermille to pass; reportDetail and reportInfo
 * each use their own separate check. Every send takes a fresh builder from the shared factory and
 * resets it before sending with a method-specific event id.
 */
package app.channel.info.impl;

import android.os.Bundle;

import ads.util.StringDecoder;

import app.channel.info.FeatureFlags;
import app.channel.info.ServiceFactory;
import app.channel.info.StatHelper;
import app.stats.event.builder.EventBuilder;
import app.stats.event.builder.EventFactory;
import app.util4.PermissionChecks;
import app.device.AppInfo;

/**
 * 事件统计上报工具类
 * 负责上报应用统计数据
 */
public class EventReporter {

    public static EventFactory factory;

    /**
     * 获取事件工厂实例
     */
    public static EventFactory getFactory() {
        // A second null check under the class lock builds the factory at most once when threads
        // race; ActivityTracker uses this same factory.
        if (factory == null) {
            synchronized (EventReporter.class) {
                if (factory == null) {
                    factory = ServiceFactory.create(StringDecoder.getString("Jh4JCTQ2Jw=="));
                }
            }
        }
        return factory;
    }

    /**
     * 报告统计代码
     */
    public static void reportCode(int code) {
        // Any flag value other than 1, such as 0 or 2, drops the report before the permission
        // check runs.
        if (StatHelper.flagValue(FeatureFlags.STAT_FLAG) != 1L) {
            return;
        }
        // Both gates return silently, so callers get no sign that the code was dropped.
        if (!PermissionChecks.checkPermille(AppInfo.getContext())) {
            return;
        }
        Bundle data = new Bundle();
        data.putInt(StringDecoder.getString("AgAeHhUtDx4DFzMd"), code);
        EventBuilder builder = getFactory().createBuilder();
        builder.reset();
        builder.send(0x4023375, data);
    }

    /**
     * 报告统计代码（带额外数据）
     */
    public static void reportCode(int code, Bundle data) {
        if (StatHelper.flagValue(FeatureFlags.STAT_FLAG) != 1L) {
            return;
        }
        if (!PermissionChecks.checkPermille(AppInfo.getContext())) {
            return;
        }
        // A null bundle is replaced by a new one; a caller's bundle is written into directly, so
        // the caller sees the added code entry afterwards.
        if (data == null) {
            data = new Bundle();
        }
        data.putInt(StringDecoder.getString("AgAeHhUtDx4DFzMd"), code);
        EventBuilder builder = getFactory().createBuilder();
        builder.reset();
        builder.send(0x4023375, data);
    }

    /**
     * 报告详细统计信息
     */
    public static void reportDetail(String tag, String category, int code, int count,
            long statVar1, long statVar2, long statVar3, long statVar4,
            String extra1, String extra2,
            long longValue1, long longValue2, long longValue3, long longValue4,
            long longValue5, long longValue6,
            String strValue1, String strValue2, String strValue3) {
        // Unlike reportCode, no feature flag is consulted; only checkPermilleSecond gates this
        // report.
        if (!PermissionChecks.checkPermilleSecond(AppInfo.getContext())) {
            return;
        }
        // Each argument goes in under its own key, with counters stored as ints or longs and
        // strings stored as given, null included.
        Bundle data = new Bundle();
        data.putString(StringDecoder.getString("DhYzAg=="), tag);
        data.putString(StringDecoder.getString("EgAALhQ="), category);
        data.putInt(StringDecoder.getString("CRcYBggABy4TCxwUOB4="), code);
        data.putInt(StringDecoder.getString("FRcdLgQdGR8TLQA="), count);
        data.putLong(StringDecoder.getString("AxwfLhMbARQ4Hg=="), statVar1);
        data.putLong(StringDecoder.getString("BB0CHwIRGBgJFTMFDh8JLgs="), statVar2);
        data.putLong(StringDecoder.getString("BB0CHwIRGBQDLRgYChczHQ=="), statVar3);
        data.putLong(StringDecoder.getString("Ex0YEAstGBgKFzMd"), statVar4);
        data.putString(StringDecoder.getString("FRcfBAsGMxIIFgkuFA=="), extra1);
        data.putString(StringDecoder.getString("ARMFHTgfHxY4AQ=="), extra2);
        data.putLong(StringDecoder.getString("FRcdLg8XDRUCADMFDh8JLgs="), longValue1);
        data.putLong(StringDecoder.getString("FRcdLgUdCAg4BgUcAi0A"), longValue2);
        data.putLong(StringDecoder.getString("FRcdLgUdCAg4AQULAi0A"), longValue3);
        data.putLong(StringDecoder.getString("FRcfLg8XDRUCADMFDh8JLgs="), longValue4);
        data.putLong(StringDecoder.getString("FRcfLgUdCAg4BgUcAi0A"), longValue5);
        data.putLong(StringDecoder.getString("FRcfLgUdCAg4AQULAi0A"), longValue6);
        data.putString(StringDecoder.getString("DwYYATgRAxUCLR8="), strValue1);
        data.putString(StringDecoder.getString("DxcNFQIAMwEGAA0cOAE="), strValue2);
        data.putString(StringDecoder.getString("ARsCEAstGQMLLR8="), strValue3);
        EventBuilder builder = getFactory().createBuilder();
        builder.reset();
        builder.send(0x5020275, data);
    }

    /**
     * 报告应用信息
     */
    public static void reportInfo(String infoA, String infoB, String infoC, String infoD, String infoE) {
        // Gated only by checkPermilleThird; all five strings are stored as given, null included.
        if (!PermissionChecks.checkPermilleThird(AppInfo.getContext())) {
            return;
        }
        Bundle data = new Bundle();
        data.putString(StringDecoder.getString("AgQJHxMtBRU4AQ=="), infoA);
        data.putString(StringDecoder.getString("BgYYAzgZCQg4AQ=="), infoB);
        data.putString(StringDecoder.getString("AgAeHhUtGAgXFzMC"), infoC);
        data.putString(StringDecoder.getString("AgAeHhUtBR8BHTMC"), infoD);
        data.putString(StringDecoder.getString("BBoJEgwtGAgXFzMC"), infoE);
        EventBuilder builder = getFactory().createBuilder();
        builder.reset();
        builder.send(0x4028e75, data);
    }
}
