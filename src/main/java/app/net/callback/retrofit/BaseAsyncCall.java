package app.net.callback.retrofit;

import app.net.callback.AsyncCall;
import app.callback2.Request2;

import kotlin.Lazy;
import kotlin.LazyKt;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * <p>简化AsyncCall的实现</p>
 * 基于{@link Retrofit}
 */
abstract public class BaseAsyncCall<T> implements AsyncCall<T> {
    public final Lazy<Call<T>> callLazy = LazyKt.lazy(() -> {
        Retrofit currentRetrofit = BaseAsyncCall.this.retrofit;
        return BaseAsyncCall.this.createCall(currentRetrofit == null ? RetrofitProvider.factory.create(BaseAsyncCall.this.getRequest()) : currentRetrofit);
    });

    public Retrofit retrofit;

    public abstract void startCall();

    /**
     * <p>实现请求的Call</p>
     */
    abstract public Call<T> createCall(Retrofit retrofit);

    @Override
    public void start(Request2<T> call) {
        setRequest(call);
        retrofit = RetrofitProvider.factory.create(call);
        startCall();
    }

    @Override
    public void cancel() {
        retrofit = null;
        getRequest().cancel();

        Call<T> call = getCall();
        Call<T> pendingCall = call.isCanceled() ? null : call;
        if (pendingCall != null) {
            pendingCall.cancel();
        }
    }

    //region 初始化流程
    public Request2<T> request;

    public final void setRequest(Request2<T> request) {
        this.request = request;
    }

    public final Request2<T> getRequest() {
        Request2<T> request = this.request;
        return request;
    }

    public final Call<T> getCall() {
        return callLazy.getValue();
    }
//endregion
}
