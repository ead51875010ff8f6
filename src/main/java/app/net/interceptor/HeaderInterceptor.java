package app.net.interceptor;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.callback2.Request2;

/**
 * 在拦截器中处理请求的header
 * <p>
 * 用来改变请求头中的内容
 */
public final class HeaderInterceptor implements Interceptor {
    public final Request2<?> apiRequest;

    public HeaderInterceptor(Request2<?> request) {
        this.apiRequest = request;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = addHeaders(chain.request());
        return chain.proceed(request);
    }

    public final Request addHeaders(Request request) {
        Request2.RequestConfig requestAddress = this.apiRequest.getParams().getConfig();
        Map headers = requestAddress != null ? requestAddress.getHeaders() : null;
        boolean headersEmpty = headers == null || headers.isEmpty();

        if (headersEmpty) {
            return request;
        } else {
            Request.Builder builder = request.newBuilder();
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                String trimmedKey = StringsKt.trim((CharSequence) key).toString();
                builder.addHeader(trimmedKey, value);
            }
            builder.method(request.method(), request.body());
            return builder.build();
        }
    }
}
