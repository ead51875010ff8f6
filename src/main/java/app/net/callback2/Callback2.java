package app.net.callback2;

/**
 * The callback of an OkHttp task, called on the main thread: onStart, then onSuccess or
 * onFailure, then onFinish.
 */
public interface Callback2<T> {
    void onStart();

    void onSuccess(T data);

    /**
     * onFinish still follows a failure.
     */
    void onFailure(int code, String message);

    void onFinish();
}
