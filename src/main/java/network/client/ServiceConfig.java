package network.client;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

import ads.util.StringDecoder;

/**
 * 服务配置类
 *
 * 使用建造者模式构建服务配置
 */
public final class ServiceConfig {

    public final String url;
    public final List<Converter.Factory> extras;
    public final Dispatcher dispatcher;
    public final OkHttpClient client;

    public ServiceConfig(Builder builder) {
        Intrinsics.checkNotNullParameter(builder, StringDecoder.decode(""));
        this.url = builder.getBaseUrl();
        this.client = builder.getClient();
        this.extras = builder.getExtras();
        this.dispatcher = builder.getHandler();
    }

    public final String getUrl() {
        return url;
    }

    public final List<Converter.Factory> getExtras() {
        return extras;
    }

    public final Dispatcher getDispatcher() {
        return dispatcher;
    }

    public final OkHttpClient getClient() {
        return client;
    }

    /**
     * 配置构建器
     */
    public static final class Builder {

        public static final Builder INSTANCE = new Builder();
        public static String baseUrl;
        public static List<Converter.Factory> extras = new ArrayList<>();
        public static Dispatcher handler;
        public static OkHttpClient client;

        public final Builder baseUrl(String url) {
            Intrinsics.checkNotNullParameter(url, StringDecoder.decode(""));
            setBaseUrl(url);
            return this;
        }

        public final ServiceConfig build() {
            return new ServiceConfig(this);
        }

        public final String getBaseUrl() {
            String value = baseUrl;
            if (value == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            }
            return value;
        }

        public final void setBaseUrl(String value) {
            Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
            baseUrl = value;
        }

        public final List<Converter.Factory> getExtras() {
            return extras;
        }

        public final Dispatcher getHandler() {
            return handler;
        }

        public final OkHttpClient getClient() {
            return client;
        }
    }
}
