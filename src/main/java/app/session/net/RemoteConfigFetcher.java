package app.session.net;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.net.callback2.Converter;
import okhttp3.Request;
import okhttp3.Response;

/** A login request step: records the call's login type and keeps its answer's headers for the parser. */
public class RemoteConfigFetcher implements Converter<Request, Response> {
    public final Context context;
    public final int loginType;

    public RemoteConfigFetcher(Context context, int loginType) {
        this.context = context;
        this.loginType = loginType;
    }

    @Override
    public Request convertRequest(Request request) {
        // Written before the request is sent, so this call's parser finds the type.
        SessionHolder.getInstance().loginType = loginType;
        return request;
    }

    @Override
    public Response convertResponse(Response response) {
        SessionHolder.getInstance().headers = headers(response);
        return response;
    }

    public static Map<String, String> headers(Response response) {
        // A null response gives an empty map, never null.
        Map<String, String> headers = new HashMap<>();
        if (response != null) {
            for (String name : response.headers().names()) {
                // A repeated header keeps a single value, the last one OkHttp holds.
                headers.put(name, response.header(name));
            }
        }
        return headers;
    }
}
