/*
 * Records per-call network timings from OkHttp's event callbacks into a CallMetrics object and
 * hands the finished metrics to every registered MetricsCallback. Each callback reads
 * SystemClock.elapsedRealtime, passes its phase to updateState, then stamps the time on one of
 * three cursors: attempt for the whole try, connection for DNS, TCP and TLS, and request for one
 * exchange on an acquired connection. callStart must come first so that attempt exists. dnsStart
 * creates the connection cursor, and connectionAcquired creates the request cursor. callEnd and
 * callFailed close the call and notify the process-wide listener list.
 */
package net.ixveno;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import app.call.CallTags;
import app.network.http.CallMetrics;
import app.network.http.CallMetrics.AttemptMetrics;
import app.network.http.CallMetrics.ConnectionTimings;
import app.network.http.CallMetrics.RequestTimings;
import app.network.http.MetricsCallback;

public class TimingEventListener extends EventListener {

    // Call phases in the order OkHttp reports them
    private static final int START = 1;
    private static final int DNS_START = 2;
    private static final int DNS_END = 3;
    private static final int CONNECTION_START = 4;
    private static final int TLS_START = 5;
    private static final int TLS_END = 6;
    private static final int CONNECTION_FAILED = 7;
    private static final int CONNECTION_END = 8;
    private static final int CONNECTED = 9;
    private static final int REQUEST_HEADERS_START = 10;
    private static final int REQUEST_HEADERS_END = 11;
    private static final int REQUEST_BODY_START = 12;
    private static final int REQUEST_BODY_END = 13;
    private static final int RESPONSE_HEADERS_START = 14;
    private static final int RESPONSE_HEADERS_END = 15;
    private static final int RESPONSE_BODY_START = 16;
    private static final int RESPONSE_BODY_END = 17;
    private static final int CONNECTION_RELEASE = 18;
    private static final int FAILED = 19;
    private static final int RESPONSE_END = 20;

    /**
     * Shared by all instances, so a callback registered once receives metrics from every call;
     * each access synchronizes on the list itself.
     */
    public static final List<MetricsCallback> listeners = new ArrayList<>();

    public final CallMetrics metrics;
    /**
     * Last phase seen, one of the constants above; it starts at 0, below START, so the first
     * updateState never looks like a step back.
     */
    public int state;
    public boolean redirected;

    /**
     * Cursors into metrics that later callbacks write to; each is replaced when updateState sees a
     * new attempt or a new request begin.
     */
    public AttemptMetrics attempt;
    public ConnectionTimings connection;
    public RequestTimings request;

    public TimingEventListener(int id, boolean debug) {
        metrics = new CallMetrics(debug);
    }

    /**
     * Callbacks run on the calling thread while the list lock is held, so a slow callback delays
     * both other finishing calls and registration.
     */
    public static void notifyListeners(CallMetrics metrics) {
        synchronized (listeners) {
            for (MetricsCallback listener : listeners)
                listener.onMetrics(metrics);
        }
    }

