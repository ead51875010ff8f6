package network.client;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import app.net.interceptor.LoggingInterceptor;

import ads.util.StringDecoder;

/**
 * 应用的单例配置类，用于管理全局配置
 */
public final class NetworkConfig {

    public static volatile NetworkConfig instance = null;

    public String url;
    public List<Converter.Factory> extras;

    public List<Interceptor> interceptors = new ArrayList<>();

    public OkHttpClient client;
    public Dispatcher dispatcher;

    // 单例持有器
    public static final class InstanceHolder {
        public InstanceHolder() {
        }

        public InstanceHolder(DefaultConstructorMarker marker) {
            this();
        }

        public final NetworkConfig getInstance() {
            NetworkConfig config;
            if ((config = NetworkConfig.instance) == null) {
                synchronized (this) {
                    if ((config = NetworkConfig.instance) == null) {
                        NetworkConfig it = new NetworkConfig();
                        NetworkConfig.instance = it;
                        config = NetworkConfig.instance;
                    }
                }
            }

            return config;
        }
    }

    public static final InstanceHolder Companion = new InstanceHolder((DefaultConstructorMarker) null);

    // 使用 Lazy 实现懒加载
    public final Lazy<Retrofit> service = LazyKt.lazy((new ClientInitializer()));

    public NetworkConfig() {
    }

    public final Dispatcher getDispatcher() {
        return dispatcher;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(""));
        this.url = url;
    }

    public final void setExtras(List<Converter.Factory> extras) {
        this.extras = extras;
    }

    public final void setClient(OkHttpClient client) {
        this.client = client;
    }

    public final void setDispatcher(Dispatcher disp) {
        if (disp != null) {
            this.dispatcher = disp;
        }
    }

    public final OkHttpClient getClient() {
        return client;
    }


    public final Retrofit getService() {
        Object value = this.service.getValue();
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(""));
        return (Retrofit) value;
    }

    public final Retrofit getApi() {
        return this.getService();
    }

    private final class ClientInitializer extends Lambda<Retrofit> implements Function0<Retrofit> {

        public ClientInitializer() {
            super(0);
        }

        @Override
        public final Retrofit invoke() {
            Retrofit.Builder builder = new Retrofit.Builder();
            String baseUrl = NetworkConfig.this.url;
            if (baseUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            }
            builder.baseUrl(baseUrl);
            OkHttpClient currentClient = NetworkConfig.this.client;
            currentClient = currentClient == null ? new OkHttpClient.Builder().build() : currentClient;
            NetworkConfig.this.client = currentClient;
            OkHttpClient.Builder clientBuilder = currentClient.newBuilder();

            for (Interceptor i : NetworkConfig.this.interceptors) {
                clientBuilder.addInterceptor(i);
            }

            clientBuilder.addInterceptor(new LoggingInterceptor());

            NetworkConfig.this.client = clientBuilder.build();
            builder.callFactory((okhttp3.Call.Factory) NetworkConfig.this.client);
            Iterable<Converter.Factory> extraItems;
            if ((extraItems = NetworkConfig.this.extras) != null) {
                Iterator<Converter.Factory> iterator = extraItems.iterator();

                while (iterator.hasNext()) {
                    Converter.Factory extra = iterator.next();
                    builder.addConverterFactory(extra);
                }
            }

            builder.addConverterFactory(ScalarsConverterFactory.create());
            builder.addConverterFactory(GsonConverterFactory.create());
            return builder.build();
        }
    }
}
