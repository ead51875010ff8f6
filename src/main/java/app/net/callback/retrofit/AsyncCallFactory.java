package app.net.callback.retrofit;

import app.net.callback.AsyncCall;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * <p>从回调方式转换成{@link AsyncCall}</p>
 * {@code
 * ```
 * AsyncCall callback = new AsyncCallFactory<Object>() {
 *          public Call<Object> createCall(Retrofit retrofitBuilder) {
 *              return retrofitBuilder.create(Api.class).request();
 *          }
 *      }.create();
 * ```
 * }
 */
abstract public class AsyncCallFactory<T> {
    /**
     * 创建retrofit接口的Call
     */
    abstract public Call<T> createCall(Retrofit retrofit);

    /**
     * 创建{@link AsyncCall}请求
     */
    public AsyncCall<T> create() {
        return new RetrofitAsyncCall<T>() {
            @Override
            public Call<T> createCall(Retrofit builder) {
                return AsyncCallFactory.this.createCall(builder);
            }
        };
    }
}
