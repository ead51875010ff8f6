package app.session.net;

import android.content.Context;
import android.content.SharedPreferences;

import app.net.callback2.Converter;
import okhttp3.Request;
import okhttp3.Response;

/** The config request's last step: keeps the answer's own (X-) headers, which HeaderConfigLoader sends on the next config request. */
public class HeaderSaver implements Converter<Request, Response> {
    public final Context context;

    public HeaderSaver(Context context) {
        this.context = context;
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("account_headers", Context.MODE_PRIVATE);
    }

    @Override
    public Request convertRequest(Request request) {
        return request;
    }

    @Override
    public Response convertResponse(Response response) {
        // A null response leaves the stored headers as they were.
        if (response != null) {
            // Clears first, so a header absent from the latest answer is not sent again.
            SharedPreferences.Editor editor = prefs(context).edit().clear();
            for (String name : response.headers().names()) {
                // The prefix test ignores case, so both "X-Token" and "x-token" are kept.
                if (name.regionMatches(true, 0, "x-", 0, 2)) {
                    editor.putString(name, response.header(name));
                }
            }
            editor.apply();
        }
        return response;
    }
}
