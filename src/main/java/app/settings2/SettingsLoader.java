package app.settings2;

import android.content.Context;

import app.net.callback2.Converter;
import app.session.net.RemoteConfigFetcher;
import app.session.net.SessionHolder;
import okhttp3.Request;
import okhttp3.Response;

/** The login request step used without statistics: keeps the answer's headers for the parser, no login type. */
public class SettingsLoader implements Converter<Request, Response> {
    public final Context context;

    public SettingsLoader(Context context) {
        this.context = context;
    }

    @Override
    public Request convertRequest(Request request) {
        // Leaves loginType alone, so the parser reads whatever type an earlier request step
        // stored.
        return request;
    }

    @Override
    public Response convertResponse(Response response) {
        // A null response stores an empty map.
        SessionHolder.getInstance().headers = RemoteConfigFetcher.headers(response);
        return response;
    }
}
