package app.net.callback2;

import java.io.IOException;

/**
 * A step of an OkHttp task that may replace the request before it goes out and sees the response
 * (null when there is no network) before it is parsed.
 */
public interface Converter<I, O> {
    I convertRequest(I request);

    /**
     * response may be null when there is no network.
     */
    O convertResponse(O response) throws IOException;
}
