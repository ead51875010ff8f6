package app.net.callback2;

/**
 * Builds a {@link Request2}: method (34 GET, 17 POST), url, body, callback, response parser and the
 * converters that run on the request and the response.
 */
public interface RequestBuilder<T> {
    Request2 build();

    RequestBuilder setMethod(int method);

    RequestBuilder setBody(Object body);

    RequestBuilder setUrl(String url);

    RequestBuilder setCallback(Callback2 callback);

    RequestBuilder setResponseParser(ResponseParser parser);

    RequestBuilder addConverter(Converter converter);

    default RequestBuilder setMode(int method) {
        // Same as setMethod: 34 for GET, 17 for POST.
        return setMethod(method);
    }

    default RequestBuilder add(Converter converter) {
        return addConverter(converter);
    }

    default RequestBuilder add(ResponseParser parser) {
        return setResponseParser(parser);
    }

    /**
     * Overloads are picked by static type. A String body goes to add(String) and becomes the url,
     * so pass it as Object.
     */
    default RequestBuilder add(Object body) {
        return setBody(body);
    }

    /**
     * A bare null matches several of these overloads and does not compile.
     */
    default RequestBuilder add(String url) {
        return setUrl(url);
    }
}
