/*
 * Receives a request's outcome: a result, or an error carrying result, code and message.
 */
package app.callback2;

public interface ResultCallback<T> {
    void onResult(T result);

    void onError(T result, int code, String message);
}
