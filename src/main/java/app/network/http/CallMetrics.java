package app.network.http;

import android.os.SystemClock;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.common.device.AppInfo;
import app.common.device.clocks.DeviceInfo;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class CallMetrics {
    public static class RequestTimings {
        public long callStart;
        public long requestStart;
        public long requestHeadersStart;
        public long requestHeaderDuration;
        public long requestEnd;
        public long responseHeadersStart;
        public long responseHeaderDuration;
        public long bodyStart;
        public long bodyEnd;
        public long randomDuration;
        public long responseBodyStart;
        public long readStart = SystemClock.elapsedRealtime();
        public long bodyDuration;
        public long totalDuration;

        public void onRequestDone(long start, long end) {
            this.requestStart = start;
            this.requestEnd = end;
            this.totalDuration = end - this.callStart;
        }

        public void onRequestHeadersStart(long start) {
            this.requestHeadersStart = start;
        }

        public void onRequestHeaders(long end, Request request) {
            this.randomDuration = end;
            this.requestHeaderDuration = end - this.requestHeadersStart;
        }

        public void onResponseHeadersStart(long start) {
            this.responseHeadersStart = start;
            Math.max(this.bodyEnd, this.randomDuration);
        }

        public void onResponseHeaders(Response response, long end) {
            this.responseHeaderDuration = end - this.responseHeadersStart;
            response.code();
        }

        public void onBodyStart(long start) {
            this.readStart = start;
        }

        public void onBodyRead(long start, long end) {
            this.bodyStart = start;
            this.bodyEnd = end;
            this.bodyDuration = end - this.responseBodyStart;
        }

        public void onResponseBodyStart(long start) {
            this.responseBodyStart = start;
        }

        public void onCallStart(long start) {
            this.callStart = start;
        }

        public void onRequestEvent(long start) {
        }

        @Override
        public String toString() {
            return CallMetrics.describe(this);
        }
    }

    public static class ConnectionTimings {
        public long startTime;
        public long duration;
        public long attemptDuration;
        public long secureStart;
        public long attemptStart;
        public InetSocketAddress address;

        public void onStart(long start) {
            this.startTime = start;
        }

        public void onConnect(long start, InetSocketAddress address, Proxy proxy) {
            this.attemptStart = start;
            this.address = address;
        }

        public void onConnected(long end) {
            this.duration = end - this.startTime;
        }

        public void onSecureStart(long start) {
            this.secureStart = start;
        }

        public void onSecureEnd(long end) {
        }

        public void onAttemptEnd(long end) {
            this.attemptDuration = end - this.attemptStart;
        }

        @Override
        public String toString() {
            return CallMetrics.describe(this);
        }
    }

    public static class AttemptMetrics {
        public final List<ConnectionTimings> connections = new ArrayList<>();
        public final List<RequestTimings> requests = new ArrayList<>();
        public long startTime;
        public long duration;
        public final byte networkType = DeviceInfo.getNetworkType(AppInfo.getContext());

        public void onStart(long start) {
            this.startTime = start;
        }

        public void onEnd(long end) {
            this.duration = end - this.startTime;
        }

        public RequestTimings newRequest() {
            RequestTimings r = new RequestTimings();
            this.requests.add(r);
            return r;
        }

        public ConnectionTimings newConnection() {
            ConnectionTimings c = new ConnectionTimings();
            this.connections.add(c);
            return c;
        }

        @Override
        public String toString() {
            return CallMetrics.describe(this);
        }
    }
    public long startTime;
    public long callDuration;
    public final List<AttemptMetrics> attempts = new ArrayList<>();
    public IOException failure;
    public HttpUrl lastUrl;
    public boolean completed;
    public HttpUrl url;
    public final long id;
    public int statusCode;
    public static final Random random = new Random(System.currentTimeMillis());

    public CallMetrics(boolean trace) {
        this.id = random.nextLong();
    }

    public AttemptMetrics newAttempt() {
        AttemptMetrics attempt = new AttemptMetrics();
        this.attempts.add(attempt);
        return attempt;
    }

    public void onCallStart(Call call, long start) {
        this.startTime = start;
        Request request = call.request();
        this.url = request.url();
    }

    public void onResponse(Response response) {
        this.statusCode = response.code();
    }

    public void onCallEnd(Call call, long end) {
        this.callDuration = end - this.startTime;
        this.completed = true;
    }

    public void onFailure(IOException e, Call call, long end) {
        this.callDuration = end - this.startTime;
        this.failure = e;
    }

    public static String describe(Object obj) {
        return String.valueOf(obj);
    }

    @Override
    public String toString() {
        return describe(this);
    }
}
