package app.api.base;

import android.util.ArrayMap;

import ads.util.StringDecoder;

import app.callback2.RequestConfig;
import app.net.callback.AsyncCall;
import app.net.callback.retrofit.AsyncCallFactory;
import app.result.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

import ucf.ua5_2;
import ucf.ucd_2;

public abstract class BaseAdRequest<T> extends BaseEncoder<ApiResponse<T>> {
    public abstract ua5_2<ApiResponse<T>> createCall(ucd_2 serviceBuilder);

    @Override
    public AsyncCall<ApiResponse<T>> getAsyncCall() {
        return new AsyncCallFactory<ApiResponse<T>>() {
            @Override
            public ua5_2<ApiResponse<T>> createCall(ucd_2 serviceBuilder) {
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
    }
}
