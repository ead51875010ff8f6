package app.channel.info;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import app.channel.info.impl.AppInfoWrapper;
import app.stats.event.builder.EventFactory;

/**
 * Entry of the statistics core: init wraps the app's channel config class (ChannelConfigA) in an
 * AppInfoWrapper and keeps it; create hands out one event stream (the statistics SDK's
 * EventFactory) per name.
 */
public final class ServiceFactory {
    private static final Map<String, EventFactory> FACTORIES = new HashMap<>();
    public static Application application;
    public static AppInfoProvider info;

    private ServiceFactory() {
    }

    public static void init(Application app, Class<? extends AppInfoProvider> configClass) {
        application = app;
        // If building the wrapper from the class name fails reflectively, info is left null, so
        // readers of info must allow for null.
        try {
            info = new AppInfoWrapper(configClass.getName());
        } catch (ReflectiveOperationException e) {
            info = null;
        }
    }

    /**
     * Synchronized so that two threads asking for one name get the same EventFactory. Entries are
     * never removed, so a name keeps its factory for the life of the process.
     */
    public static synchronized EventFactory create(String name) {
        EventFactory factory = FACTORIES.get(name);
        if (factory == null) {
            factory = new EventFactory(name);
            FACTORIES.put(name, factory);
        }
        return factory;
    }
}
