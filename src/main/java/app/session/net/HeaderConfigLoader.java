package app.session.net;

import android.content.Context;

import java.util.Map;

import app.net.callback2.Converter;
import okhttp3.Request;
import okhttp3.Response;

/** The config request's first step: sends the headers HeaderSaver kept from the last config answer. */
public class HeaderConfigLoader implements Converter<Request, Response> {
    public final Context context;

    public HeaderConfigLoader(Context context) {
        this.context = context;
    }

    @Override
    public Request convertRequest(Request request) {
        Request.Builder builder = request.newBuilder();
        // With nothing stored, the request goes out with its own headers only.
        for (Map.Entry<String, ?> header : HeaderSaver.prefs(context).getAll().entrySet()) {
            // header() replaces a same-named header already on the request, so stored values win
            // over the caller's.
            builder.header(header.getKey(), String.valueOf(header.getValue()));
        }
        return builder.build();
    }

    @Override
    public Response convertResponse(Response response) {
        return response;
    }
}
