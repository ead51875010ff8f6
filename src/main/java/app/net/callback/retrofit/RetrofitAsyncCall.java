package app.net.callback.retrofit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import retrofit2.Call;

abstract public class RetrofitAsyncCall<T> extends BaseAsyncCall<T> {

    @Override
    public void startCall() {
        getCall().enqueue(new ResponseCallback<>(
                (Function2<Call<T>, T, Unit>) (call, data) -> {
                    getRequest().deliverResult(data);
                    return Unit.INSTANCE;
                },
                (Function3<Call<T>, Integer, String, Unit>) (call, code, msg) -> {
                    getRequest().deliverError(null, code, msg);
                    return Unit.INSTANCE;
                }));
    }
}
