package app.net;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import ads.util.StringDecoder;
import app.sdk.core.login.Analytics;
import app.netinfo.DeviceInfo;
import app.net.callback2.Callback2;
import app.net.callback2.Converter;
import app.net.callback2.Request2;
import app.net.callback2.RequestBuilder;
import app.net.callback2.ResponseParser;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * HttpTask is a task who implements {@link Request2} and use OkHttp framework inside.
 */
public class OkHttpTask extends ApiConverter<RequestBody> {

    public static HashMap<String, WeakReference<Call>> callCache;

    public OkHttpClient client;

    public Handler handler;

    public final Charset charset = Charset.defaultCharset();

    public Context context;

    public AtomicInteger retryCount = new AtomicInteger(0);

    public ApiRequest<RequestBody> apiRequest;

    static {
        StringDecoder.decode("");
    }

    public OkHttpTask(Context context) {
        this.context = context.getApplicationContext();
        client = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS).retryOnConnectionFailure(true).dns(new HostResolver())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request req = chain.request();
                        if (apiRequest == null || apiRequest.converters == null) {
                            return chain.proceed(req);
                        }
                        try {
                            for (Converter converter : apiRequest.converters) {
                                Request temp = (Request) converter.convertRequest(req);
                                req = null != temp ? temp : req;
                            }
                            Response res = chain.proceed(req);
                            for (Converter converter : apiRequest.converters) {
                                converter.convertResponse(res);
                            }
                            apiRequest.converters.clear();
                            return res;
                        } catch (SocketTimeoutException e) {
                            // retry once after a timeout
                            while (retryCount.getAndAdd(1) < 1) {
                                try {
                                    Response res = chain.proceed(req);
                                    for (Converter converter : apiRequest.converters) {
                                        converter.convertResponse(res);
                                    }
                                    apiRequest.converters.clear();
                                    return res;
                                } catch (SocketTimeoutException e1) {

                                } catch (Exception e1) {
                                    return chain.proceed(req);
                                }
                            }
                        } catch (Exception e) {

                        }
                        return chain.proceed(req);
                    }
                }).hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                }).build();
    }


    public static void ensureCallCache() {
        if (null == callCache) {
            synchronized (OkHttpTask.class) {
                if (null == callCache) {
                    callCache = new HashMap<>();
                }
            }
        }
    }

    @Override
    public void execute() {
        //No network
        if (!DeviceInfo.isNetworkConnected(context)) {

            if (Analytics.getInstance() != null) {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(""), apiRequest.url);
                bundle.putString(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                Analytics.getInstance().track(67244149, bundle);
            }

            if (null != apiRequest.converters) {
                for (Converter converter : apiRequest.converters) {
                    try {
                        converter.convertResponse(null);
                    } catch (Exception e) {

                    }
                }
                apiRequest.converters.clear();
            }
            if (null != apiRequest.converter) {
                apiRequest.converter.onFailure(-4114, StringDecoder.decode(""));
                apiRequest.converter.onFinish();
            }
            return;
        }
        Request.Builder builder = new Request.Builder().url(apiRequest.url);
        //Method type judging
        switch (apiRequest.method) {
            case 34:
                builder.get();
                break;
            case 17:
                builder.post(apiRequest.body);
                break;
        }
        //Call user callback
        if (null != apiRequest.converter) {
            apiRequest.converter.onStart();
        }
        Call call = client.newCall(builder.build());
        call.enqueue(new Callback() {
            String responseText = null;

            @Override
            public void onFailure(final Call call, final IOException e) {
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    if (null != apiRequest.converter) {
                        apiRequest.converter.onFailure(-4113, e.getMessage());
                        apiRequest.converter.onFinish();
                    }
                } else {
                    if (null == handler) {
                        handler = new Handler(Looper.getMainLooper());
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (null != apiRequest.converter) {
                                apiRequest.converter.onFailure(-4113, e.getMessage());
                                apiRequest.converter.onFinish();
                            }
                        }
                    });
                }

                if (Analytics.getInstance() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(""), apiRequest.url);
                    bundle.putString(StringDecoder.decode(""), e.getMessage());
                    Analytics.getInstance().track(67244149, bundle);
                }
            }

            @Override
            public void onResponse(final Call call, Response response) {
                retryCount.set(0);
                ResponseBody body = response.body();
                MediaType type = body.contentType();
                Charset cs = charset;

                if (null != type) {
                    try {
                        cs = type.charset(charset);
                    } catch (Exception e) {

                    }
                }
                try {
                    responseText = new String(body.bytes(), cs.name());
                } catch (Exception e) {
                    if (null != apiRequest.converter) {
                        apiRequest.converter.onFailure(-4113, e.getMessage());
                        apiRequest.converter.onFinish();
                    }
                    return;
                }
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    //Call user callback
                    if (null != apiRequest.converter) {
                        try {
                            apiRequest.converter.onSuccess(apiRequest.responseReader != null ?
                                    apiRequest.responseReader.parse(false, responseText) : responseText);
                        } catch (ApiException e) {
                            apiRequest.converter.onFailure(e.getCode(), e.getMessage());
                        }

                        apiRequest.converter.onFinish();
                    }

                } else {
                    if (null == handler) {
                        handler = new Handler(Looper.getMainLooper());
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            //Call user callback
                            if (null != apiRequest.converter) {
                                try {
                                    apiRequest.converter.onSuccess(apiRequest.responseReader != null ?
                                            apiRequest.responseReader.parse(false, responseText) : responseText);
                                } catch (ApiException e) {
                                    apiRequest.converter.onFailure(e.getCode(), e.getMessage());
                                }

                                apiRequest.converter.onFinish();
                            }
                        }
                    });
                }

                if (Analytics.getInstance() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(""), apiRequest.url);
                    bundle.putString(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    Analytics.getInstance().track(67244149, bundle);
                }

            }
        });
        ensureCallCache();
        Uri uri = Uri.parse(apiRequest.url);
        if (null != uri.getPath()) {
            callCache.put(uri.getPath(), new WeakReference<>(call));
        }
    }

    @Override
    public RequestBuilder<RequestBody> createBuilder() {
        return apiRequest = new OkHttpRequestBuilder(this);
    }

    public static class OkHttpRequestBuilder extends ApiRequest {

        public OkHttpRequestBuilder(Request2 parser) {
            super(parser);
        }

        @Override
        public Request2 build() {
            return parser;
        }

        public OkHttpRequestBuilder withMethod(int method) {
            this.method = method;
            return this;
        }

        public OkHttpRequestBuilder withUrl(String url) {
            this.url = url;
            return this;
        }

        public OkHttpRequestBuilder withBody(RequestBody body) {
            this.body = body;
            return this;
        }

        public OkHttpRequestBuilder withCallback(Callback2 callback) {
            this.converter = callback;
            return this;
        }

        @Override
        public RequestBuilder setMethod(int method) {
            return withMethod(method);
        }

        @Override
        public RequestBuilder setBody(Object body) {
            return withBody((RequestBody) body);
        }

        @Override
        public RequestBuilder setUrl(String url) {
            return withUrl(url);
        }

        @Override
        public RequestBuilder setCallback(Callback2 callback) {
            return withCallback(callback);
        }

        @Override
        public RequestBuilder setResponseParser(ResponseParser parser) {
            this.responseReader = parser;
            return this;
        }

        @Override
        public RequestBuilder addConverter(Converter converter) {
            if (null != converter) {
                if (null == converters) {
                    converters = new ArrayList<>();
                }
                converters.add(converter);
            }
            return this;
        }
    }
}
