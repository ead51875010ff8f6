package app.cache.sync;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.google.flatbuffers.FlatBufferBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;

import app.broadcast.TrackerSession;
import app.config.RemoteConfig;
import app.device.AppInfo;
import app.request.RequestPlugin;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Request side of the cache syncs: posts the subclass's FlatBuffers payload, its type byte first,
 * to the backend's sync/<type> (the owner task's name as a parameter). The encode helpers write
 * the device facts the payloads carry, each as a string offset.
 */
public abstract class DeviceInfoRequest extends RequestPlugin {
    public final Context context;
    public final String type;
    public final ExpiringCache owner;

    public DeviceInfoRequest(Context context, String type, ExpiringCache owner) {
        this.context = context;
        this.type = type;
        this.owner = owner;
    }

    public final Context getContext() {
        return context;
    }

    public abstract byte[] getPayload() throws JSONException;

    public byte getPayloadType() {
        return 0;
    }

    @Override
    public HttpUrl buildUrl() {
        // Builds <base>/sync/<type>?name=<owner name>. HttpUrl.get throws if the base URL doesn't
        // parse.
        return HttpUrl.get(RemoteConfig.INSTANCE.getBaseUrl()).newBuilder().addPathSegment("sync").addPathSegment(type)
                .addQueryParameter("name", owner.getName()).build();
    }

    @Override
    public void apply(Request.Builder builder) throws IOException {
        byte[] payload;
        try {
            payload = getPayload();
        } catch (JSONException e) {
            throw new IOException(e);
        }
        // One byte longer than the payload: the type byte comes first, then the payload unchanged.
        // For example, a 10-byte payload sends 11 bytes.
        byte[] body = new byte[payload.length + 1];
        body[0] = getPayloadType();
        System.arraycopy(payload, 0, body, 1, payload.length);
        builder.post(RequestBody.create(MediaType.parse("application/octet-stream"), body));
    }

    public static int encodeLocale(FlatBufferBuilder builder) {
        return builder.createString(Locale.getDefault().toString());
    }

    /** The time zone's offset from UTC in minutes. */
    public static short getTimeoutMinutes() {
        // Includes daylight saving in force right now, and divides milliseconds down to whole
        // minutes. For example, UTC+5:30 gives 330 and UTC-8 gives -480.
        return (short) (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000);
    }

    public static int encodeOsVersion(FlatBufferBuilder builder) {
        return builder.createString(Build.VERSION.RELEASE);
    }

    public static int encodeBrand(FlatBufferBuilder builder) {
        return builder.createString(Build.BRAND);
    }

    public static int encodeModel(FlatBufferBuilder builder) {
        return builder.createString(Build.MODEL);
    }

    public static int encodeSessionId(FlatBufferBuilder builder) {
        TrackerSession session = ServiceHub.getSession();
        // A missing session or id is written as an empty string, so the field is always present.
        return builder.createString(session != null && session.getId() != null ? session.getId() : "");
    }

    /** No topics or extras are subscribed: null leaves the vectors out. */
    public static int[] encodeTopics(FlatBufferBuilder builder) {
        return null;
    }

    public static int[] encodeExtras(FlatBufferBuilder builder) {
        return null;
    }

    /** No scores are kept: 0 leaves the field out. */
    public static int encodeScores(FlatBufferBuilder builder) {
        return 0;
    }

    public static void putDefaults(JSONObject json) throws JSONException {
        json.put("package", AppInfo.getContext().getPackageName());
        json.put("version", AppInfo.getVersionName2());
    }

    public final int encodeHardware(FlatBufferBuilder builder) {
        return builder.createString(Build.HARDWARE);
    }

    /** The device's address is not sent: 0 leaves the field out. */
    public final int encodeIpAddress(FlatBufferBuilder builder) {
        return 0;
    }

    public final int encodeInstallId(FlatBufferBuilder builder) {
        // A null device id is written as an empty string.
        return builder.createString(AppInfo.getDeviceId() != null ? AppInfo.getDeviceId() : "");
    }

    public final int encodeUid(FlatBufferBuilder builder) {
        // The app's Linux user id, written as decimal text.
        return builder.createString(String.valueOf(context.getApplicationInfo().uid));
    }

    public final int encodeAppInfo(FlatBufferBuilder builder) {
        return builder.createString(context.getPackageName());
    }

    public final int encodeNetwork(FlatBufferBuilder builder) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives an empty string. Otherwise this is the type name, e.g. WIFI or
        // MOBILE.
        String type = info != null ? info.getTypeName() : null;
        return builder.createString(type != null ? type : "");
    }

    public final int encodeScreen(FlatBufferBuilder builder) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels as width x height in the current orientation, e.g. "1080x2400".
        return builder.createString(metrics.widthPixels + "x" + metrics.heightPixels);
    }

    public final int encodeStorage(FlatBufferBuilder builder) {
        // Usable bytes on the volume holding the app's files directory, written as decimal text.
        return builder.createString(String.valueOf(context.getFilesDir().getUsableSpace()));
    }

    public final int encodeBattery(FlatBufferBuilder builder) {
        // With a null receiver, this returns the sticky battery broadcast without registering
        // anything. The level is raw, not scaled by EXTRA_SCALE, and is -1 when the broadcast or
        // the level is missing.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return builder.createString(String.valueOf(battery != null ? battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1));
    }
}
