package app.network.http;

import android.content.Context;

import java.util.Map;

import app.device.DeviceIds;
import okhttp3.Request;

public class HeaderInjector {
    public static void inject(Context context, Request.Builder request) {
        Map<String, String> headers = DeviceIds.getHeaders(context);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            request.addHeader(entry.getKey(), entry.getValue());
        }
    }
}
