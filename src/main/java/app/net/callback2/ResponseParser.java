package app.net.callback2;

import app.net.ApiException;

/**
 * Turns the response text of an OkHttp task into the result handed to its callback.
 */
public interface ResponseParser<T> {
    /**
     * Throws ApiException when the text can't become a result.
     */
    T parse(boolean k, String str) throws ApiException;
}
