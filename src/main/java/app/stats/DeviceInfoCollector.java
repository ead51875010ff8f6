package app.stats;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

import org.bun.mittmdid.help.MiitHelper;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.flatbuffers.FlatBufferBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.db.CacheStore;
import app.cache.model.CacheFile;
import app.cache.model.CacheRecord;
import app.schema2.RecordWriter;
import app.schema3.ComplexTableWriter;
import app.schema3.SimpleTableWriter;
import app.schema3.SingleFieldWriter;
import app.util2.Prefs;
import app.broadcast.TrackerSession;
import app.cache.sync.DeviceInfoRequest;
import app.cache.sync.ExpiringCache;
import app.cache.sync.ServiceHub;
import app.device.AppInfo;
import app.device2.DeviceInfo;
import app.device2.IdentifierCache;
import app.util4.AppPackageInfo;
import app.net.client.EnvironmentUtils;

public final class DeviceInfoCollector extends DeviceInfoRequest {
    public String deviceId = "";

    public DeviceInfoCollector(Context context, ExpiringCache expiringCache, ExpiringCache.ItemHolder itemHolder) {
        super(context, "BFU", expiringCache);
    }

    // Pairs every file name of the session with the id of the matching pending file.
    public static int encodeFileEntries(FlatBufferBuilder builder) {
        ServiceHub serviceHub = ServiceHub.INSTANCE;
        TrackerSession session = ServiceHub.getSession();
        List<String> names;
        if (session != null) {
            names = session.getFileNames();
        } else {
            names = null;
        }
        CacheStore cacheStore = CacheStore.INSTANCE;
        List<CacheFile> pendingFiles = CacheStore.loadPendingFiles();
        if (names != null && !names.isEmpty()) {
            int[] entries = new int[names.size()];
            int size = names.size();
            for (int i = 0; i < size; i++) {
                String name = names.get(i);
                String id;
                // The first pending file with an equal name supplies the id. When there is no
                // match, or no pending list, the id is an empty string rather than null, so every
                // name still gets an entry.
                if (pendingFiles != null) {
                    Iterator<CacheFile> iterator = pendingFiles.iterator();
                    CacheFile match = null;
                    while (iterator.hasNext()) {
                        CacheFile candidate = iterator.next();
                        if (Intrinsics.areEqual(candidate.fileName, name)) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match != null) {
                        id = match.checksum;
                    } else {
                        id = "";
                    }
                } else {
                    id = "";
                }
                // Both strings are created before the entry is written, because FlatBuffers cannot
                // build strings while a table is open.
                entries[i] = SimpleTableWriter.createSimpleTable(builder, builder.createString(name), builder.createString(id));
            }
            return ComplexTableWriter.writeFileEntries(builder, entries);
        }
        return 0;
    }

    /**
     * Returns 0 when no device id is known, so the record's device id field is left empty.
     */
    public final int encodeDeviceId(FlatBufferBuilder builder) {
        int[] offsets = new int[1];
        // Exactly one entry is written.
        for (int i = 0; i <= 0; i++) {
            CacheStore cacheStore = CacheStore.INSTANCE;
            CacheRecord currentPrefs = CacheStore.loadRecord();
            // When the stored record or its value is null, the id from an earlier call on this
            // instance is kept. The field starts as "".
            if (currentPrefs != null) {
                String value = currentPrefs.value;
                if (value != null) {
                    this.deviceId = value;
                }
            }
            if (TextUtils.isEmpty(this.deviceId)) {
                return 0;
            }
            int createString = builder.createString(this.deviceId);
            offsets[0] = SingleFieldWriter.write(builder, createString);
        }
        return RecordWriter.write(builder, offsets);
    }

    @Override
    public final byte[] getPayload() throws JSONException {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int encodeLocale = DeviceInfoRequest.encodeLocale(builder);
        int[] encodeTopics = DeviceInfoRequest.encodeTopics(builder);
        int topics;
        if (encodeTopics != null) {
            topics = ComplexTableWriter.writeIds(builder, encodeTopics);
        } else {
            topics = 0;
        }
        int[] encodeExtras = DeviceInfoRequest.encodeExtras(builder);
        int extras;
        if (encodeExtras != null) {
            extras = ComplexTableWriter.writeTags(builder, encodeExtras);
        } else {
            extras = 0;
        }
        JSONObject extendJson = new JSONObject();
        DeviceInfoRequest.putDefaults(extendJson);
        Prefs prefs = Prefs.INSTANCE;
        // "bfdc" is the count that UsageStatsTask.parse stores from the previous response.
        int dataCount = Prefs.getInt(getContext(), "bfdc");
        int fileEntries = encodeFileEntries(builder);
        int brand = builder.createString(Build.BRAND);
        int manufacturer = builder.createString(Build.MANUFACTURER);
        int model = builder.createString(Build.MODEL);
        int identifier = builder.createString(IdentifierCache.getIdentifier());
        int extend = builder.createString(extendJson.toString());
        // An empty OAID is sent when the device does not support it, so the slot always holds a
        // string.
        int oaid = builder.createString(DeviceInfo.isSupported() ? MiitHelper.getOAID() : "");
        builder.finish(ComplexTableWriter.writeRecord(builder, encodeLocale, System.currentTimeMillis(),
                DeviceInfoRequest.getTimeoutMinutes(), DeviceInfoRequest.encodeSessionId(builder),
                DeviceInfoRequest.encodeModel(builder), DeviceInfoRequest.encodeOsVersion(builder),
                encodeAppInfo(builder), AppInfo.getVersionCode2(), DeviceInfoRequest.encodeBrand(builder),
                AppPackageInfo.getFirstInstallTime(getContext()), AppInfo.getUpdateTime(), topics,
                extras, encodeNetwork(builder), fileEntries, dataCount, Build.VERSION.SDK_INT, encodeScreen(builder),
                encodeStorage(builder), encodeBattery(builder), DeviceInfoRequest.encodeScores(builder), brand,
                manufacturer, model, identifier, extend, encodeDeviceId(builder), oaid));
        return EnvironmentUtils.toBytes(builder);
    }
}
