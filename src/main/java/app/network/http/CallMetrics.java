package app.network.http;

import android.os.SystemClock;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.device.AppInfo;
import app.netinfo.DeviceInfo;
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

        public void requestBodyEnd(long start, long end) {
            this.requestStart = start;
            this.requestEnd = end;
            this.totalDuration = end - this.callStart;
        }

        public void requestHeadersStart(long start) {
            this.requestHeadersStart = start;
        }

        public void requestHeadersEnd(long end, Request request) {
            this.randomDuration = end;
            this.requestHeaderDuration = end - this.requestHeadersStart;
        }

        public void responseHeadersStart(long start) {
            this.responseHeadersStart = start;
            Math.max(this.bodyEnd, this.randomDuration);
        }

        public void responseHeadersEnd(Response response, long end) {
            this.responseHeaderDuration = end - this.responseHeadersStart;
            response.code();
        }

        public void requestBodyStart(long start) {
            this.readStart = start;
        }

        public void responseBodyEnd(long start, long end) {
            this.bodyStart = start;
            this.bodyEnd = end;
            this.bodyDuration = end - this.responseBodyStart;
        }

        public void responseBodyStart(long start) {
            this.responseBodyStart = start;
        }

        public void start(long start) {
            this.callStart = start;
        }

        public void end(long start) {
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

        public void dnsStart(long start) {
            this.startTime = start;
        }

        public void connectStart(long start, InetSocketAddress address, Proxy proxy) {
            this.attemptStart = start;
            this.address = address;
        }

        public void dnsEnd(long end) {
            this.duration = end - this.startTime;
        }

        public void secureConnectStart(long start) {
            this.secureStart = start;
        }

        public void secureConnectEnd(long end) {
        }

        public void connectEnd(long end) {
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

        public void connectionAcquired(long start) {
            this.startTime = start;
        }

        public void connectionReleased(long end) {
            this.duration = end - this.startTime;
        }

        public RequestTimings requestTimings() {
            RequestTimings r = new RequestTimings();
            this.requests.add(r);
            return r;
        }

        public ConnectionTimings connectionTimings() {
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

    public AttemptMetrics startAttempt() {
        AttemptMetrics attempt = new AttemptMetrics();
        this.attempts.add(attempt);
        return attempt;
    }

    public void recordStart(Call call, long start) {
        this.startTime = start;
        Request request = call.request();
        this.url = request.url();
    }

    public void recordResponse(Response response) {
        this.statusCode = response.code();
    }

    public void recordEnd(Call call, long end) {
        this.callDuration = end - this.startTime;
        this.completed = true;
    }

    public void recordFailure(IOException e, Call call, long end) {
        this.callDuration = end - this.startTime;
        this.failure = e;
    }

    public static String describe(Object obj) {
        return obj == null ? "null" : obj.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj));
    }

    @Override
    public String toString() {
        return describe(this);
    }
}
