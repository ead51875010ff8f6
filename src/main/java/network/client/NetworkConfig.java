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

import ucf.uc0_2;
import ucf.ucd_2;
import ucf.ud2.ua3.uc3_2;

import app.net.interceptor.LoggingInterceptor;

import ads.util.StringDecoder;

/**
 * 应用的单例配置类，用于管理全局配置
 */
public final class NetworkConfig {

    public static volatile NetworkConfig instance = null;

    public String url;
    public List<uc0_2.ua2> extras;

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
    public final Lazy<ucd_2> service = LazyKt.lazy((new ClientInitializer()));

    public NetworkConfig() {
    }

    public final Dispatcher getDispatcher() {
        return dispatcher;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(""));
        this.url = url;
    }

    public final void setExtras(List<uc0_2.ua2> extras) {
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


    public final ucd_2 getService() {
        Object value = this.service.getValue();
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(""));
        return (ucd_2) value;
    }

    public final ucd_2 getApi() {
        return this.getService();
    }

    private final class ClientInitializer extends Lambda<ucd_2> implements Function0<ucd_2> {

        public ClientInitializer() {
            super(0);
        }

        @Override
        public final ucd_2 invoke() {
            ucd_2.ua3 builder = new ucd_2.ua3();
            String baseUrl = NetworkConfig.this.url;
            if (baseUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            }
            builder.¢(baseUrl);
            OkHttpClient currentClient = NetworkConfig.this.client;
            currentClient = currentClient == null ? new OkHttpClient.Builder().build() : currentClient;
            NetworkConfig.this.client = currentClient;
            OkHttpClient.Builder clientBuilder = currentClient.newBuilder();

            for (Interceptor i : NetworkConfig.this.interceptors) {
                clientBuilder.addInterceptor(i);
            }

            clientBuilder.addInterceptor(new LoggingInterceptor());

            NetworkConfig.this.client = clientBuilder.build();
            builder.¢((okhttp3.Call.Factory) NetworkConfig.this.client);
            Iterable<uc0_2.ua2> extraItems;
            if ((extraItems = NetworkConfig.this.extras) != null) {
                Iterator<uc0_2.ua2> iterator = extraItems.iterator();

                while (iterator.hasNext()) {
                    uc0_2.ua2 extra = iterator.next();
                    builder.¢(extra);
                }
            }

            builder.¢(uc3_2.¢());
            builder.¢(ucf.ud2.ua2.ua2.¢());
            return builder.¢();
        }
    }
}
