package app.request;

import android.content.Context;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The request side of an {@link app.network.http.HttpRequestTask}: gives the url and fills the request
 * (method, body, headers), and sits in the task's OkHttp client as an interceptor.
 */
public abstract class RequestPlugin implements Interceptor {
    /** The {@link app.network.http.HttpRequestTask} this plugin serves. */
    public Object task;

    /**
     * Stored as Object, so a plugin casts it back to use the task.
     */
    public void attach(Object task) {
        this.task = task;
    }

    /**
     * Does nothing by default, as do reset, configure and complete; plugins override only what
     * they need.
     */
    public void prepare() throws IOException {
    }

    public abstract HttpUrl buildUrl() throws IOException;

    public String getSuffix() {
        return null;
    }

    public abstract void apply(Request.Builder builder) throws IOException;

    public void reset() {
    }

    public void configure(Context context, Request.Builder builder) {
    }

    public void complete() {
    }

    /**
     * By default the request passes on unchanged.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
