package app.network.http;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.didiglobal.booster.instrument.ShadowThreadPoolExecutor;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

import ads.util.StringDecoder;
import app.device.AppInfo;
import app.netinfo.DeviceInfo;
import app.request.RequestPlugin;
import app.net.response.ResponseHandler;
import net.dralafen.CacheUtils;
import net.dralafen.DnsCache;
import net.ixveno.TimingEventListener;
import net.ixveno.TimingListenerFactory;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import util.thread.ThreadFactories;

public class HttpRequestTask<T> {
    public static OkHttpClient clientWithTimeouts;
    public static OkHttpClient clientWithoutTimeouts;
    public boolean canceled;
    public final Context context;
    public ResponseHandler<T> parser;
    public RequestPlugin plugin;
    public ProgressListener retryHandler;
    public RetryCallback currentCallback;
    public boolean retryOnFailure;
    public OkHttpClient client;

    public HttpRequestTask(Context context, RequestPlugin plugin, ResponseHandler<T> responseHandler) {
        this(context, plugin, responseHandler, false, null);
    }

    public HttpRequestTask(Context context, RequestPlugin plugin, ResponseHandler<T> responseHandler, boolean retryOnFailure, BuilderCustomizer customizer) {
        this(context, plugin, responseHandler, retryOnFailure, customizer, "");
    }

