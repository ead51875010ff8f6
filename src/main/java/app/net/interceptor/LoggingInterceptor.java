package app.net.interceptor;

import static ads.util.StringDecoder.decode;

import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

public final class LoggingInterceptor implements Interceptor {
    public static final Charset DEFAULT_CHARSET = Charset.defaultCharset();

    private static final String EMPTY_TEXT = decode("");
    private static final String ZERO_LENGTH_TEXT = decode("");
    private static final String UNKNOWN_LENGTH_TEXT = decode("");
    private static final String URL_LABEL = decode("");
    private static final String METHOD_LABEL = decode("");
    private static final String PROTOCOL_LABEL = decode("");
    private static final String HEADERS_LABEL = decode("");
    private static final String CONTENT_LENGTH_LABEL = decode("");
    private static final String CONTENT_TYPE_LABEL = decode("");
    private static final String BODY_LABEL = decode("");
    private static final String BINARY_BODY_LABEL = decode("");
    private static final String BINARY_BODY_SUFFIX = decode("");
    private static final String LATENCY_LABEL = decode("");
    private static final String CODE_LABEL = decode("");
    private static final String MESSAGE_LABEL = decode("");
    private static final String BODY_CHECK_HEADER = decode("");
    private static final String BODY_CHECK_PLAIN_VALUE = decode("");

    @Override
    public Response intercept(final Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;
        Connection connection = chain.connection();
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;

        // The log lines below are assembled but not written anywhere.
        String urlLine = URL_LABEL + request.url();
        String methodLine = METHOD_LABEL + request.method();
        String protocolLine = PROTOCOL_LABEL + protocol;
        String requestHeaders = StringsKt.trim((CharSequence) request.headers().toString()).toString();
        String headersLine = HEADERS_LABEL + (TextUtils.isEmpty(requestHeaders) ? EMPTY_TEXT : requestHeaders);

        if (hasRequestBody) {
            long contentLength = requestBody.contentLength();
            String lengthLine = CONTENT_LENGTH_LABEL + (contentLength == 0L ? ZERO_LENGTH_TEXT
                    : contentLength == -1L ? UNKNOWN_LENGTH_TEXT : String.valueOf(contentLength));
            if (requestBody.contentType() != null) {
                String contentTypeLine = CONTENT_TYPE_LABEL + requestBody.contentType();
            }
        }

        if (hasRequestBody && !shouldSkipBody(request.headers())
                && requestBody.contentLength() < 1024000L) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = DEFAULT_CHARSET;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(DEFAULT_CHARSET);
            }
            if (BodyTextChecker.companion.isPrintable(buffer)) {
                String bodyLine = BODY_LABEL + buffer.readString(charset);
            } else {
                String bodyLine = BINARY_BODY_LABEL + requestBody.contentLength() + BINARY_BODY_SUFFIX;
            }
        }

        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        String latencyLine = LATENCY_LABEL + tookMs;
        String responseUrlLine = URL_LABEL + response.request().url();
        String codeLine = CODE_LABEL + response.code();
        String message = response.message();
        String messageLine = MESSAGE_LABEL + (TextUtils.isEmpty(message) ? EMPTY_TEXT : message);

        if (HttpHeaders.hasBody(response) && !shouldSkipBody(response.headers())) {
            ResponseBody responseBody = response.body();
            long contentLength = responseBody.contentLength();
            String lengthLine = CONTENT_LENGTH_LABEL + (contentLength == 0L ? ZERO_LENGTH_TEXT
                    : contentLength == -1L ? UNKNOWN_LENGTH_TEXT : String.valueOf(contentLength));
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();
            Charset charset = DEFAULT_CHARSET;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(DEFAULT_CHARSET);
                String contentTypeLine = CONTENT_TYPE_LABEL + contentType;
            }
            if (!BodyTextChecker.companion.isPrintable(buffer)) {
                String bodyLine = BINARY_BODY_LABEL + buffer.size() + BINARY_BODY_SUFFIX;
                return response;
            }
            if (contentLength != 0L) {
                buffer.clone().readString(charset);
            }
        }

        return response;
    }

    public final boolean shouldSkipBody(Headers headers) {
        String value = headers.get(BODY_CHECK_HEADER);
        return value != null && !StringsKt.equals(value, BODY_CHECK_PLAIN_VALUE, true);
    }
}
