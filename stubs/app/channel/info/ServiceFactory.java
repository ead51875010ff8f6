// Stand-in for the statistics SDK's entry point (outside code, not served): init keeps the app and
// its channel config, create hands out one event factory per stream name.
package app.channel.info;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import app.stats.event.builder.EventFactory;

public final class ServiceFactory {
    private static final Map<String, EventFactory> FACTORIES = new HashMap<>();
    private static Application application;
    private static Class<?> config;

    private ServiceFactory() {
    }

    public static void init(Application app, Class<?> configClass) {
        application = app;
        config = configClass;
    }

    public static synchronized EventFactory create(String name) {
        EventFactory factory = FACTORIES.get(name);
        if (factory == null) {
            factory = new EventFactory(name);
            FACTORIES.put(name, factory);
        }
        return factory;
    }
}
