package app.net.callback.retrofit;

import static ads.util.StringDecoder.decode;

import java.io.IOException;
import java.util.List;
import java.util.Optional;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import network.client.NetworkConfig;
import app.net.interceptor.HeaderInterceptor;
import app.callback2.Request2;

import retrofit2.Retrofit;

public final class RetrofitProvider {
    public static final RetrofitFactory factory = new RetrofitFactory();

    public static final class RetrofitFactory {

        public final Retrofit create(Request2<?> address) {
            Retrofit vendor = NetworkConfig.Companion.getInstance().getService();
            Request2.RequestExtras extras = address.getParams().getExtras();
            Request2.RequestConfig requestConfig = address.getParams().getConfig();
            if (extras != null) {
                // does not return normally
                extras.isReady();
            }
            boolean customHeaders = false;
            if (requestConfig != null) {
                customHeaders = (requestConfig.getHeaders() == null || requestConfig.getHeaders().isEmpty()) == false;
            }

            OkHttpClient.Builder clientBuilder = null;
            if (customHeaders) {
                clientBuilder = Optional.ofNullable(NetworkConfig.Companion.getInstance().getClient()).map(OkHttpClient::newBuilder).orElse(null);
            }
            if (customHeaders && clientBuilder != null) {
                Optional<List<Interceptor>> interceptorList = Optional.ofNullable(clientBuilder.interceptors());
                interceptorList.ifPresent(it -> it.add(0, new HeaderInterceptor(address)));
            }

            if (clientBuilder != null) {
                clientBuilder.addNetworkInterceptor(new Interceptor() {
                    @Override
                    public final Response intercept(Chain it) throws IOException {
                        Request.Builder requestBuilder = it.request().newBuilder();
                        requestBuilder.header(
                                decode("JB0CBQIcGFwzCxwU"),
                                decode("BgIcHQ4RDQUOHQJeDQEDHw=="));
                        return it.proceed(requestBuilder.build());
                    }
                });
            }

            OkHttpClient okHttpClient = Optional.ofNullable(clientBuilder)
                    .map(OkHttpClient.Builder::build).orElse(null);
            Retrofit.Builder retrofitBuilder = Optional.ofNullable(okHttpClient)
                    .map(it -> {
                        Retrofit.Builder builder = vendor.newBuilder();
                        builder.client(it);
                        return builder;
                    }).orElse(null);

            return Optional
                    .ofNullable(retrofitBuilder)
                    .map(Retrofit.Builder::build)
                    .orElse(vendor);
        }
    }
}
