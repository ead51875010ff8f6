package app.network.http;

public interface ResultCallback<T> {
    void onError(Exception error);

    void onResult(HttpResult<T> result);
}
