package app.api.base;

import android.util.ArrayMap;

import app.callback2.Request2;
import app.callback2.Request2.RequestConfig;
import app.callback2.Request2.RequestParams;
import app.callback2.Request2.Response2;
import app.callback2.ResultCallback;
import app.net.callback.AsyncCall;
import app.net.request.base.AbstractRequest;

/**
 * Base of the app's API requests: a {@link Call2} whose request carries the config (url,
 * parameters, headers) the subclass fills, run by the subclass's {@link AsyncCall}.
 */
public abstract class BaseApi<T> implements Call2<T> {
    public Request2<T> request;
    public AsyncCall<T> asyncCall;

    public abstract AsyncCall<T> getAsyncCall();

    public RequestConfig getRequestConfig() {
        return new RequestConfig();
    }

    /** The cache entry the repository keeps for this request; none by default. */
    public Response2 createResponse() {
        return null;
    }

    public void addHeaders(ArrayMap<String, String> headers) {
    }

    public void addParams(ArrayMap<String, Object> params) {
    }

    @Override
    public Request2<T> request() {
        // Built once and cached, so getParams, enqueue and cancel all work on the same request and
        // its config.
        if (request == null) {
            RequestParams params = new RequestParams();
            RequestConfig config = getRequestConfig();
            // The subclass's headers go into the config's own map before the config is attached to
            // the request.
            addHeaders(config.getHeaders());
            params.setConfig(config);
            params.setCallback(createResponse());
            request = new AbstractRequest<T>(params) {
            };
        }
        return request;
    }

    /** The parameter map of this request's config, as the subclasses hand it to their service. */
    public final ArrayMap<String, Object> getParams() {
        return request().getParams().getConfig().getParams();
    }

    public final ArrayMap<String, Object> getParams2() {
        return getParams();
    }

    public final ArrayMap<String, Object> getRequestParams() {
        return getParams();
    }

    @Override
    public void enqueue(ResultCallback<T> callback) {
        Request2<T> call = request();
        call.setCallback(callback);
        asyncCall = getAsyncCall();
        // Each enqueue creates a new AsyncCall, and cancel() stops only the latest one.
        asyncCall.start(call);
    }

    @Override
    public void cancel() {
        // Before any enqueue there is no AsyncCall, so the request itself is cancelled, and is
        // built first if needed.
        if (asyncCall != null) {
            asyncCall.cancel();
        } else {
            request().cancel();
        }
    }
}
