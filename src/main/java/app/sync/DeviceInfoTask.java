/*
 * Builds the binary request body for AclListTask. getPayload encodes locale, OS, hardware, app
 * version, install and update times, topics, network type, ids, and the device's brand,
 * manufacturer and model into one FlatBuffers table. It then finishes the buffer and returns its
 * bytes. The constructor fixes the request type to AC and passes the owning cache to the base
 * request.
 */
package app.sync;

import android.content.Context;
import android.os.Build;

import app.schema2.RecordWriter;

import app.buffer.RecordBuilder;

import app.device.AppInfo;

import app.util4.AppPackageInfo;

import app.netinfo.DeviceInfo;

import app.net.client.EnvironmentUtils;

import app.cache.sync.DeviceInfoRequest;
import app.cache.sync.ExpiringCache;

import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Tarefa que monta o payload de informações do dispositivo (tipo "AC"),
 * com dados do app e do hardware.
 */
public final class DeviceInfoTask extends DeviceInfoRequest {
    public static final class UtilHolder {
        public UtilHolder() {}

        public UtilHolder(byte marker) {
            this();
        }
    }

    static {
        // Both UtilHolder constructors are empty, so this block has no visible effect.
        new UtilHolder((byte) 0);
    }

    public DeviceInfoTask(Context context, ExpiringCache cache) {
        super(context, "AC", cache);
    }

    @Override
    public final byte[] getPayload() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int localeOffset = DeviceInfoRequest.encodeLocale(builder);
        short timeoutMinutes = DeviceInfoRequest.getTimeoutMinutes();
        int osVersionOffset = DeviceInfoRequest.encodeOsVersion(builder);
        int hardwareOffset = this.encodeHardware(builder);
        int versionCode = AppInfo.getVersionCode2();
        int brandInfoOffset = DeviceInfoRequest.encodeBrand(builder);
        long installTime = AppPackageInfo.getFirstInstallTime(this.getContext());
        long lastUpdateTime = AppInfo.getUpdateTime();
        int[] topics = DeviceInfoRequest.encodeTopics(builder);
        // A null topic list passes 0 as the offset instead of writing a vector.
        int topicsOffset = topics != null ? RecordWriter.writeIntArray(builder, topics) : 0;
        byte deviceFlag = DeviceInfo.getNetworkType(this.getContext());
        // All strings are created before RecordBuilder.build is called. The session id, IP,
        // install id and uid encoders run as arguments, which Java evaluates before the call, so
        // each nested object is finished before build begins.
        int brandOffset = builder.createString(Build.BRAND);
        int manufacturerOffset = builder.createString(Build.MANUFACTURER);
        int modelOffset = builder.createString(Build.MODEL);
        int emptyOffset = builder.createString("");
        int rootOffset = RecordBuilder.build(builder, localeOffset, System.currentTimeMillis(), timeoutMinutes, DeviceInfoRequest.encodeSessionId(builder), osVersionOffset, hardwareOffset, versionCode, brandInfoOffset,
                installTime, lastUpdateTime, topicsOffset, this.encodeIpAddress(builder), Build.VERSION.SDK_INT, deviceFlag, this.encodeInstallId(
                        builder), this.encodeUid(builder), brandOffset, manufacturerOffset, modelOffset, emptyOffset);
        // Marks rootOffset as the buffer root so that a reader such as getRootAs can locate the
        // table.
        builder.finish(rootOffset);
        return EnvironmentUtils.toBytes(builder);
    }

    @Override
    public final byte getPayloadType() {
        return ((byte)7);
    }
}
