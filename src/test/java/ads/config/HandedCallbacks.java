package ads.config;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test helper: the ad callbacks a screen hands the ads channel. Every ad slot key is a lost hidden
 * string, so no stand-in ad ever reaches them; a test builds the screen's own callbacks (its
 * anonymous EventCallbacks that captures exactly these values) and gives them what the ad SDK would.
 */
public final class HandedCallbacks {
    private HandedCallbacks() {
    }

    public static EventCallbacks of(Class<?> screen, Object... captured) throws Exception {
        for (int i = 1; i < 40; i++) {
            Class<?> c;
            try {
                c = Class.forName(screen.getName() + "$" + i);
            } catch (ClassNotFoundException e) {
                continue;
            }
            Constructor<?> constructor = c.getDeclaredConstructors()[0];
            Class<?>[] types = constructor.getParameterTypes();
            if (!EventCallbacks.class.isAssignableFrom(c) || types.length != captured.length) {
                continue;
            }
            Object[] args = new Object[types.length];
            List<Object> left = new ArrayList<>(Arrays.asList(captured));
            for (int j = 0; j < types.length; j++) {
                for (Object value : left) {
                    if (types[j].isInstance(value)) {
                        args[j] = value;
                        left.remove(value);
                        break;
                    }
                }
            }
            if (left.isEmpty()) {
                constructor.setAccessible(true);
                return (EventCallbacks) constructor.newInstance(args);
            }
        }
        throw new AssertionError("no ad callbacks in " + screen.getName());
    }
}