    /**
     * Null is ignored, and a callback already present by equals is not added a second time.
     */
    public static void addListener(MetricsCallback listener) {
        if (listener == null)
            return;
        synchronized (listeners) {
            if (!listeners.contains(listener))
                listeners.add(listener);
        }
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        // A 301 response sets this flag; callEnd clears it and always records and notifies.
        redirected = false;
        long time = SystemClock.elapsedRealtime();
        updateState(RESPONSE_END);
        metrics.recordEnd(call, time);
        notifyListeners(metrics);
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        long time = SystemClock.elapsedRealtime();
        // If the call fails during DNS lookup, the open DNS span is closed at the failure time;
        // state DNS_START means dnsStart has already set connection.
        if (state == DNS_START) connection.dnsEnd(time);
        updateState(FAILED);
        metrics.recordFailure(ioe, call, time);
        notifyListeners(metrics);
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        long time = SystemClock.elapsedRealtime();
        updateState(START);
        metrics.recordStart(call, time);
        // The first attempt is created here; later attempts come from updateState.
        attempt = metrics.startAttempt();
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, address, proxy, protocol);
        long time = SystemClock.elapsedRealtime();
        updateState(CONNECTION_END);
        connection.connectEnd(time);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol, IOException ioe) {
        super.connectFailed(call, address, proxy, protocol, ioe);
        // The connect span is closed before the state changes, so a failed connect still has an
        // end time.
        connection.connectEnd(SystemClock.elapsedRealtime());
        updateState(CONNECTION_FAILED);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress address, Proxy proxy) {
        super.connectStart(call, address, proxy);
        long time = SystemClock.elapsedRealtime();
        updateState(CONNECTION_START);
        connection.connectStart(time, address, proxy);
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
        long time = SystemClock.elapsedRealtime();
        updateState(CONNECTED);
        attempt.connectionAcquired(time);
        // Each acquire gets a fresh request timer, started at the acquire time.
        request = attempt.requestTimings();
        request.start(time);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
        long time = SystemClock.elapsedRealtime();
        updateState(CONNECTION_RELEASE);
        attempt.connectionReleased(time);
        request.end(time);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        long time = SystemClock.elapsedRealtime();
        updateState(DNS_END);
        connection.dnsEnd(time);
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        // The URL is read again each time a lookup starts, so lastUrl follows the call across
        // lookups.
        setUrl(call);
        long time = SystemClock.elapsedRealtime();
        // updateState runs first so that, on a retry after a release (18 back to 2), the new
        // attempt exists before its connection timings are taken.
        updateState(DNS_START);
        connection = attempt.connectionTimings();
        connection.dnsStart(time);
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        long time = SystemClock.elapsedRealtime();
        updateState(REQUEST_BODY_END);
        request.requestBodyEnd(byteCount, time);
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        long time = SystemClock.elapsedRealtime();
        updateState(REQUEST_BODY_START);
        request.requestBodyStart(time);
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        long time = SystemClock.elapsedRealtime();
        updateState(REQUEST_HEADERS_END);
        // this.request is the timer; the parameter of the same name is the request being sent.
        this.request.requestHeadersEnd(time, request);
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        long time = SystemClock.elapsedRealtime();
        updateState(REQUEST_HEADERS_START);
        request.requestHeadersStart(time);
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        long time = SystemClock.elapsedRealtime();
        updateState(RESPONSE_BODY_END);
        request.responseBodyEnd(byteCount, time);
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        long time = SystemClock.elapsedRealtime();
        updateState(RESPONSE_BODY_START);
        request.responseBodyStart(time);
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        long time = SystemClock.elapsedRealtime();
        updateState(RESPONSE_HEADERS_END);
        // The response is recorded on the call metrics as well as on the current request timer.
        metrics.recordResponse(response);
        request.responseHeadersEnd(response, time);
        // Only status 301 sets the flag; other status codes leave it unchanged.
        if (response.code() == 301) redirected = true;
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        long time = SystemClock.elapsedRealtime();
        updateState(RESPONSE_HEADERS_START);
        request.responseHeadersStart(time);
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        long time = SystemClock.elapsedRealtime();
        updateState(TLS_END);
        connection.secureConnectEnd(time);
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        long time = SystemClock.elapsedRealtime();
        updateState(TLS_START);
        connection.secureConnectStart(time);
    }

    // A phase going backwards means a new attempt or a new request on the same connection
    public final void updateState(int newState) {
        if (newState < state) {
            if (state == CONNECTION_RELEASE && newState == DNS_START) {
                attempt = metrics.startAttempt();
            } else if (state == RESPONSE_BODY_END && newState == REQUEST_HEADERS_START) {
                request = attempt.requestTimings();
            }
        }
        state = newState;
    }

    public final void setUrl(Call call) {
        String urlString = CallTags.getUrl(call);
        // A null or empty URL clears lastUrl; otherwise HttpUrl.get parses it and throws
        // IllegalArgumentException if it is not a valid http or https URL.
        if (TextUtils.isEmpty(urlString)) {
            metrics.lastUrl = null;
        } else {
            metrics.lastUrl = HttpUrl.get(urlString);
        }
    }

}
