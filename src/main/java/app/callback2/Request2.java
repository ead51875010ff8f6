/*
 * Defines the request contract: callers read a RequestParams bundle, may cancel, and get a result
 * or an error through a ResultCallback. The nested classes are plain mutable holders:
 * RequestConfig keeps a url, parameter and header maps and an enabled flag, Response2 keeps
 * outcome fields, and RequestParams bundles a config, extras and a Response2.
 */
package app.callback2;

import android.util.ArrayMap;

public interface Request2<T> {
    RequestParams getParams();

    void cancel();

    void deliverResult(T result);

    /**
     * Error delivery passes a result value as well as the numeric code and message, matching
     * ResultCallback.onError.
     */
    void deliverError(T result, int code, String message);

    void setCallback(ResultCallback<T> callback);

    final class RequestConfig {
        public String url;
        /**
         * The getters return these same map objects, so entries a caller adds through them change
         * this config directly.
         */
        public ArrayMap<String, Object> params = new ArrayMap<>();
        public ArrayMap<String, String> headers = new ArrayMap();
        /**
         * Starts true; no method here sets it to false, so only a direct field write changes it.
         */
        public boolean enabled = true;

        public RequestConfig() {
            // allocates a map that is not kept
            new ArrayMap<>();
        }

        public final ArrayMap<String, String> getHeaders() {
            return headers;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        public final ArrayMap<String, Object> getParams() {
            return params;
        }

        public final String getUrl() {
            return url;
        }

        public final boolean isEnabled() {
            return enabled;
        }
    }

    final class RequestExtras {

        // always throws a NullPointerException
        public final boolean isReady() {
            throw null;
        }
    }

    final class Response2 {
        public boolean success;
        public String message;
        public String tag;
        public boolean enabled = true;
        public Object data;

        public final void setData(Object data) {
            this.data = data;
        }

        public final void setMessage(String message) {
            this.message = message;
        }

        public final boolean isSuccess() {
            return success;
        }

        public final String getMessage() {
            return message;
        }

        public final String getTag() {
            return tag;
        }

        public final boolean isEnabled() {
            return enabled;
        }

        public final Object getData() {
            return data;
        }

    }

    /**
     * All three fields start null and are filled only through the setters or direct writes, so
     * each getter may return null.
     */
    final class RequestParams {


        public RequestConfig config;
        public RequestExtras extras;
        /**
         * Despite its name this holds a Response2, not a ResultCallback.
         */
        public Response2 callback;

        public final Response2 getCallback() {
            return callback;
        }

        public final void setCallback(Response2 callback) {
            this.callback = callback;
        }

        public final void setConfig(RequestConfig config) {
            this.config = config;
        }

        public final void setExtras(RequestExtras extras) {
            this.extras = extras;
        }


        public final RequestConfig getConfig() {
            return config;
        }

        public final RequestExtras getExtras() {
            return extras;
        }


    }
}
