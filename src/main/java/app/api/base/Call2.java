package app.api.base;

import app.callback2.Request2;
import app.callback2.ResultCallback;

public interface Call2<T> {
    void cancel();

    void enqueue(ResultCallback<T> callback);

    Request2<T> request();
}
