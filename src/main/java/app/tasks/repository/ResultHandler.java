package app.tasks.repository;

import ads.util.StringDecoder;

import app.callback2.ResultCallback;
import app.result.ApiResponse;

public abstract class ResultHandler<T> implements ResultCallback<ApiResponse<T>> {
    @Override
    public final void onError(ApiResponse<T> result, int code, String message) {
        if (result == null) {
            result = new ApiResponse<>(code, message != null ? message : StringDecoder.decode("MjwnPygl"), null, null);
        }
        this.onResult(result);
    }
}
