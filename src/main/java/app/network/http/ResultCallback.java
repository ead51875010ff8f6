package app.network.http;

public interface ResultCallback<T> {
    void onError(Exception error);

    void onSuccess(HttpResult<T> result);
}
