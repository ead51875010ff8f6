package app.util4;

import app.monitor.BackgroundExecutor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ThrottleCache {
    public static final HashMap<String, Long> cache = new HashMap<>(20);
    public static long lastCleanup = System.currentTimeMillis();

    public static HashMap getCache() {
        return cache;
    }

    public static synchronized void put(String key) {
        cache.put(key, System.currentTimeMillis());
        cleanup();
    }

    public static synchronized long getElapsed(String key) {
        if (cache.containsKey(key)) {
            long then = cache.get(key);
            long now = System.currentTimeMillis();
            if (now >= then) {
                return (now - then);
            }
        }
        cleanup();
        return -1L;
    }

    public static synchronized void cleanup() {
        long now = System.currentTimeMillis();
        if (now - lastCleanup > TimeUnit.HOURS.toMillis(2)) {
            BackgroundExecutor.executor.execute(new Runnable() {
                @Override
                public void run() {
                    long nowTime = System.currentTimeMillis();
                    synchronized (ThrottleCache.class) {
                        Iterator it = ThrottleCache.getCache().entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry en = (Map.Entry) it.next();
                            long start = (long) en.getValue();
                            if (start > nowTime || (nowTime - start) > TimeUnit.HOURS.toMillis(6)) {
                                it.remove();
                            }
                        }
                    }
                }
            });
            lastCleanup = System.currentTimeMillis();
        }
    }
}