    public HttpRequestTask(Context context, RequestPlugin plugin, ResponseHandler<T> responseHandler, boolean retryOnFailure, BuilderCustomizer customizer, String key) {
        this.context = context;
        this.retryOnFailure = retryOnFailure;
        this.parser = responseHandler;
        this.plugin = plugin;
        responseHandler.bind(plugin);
        plugin.attach(this);
        if (StringDecoder.decode("").equals(key)) {
            if (clientWithTimeouts == null) {
                ShadowThreadPoolExecutor executor = new ShadowThreadPoolExecutor(0, 20, 10L, TimeUnit.SECONDS, new SynchronousQueue(), ThreadFactories.create(StringDecoder.decode(""), false), StringDecoder.decode(""), true);
                Dispatcher dispatcher = new Dispatcher(executor);
                dispatcher.setMaxRequests(64);
                dispatcher.setMaxRequestsPerHost(16);
                OkHttpClient.Builder builder = new OkHttpClient.Builder().followRedirects(true).dispatcher(dispatcher).connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(1, 1L, TimeUnit.SECONDS)).retryOnConnectionFailure(true);
                try {
                    clientWithTimeouts = builder.build();
                } catch (AssertionError e) {
                    builder.connectionSpecs(Collections.unmodifiableList(Collections.singletonList(ConnectionSpec.CLEARTEXT)));
                    clientWithTimeouts = builder.build();
                }
            }
            this.client = createTimedClient(plugin, customizer);
            if (System.currentTimeMillis() - AppInfo.getUpdateTime() <= 20000L) {
                return;
            }
        } else {
            if (clientWithoutTimeouts == null) {
                ShadowThreadPoolExecutor executor = new ShadowThreadPoolExecutor(0, 20, 10L, TimeUnit.SECONDS, new SynchronousQueue(), ThreadFactories.create(StringDecoder.decode(""), false), StringDecoder.decode(""), true);
                Dispatcher dispatcher = new Dispatcher(executor);
                dispatcher.setMaxRequests(64);
                dispatcher.setMaxRequestsPerHost(16);
                OkHttpClient.Builder builder = new OkHttpClient.Builder().followRedirects(true).dispatcher(dispatcher).connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(1, 1L, TimeUnit.SECONDS)).retryOnConnectionFailure(true);
                try {
                    clientWithoutTimeouts = builder.build();
                } catch (AssertionError e2) {
                    builder.connectionSpecs(Collections.unmodifiableList(Collections.singletonList(ConnectionSpec.CLEARTEXT)));
                    clientWithoutTimeouts = builder.build();
                }
            }
            this.client = createClient(plugin, customizer);
            if (System.currentTimeMillis() - AppInfo.getUpdateTime() <= 20000L) {
                return;
            }
        }
        CacheUtils.replaceSessionCache(this.client.sslSocketFactory());
    }

    public static OkHttpClient createTimedClient(RequestPlugin plugin, BuilderCustomizer customizer) {
        OkHttpClient.Builder builder = clientWithTimeouts.newBuilder().addInterceptor(plugin).eventListenerFactory(new TimingListenerFactory(true));
        if (System.currentTimeMillis() - AppInfo.getUpdateTime() > 20000L) {
            builder.dns(new FallbackDns());
        }
        if (customizer != null) {
            customizer.customize(builder);
        }
        return builder.build();
    }

    public static OkHttpClient createClient(RequestPlugin plugin, BuilderCustomizer customizer) {
        OkHttpClient.Builder builder = clientWithoutTimeouts.newBuilder().addInterceptor(plugin).eventListenerFactory(new TimingListenerFactory(true));
        if (System.currentTimeMillis() - AppInfo.getUpdateTime() > 20000L) {
            builder.dns(new FallbackDns());
        }
        if (customizer != null) {
            customizer.customize(builder);
        }
        return builder.build();
    }

    public static void addMetricsCallback(MetricsCallback listener) {
        TimingEventListener.addListener(listener);
    }

    @WorkerThread
    public HttpResult<T> executeSync() {
        HttpResult resultT;
        Response response = null;
        try {
            checkCanceled();
            this.plugin.prepare();
            Request request = buildRequest(this.plugin);
            checkCanceled();
            response = this.client.newCall(request).execute();
            if (response != null) {
                int code = response.code();
                if (isErrorCode(code)) {
                    response.close();
                    return new HttpResult(-2, code);
                }
            }
            checkCanceled();
            resultT = parseResponse(null, response);
        } catch (Exception e) {
            resultT = new HttpResult(-1, response != null ? response.code() : 0, e);
        }
        return resultT;
    }

    public void execute(ResultCallback<T> callback) {
        this.currentCallback = new RetryCallback(this.context, this.plugin, this.retryHandler, this.client, callback, this.retryOnFailure);
        this.currentCallback.start();
    }

    public static boolean isErrorCode(int code) {
        return code >= 400;
    }

    public final void checkCanceled() throws IOException {
        if (this.canceled) {
            throw new CanceledException();
        }
    }

    public final void handleResponse(Response response) {
    }

    public static Request buildRequest(HttpRequestTask<?> task, RequestPlugin plugin) throws IOException {
        return task.buildRequest(plugin);
    }

    public final Request buildRequest(RequestPlugin plugin) throws IOException {
        HttpUrl url = plugin.buildUrl();
        String headerValue = DeviceInfo.getUserAgentSafe(getContext());
        String pathSuffix = plugin.getSuffix();
        if (pathSuffix != null) {
            headerValue = headerValue + StringDecoder.decode("") + pathSuffix;
        }
        Request.Builder builder = new Request.Builder().url(url).cacheControl(CacheControl.FORCE_NETWORK);
        plugin.apply(builder);
        plugin.reset();
        plugin.configure(this.context, builder);
        plugin.complete();
        return builder.build();
    }

    public HttpResult<T> parseResponse(ResultCallback<T> callback, Response response) throws IOException {
        checkCanceled();
        ResponseBody body = response.body();
        if (body != null) {
            body.contentLength();
        }
        checkCanceled();
        int code = response.code();
        HttpResult<T> result = null;
        if (isErrorCode(code)) {
            response.close();
            result = new HttpResult<>(-2, code);
            if (callback != null) {
                callback.onError(new RequestException(StringDecoder.decode("") + code));
            }
        } else {
            checkCanceled();
            result = this.parser.parse(response);
            if (result != null) {
                result.statusCode = code;
            }
            if (callback != null) {
                callback.onSuccess(result);
            }
        }
        return result;
    }

    public static void checkCanceled(HttpRequestTask<?> task) throws IOException {
        task.checkCanceled();
    }

    public static void handleResponse(HttpRequestTask<?> task, Response response) {
        task.handleResponse(response);
    }

    // Falls back to cached addresses when the system lookup fails.
    public static class FallbackDns implements Dns {
        @Override
        public List<InetAddress> lookup(String hostname) throws UnknownHostException {
            try {
                List<InetAddress> system = Dns.SYSTEM.lookup(hostname);
                return DnsCache.resolve(hostname, hostname, system);
            } catch (UnknownHostException e) {
                List<InetAddress> cached = DnsCache.loadAddresses(hostname);
                if (cached == null || cached.isEmpty()) {
                    throw e;
                }
                return cached;
            }
        }
    }

    public class RetryCallback implements Callback {
        public Call call;
        public OkHttpClient client;
        public int retryCount;
        public boolean retryAllowed;
        public ProgressListener retryHandlerRef;
        public Context ctx;
        public RequestPlugin requestSpec;
        public ResultCallback<T> responseCallback;

        public RetryCallback(Context ctx, RequestPlugin spec, ProgressListener retryHandlerRef, OkHttpClient client, ResultCallback<T> callback, boolean retryAllowed) {
            this.responseCallback = callback;
            this.client = client;
            this.retryAllowed = retryAllowed;
            this.ctx = ctx;
            this.requestSpec = spec;
            this.retryHandlerRef = retryHandlerRef;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (this.retryAllowed && this.retryCount < 1 && DeviceInfo.isNetworkConnected(this.ctx) && !(e instanceof CanceledException)) {
                this.retryCount++;
                ProgressListener progressListener = this.retryHandlerRef;
                if (progressListener != null) {
                    progressListener.connectStart();
                }
                start();
                return;
            }
            ResultCallback<T> resultCallback = this.responseCallback;
            if (resultCallback != null) {
                resultCallback.onError(e);
            }
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            HttpRequestTask.handleResponse(HttpRequestTask.this, response);
            try {
                HttpRequestTask.this.parseResponse(this.responseCallback, response);
            } catch (IOException e) {
                if (e instanceof CanceledException) {
                    onFailure(call, e);
                } else {
                    throw e;
                }
            }
        }

        public void start() {
            try {
                HttpRequestTask.checkCanceled(HttpRequestTask.this);
                HttpRequestTask.getPlugin(HttpRequestTask.this).prepare();
                Request request = HttpRequestTask.buildRequest(HttpRequestTask.this, this.requestSpec);
                RequestBody body = request.body();
                if (body != null) {
                    body.contentLength();
                }
                HttpRequestTask.checkCanceled(HttpRequestTask.this);
                this.call = this.client.newCall(request);
                this.call.enqueue(this);
            } catch (Exception e) {
                onFailure(null, new IOException(e));
            }
        }
    }

    public static RequestPlugin getPlugin(HttpRequestTask<?> task) {
        return task.plugin;
    }

    public Context getContext() {
        return this.context;
    }

    public ProgressListener getRetryHandler() {
        return this.retryHandler;
    }
}
