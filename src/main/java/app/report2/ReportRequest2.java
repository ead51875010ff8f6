package app.report2;

import android.os.Build;
import android.text.TextUtils;

import model.report.item.ReportItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static ads.util.StringDecoder.decode;
import app.channel.info.AppInfoProvider;
import app.codec.XorOutputStream;
import app.device.AppInfo;
import app.device2.IdentifierCache;
import app.net.client.EnvironmentUtils;
import app.request.BaseRequestBody;
import app.util4.ContextHelper;
import stream.BufferedSink;

public class ReportRequest2 extends BaseRequestBody {

    public AppInfoProvider endpoint;
    public String kind;
    public int attempt;
    public String label;
    public byte[] body = new byte[0];

    public ReportRequest2(List<ReportItem> list, String k, String n, int attempt,
                          AppInfoProvider provider) {
        try {
            this.kind = k;
            this.endpoint = provider;
            this.attempt = attempt;
            this.label = n;
            body = buildPayload(list);
        } catch (IOException ignored) {
        }
    }

    @Override
    public String getUrl() {
        if (endpoint == null || TextUtils.isEmpty(endpoint.getFallbackChannel())) return "";
        String url = ensureSuffix(endpoint.getFallbackChannel()) + kind;
        if (TextUtils.isEmpty(url)) return "";
        return EnvironmentUtils.sign(AppInfo.getContext(), url);
    }

    public final String ensureSuffix(String u) {
        String suffix = decode("");
        if (u.endsWith(suffix)) return u;
        return u + suffix;
    }

    @Override public String getName() {
        return decode("");
    }

    @Override public long getContentLength() { return body.length; }
    @Override public MediaType getContentType() {
        return MediaType.parse(decode(""));
    }

    @Override public void writeTo(BufferedSink sink) {
        sink.write(body);
        sink.flush();
    }

    public final byte[] buildPayload(List<ReportItem> list) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Raw deflate; the compressed bytes pass through XorOutputStream (key 0x7f) into buf.
        Deflater def = new Deflater(Deflater.BEST_COMPRESSION, true);
        DeflaterOutputStream dos = new DeflaterOutputStream(new XorOutputStream(buf, (byte) 0x7f), def);
        if (decode("").equals(kind)) {
            JSONObject json = new JSONObject();
            try {
                json.put(decode(""), AppInfo.getSignature());
                json.put(decode(""), AppInfo.getContext().getPackageName());
                json.put(decode(""), Build.VERSION.SDK_INT);
                json.put(decode(""), AppInfo.getVersionCode2());
                json.put(decode(""), AppInfo.getVersionName2());
                json.put(decode(""), decode(""));
                json.put(decode(""), AppInfo.getDeviceId());
                json.put(decode(""), Build.MANUFACTURER);
                json.put(decode(""), Build.MODEL);
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < list.size(); i++) {
                    jsonArray.put(list.get(i).getD());
                }
                json.put(decode(""), jsonArray);
            } catch (JSONException ignored) {
            }
            dos.write(json.toString().getBytes());
            dos.flush();
            dos.finish();
            def.end();
        } else {
            JSONObject json = new JSONObject();
            try {
                json.put(decode(""), AppInfo.getSignature());
                json.put(decode(""), AppInfo.getDeviceModel());
                json.put(decode(""), IdentifierCache.getIdentifier());
                json.put(decode(""), AppInfo.getContext().getPackageName());
                json.put(decode(""), label);
                json.put(decode(""), AppInfo.getVersionCode2());
                json.put(decode(""), ContextHelper.getVersionCode(AppInfo.getContext()));
                json.put(decode(""), attempt + 1);
                json.put(decode(""), decode(""));
                json.put(decode(""), AppInfo.getDeviceId());
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < list.size(); i++) {
                    jsonArray.put(list.get(i).getD());
                }
                json.put(decode(""), jsonArray);
            } catch (JSONException ignored) {
            }
            dos.write(json.toString().getBytes());
            dos.flush();
            dos.finish();
            def.end();
        }
        return buf.toByteArray();
    }
}
