package app.net.response;

import java.io.IOException;

import app.network.http.HttpResult;
import app.request.RequestPlugin;
import okhttp3.Response;

/**
 * The response side of an {@link app.network.http.HttpRequestTask}: parses a successful response
 * into its result.
 */
public abstract class ResponseHandler<T> {
    public RequestPlugin plugin;

    public void bind(RequestPlugin plugin) {
        // Until bind is called, getRequestPlugin returns null.
        this.plugin = plugin;
    }

    public RequestPlugin getRequestPlugin() {
        return plugin;
    }

    public abstract HttpResult<T> parse(Response response) throws IOException;
}
