package app.api.base;

import android.util.ArrayMap;

import ads.util.StringDecoder;

import app.callback2.Request2.RequestConfig;
import app.net.callback.AsyncCall;
import app.net.callback.retrofit.AsyncCallFactory;
import app.result.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Retrofit;

public abstract class BaseAdRequest<T> extends BaseEncoder<ApiResponse<T>> {
    public abstract Call<ApiResponse<T>> createCall(Retrofit serviceBuilder);

    @Override
    public AsyncCall<ApiResponse<T>> getAsyncCall() {
        return new AsyncCallFactory<ApiResponse<T>>() {
            @Override
            public Call<ApiResponse<T>> createCall(Retrofit serviceBuilder) {
                Intrinsics.checkNotNullParameter(serviceBuilder, StringDecoder.decode(""));
                return BaseAdRequest.this.createCall(serviceBuilder);
            }
        }.create();
    }

    @Override
    public RequestConfig getRequestConfig() {
        RequestConfig config = new RequestConfig();
        ArrayMap<String, Object> params = config.getParams();
        this.fillParams(params);
        return config;
    }

    public void fillParams(ArrayMap<String, Object> params) {
        Intrinsics.checkNotNullParameter(params, StringDecoder.decode(""));
        addParams(params);
    }
}
