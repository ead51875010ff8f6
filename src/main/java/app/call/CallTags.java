package app.call;

import okhttp3.Call;

/** What a call is known by in the timing metrics: the url of its request. */
public final class CallTags {
    /**
     * The full url, query included, as okhttp's HttpUrl prints it.
     */
    public static String getUrl(Call call) {
        return call.request().url().toString();
    }
}
