package network.client;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ads.util.StringDecoder;

/**
 * 初始化守卫类
 *
 * 确保网络请求服务只初始化一次
 */
public final class InitGuard {

    public static final InitGuard.Starter Companion = new InitGuard.Starter((DefaultConstructorMarker) null);
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public static final AtomicBoolean getInitialized() {
        return initialized;
    }

    /**
     * 配置启动器
     */
    public static final class Starter {

        public Starter() {
        }

        public Starter(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(ServiceConfig config) {
            Intrinsics.checkNotNullParameter(config, StringDecoder.decode(""));
            if (!InitGuard.getInitialized().get()) {
                // 更新 NetworkConfig 单例
                NetworkConfig instance = NetworkConfig.Companion.getInstance();
                instance.setUrl(config.getUrl());
                instance.setClient(config.getClient());
                instance.setExtras(config.getExtras());
                instance.setDispatcher(config.getDispatcher());
                InitGuard.getInitialized().set(true);

            }
        }
    }
}
