package app.net.callback.retrofit;

import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback<T> implements Callback<T> {
    public final Function2<Call<T>, T, Unit> onSuccess;
    public final Function3<Call<T>, Integer, String, Unit> onFailure;

    public ResponseCallback(
            Function2<? super Call<T>, ? super T, Unit> onSuccess,
            Function3<? super Call<T>, ? super Integer, ? super String, Unit> onFailure
    ) {
        super();
        this.onSuccess = (Function2) onSuccess;
        this.onFailure = (Function3) onFailure;
    }

    @Override
    public void onFailure(final Call<T> call, final Throwable t) {
        if (t instanceof SocketTimeoutException) {
            this.onFailure.invoke(call, 3, Optional.ofNullable(t.getMessage()).orElse(""));
        } else {
            this.onFailure.invoke(call, -1000, Optional.ofNullable(t.getMessage()).orElse(""));
        }

    }

    @Override
    public void onResponse(final Call<T> call, final Response<T> response) {
        final int code = response.code();

        if (HttpURLConnection.HTTP_OK == code) {
            Function2<Call<T>, T, Unit> successHandler = this.onSuccess;
            final T body = response.body();
            successHandler.invoke(call, body);
        } else {
            Function3<Call<T>, Integer, String, Unit> failureHandler = this.onFailure;
            final Integer boxedCode = code;
            final String msg = response.message();
            failureHandler.invoke(call, boxedCode, msg);
        }

    }
}
