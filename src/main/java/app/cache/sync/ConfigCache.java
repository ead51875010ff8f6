package app.cache.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.LruCache;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import ads.util.StringDecoder;
import app.db.CacheStore;
import app.entry.ExperimentCenter;
import app.cache.model.StoredValue;
import app.util2.AppFiles;
import app.util2.BomInputStream;
import app.device.AppInfo;
import kotlin.text.StringsKt;

public final class ConfigCache {
    public static final BatchHandler batchHandler;
    public static final BatchHandler keyBatchHandler;
    public static final LruCache<String, String> cache = new LruCache(500);
    public static final CopyOnWriteArraySet<String> missingKeys = new CopyOnWriteArraySet();
    public static final HashSet<String> missingFiles = new HashSet();
    public static final LruCache<String, Properties> propertiesCache = new LruCache<String, Properties>(500) {
        @Override
        public final int sizeOf(String key, Properties value) {
            return value.size();
        }
    };
    public static final ConfigCache INSTANCE = new ConfigCache();

    // Counts accesses per key and hands them over in batches.
    public abstract static class BatchHandler extends Handler {
        public static final long DELAY;
        public final ConcurrentHashMap<String, Integer> counts = new ConcurrentHashMap();

        static {
            new BatchDefaults((byte) 0);
            DELAY = TimeUnit.MINUTES.toMillis(5);
        }

        public static final class BatchDefaults {
            public BatchDefaults() {
            }

            public BatchDefaults(byte b) {
                this();
            }
        }

        public BatchHandler() {
            super(Looper.getMainLooper());
        }

        public abstract void flush(HashMap<String, Integer> hashMap);

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            if (msg.what == 2 && !this.counts.isEmpty()) {
                ConcurrentHashMap<String, Integer> item = this.counts;
                flush(new HashMap<String, Integer>(item));
                item.clear();
            }
        }

        public final void record(String name) {
            Integer current = (Integer) this.counts.get(name);
            if (current == null) {
                this.counts.put(name, Integer.valueOf(1));
            } else {
                this.counts.put(name, Integer.valueOf(current.intValue() + 1));
            }
            int size = this.counts.size();
            removeMessages(2);
            if (size >= 50) {
                sendMessageAtFrontOfQueue(obtainMessage(2));
                return;
            }
            sendEmptyMessageDelayed(2, DELAY);
        }
    }

    static {
        keyBatchHandler = new BatchHandler() {
            @Override
            public void flush(HashMap<String, Integer> counts) {
                ServiceHub.reportCounts(counts);
            }
        };
        batchHandler = new BatchHandler() {
            @Override
            public void flush(HashMap<String, Integer> counts) {
                ServiceHub.reportCountsNow(counts);
            }
        };
    }

    public static void evict(ArrayList<StoredValue> items) {
        for (StoredValue it : items) {
            cache.remove(it.key);
            missingKeys.remove(it.key);
        }
    }

    public static void evict(Set<String> keys) {
        for (String key : keys) {
            cache.remove(key);
        }
    }

    public static void store(List<StoredValue> items) {
        for (StoredValue it : items) {
            cache.put(it.key, it.value);
            missingKeys.remove(it.key);
        }
    }

    public static void cacheProperties(String filePath) {
        Properties properties = loadProperties(filePath);
        if (properties != null) {
            propertiesCache.put(filePath, properties);
        }
    }

    public static void preload() {
        for (String filePath : CacheStore.loadNames()) {
            cacheProperties(filePath);
        }
    }

    public static void storeAll(Map<String, String> data) {
        Iterator it = data.entrySet().iterator();
        while (it.hasNext()) {
            Entry<String, String> entry = (Entry) it.next();
            String key = entry.getKey();
            String value = (String) entry.getValue();
            cache.put(key, value);
            missingKeys.remove(key);
        }
    }

    public static void update(Map<String, String> data) {
        Map<String, String> existing = cache.snapshot();
        for (Entry<String, String> entry : data.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (existing.containsKey(key)) {
                cache.put(key, value);
            }
            missingKeys.remove(key);
        }
    }

    public static int toInt(String key, int defaultValue) {
        try {
            String raw = getString(key, String.valueOf(defaultValue));
            if (TextUtils.isEmpty(raw)) {
                return defaultValue;
            }
            Integer valueOf;
            if (raw != null) {
                valueOf = Integer.valueOf(Integer.parseInt(raw));
            } else {
                valueOf = null;
            }
            if (valueOf == null) {
                return defaultValue;
            }
            return valueOf.intValue();
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long toLong(String key, long defaultValue) {
        try {
            String raw = getString(key, String.valueOf(defaultValue));
            Long valueOf = raw != null ? Long.valueOf(Long.parseLong(raw)) : null;
            if (valueOf == null) {
                return defaultValue;
            }
            return valueOf.longValue();
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String getString(String key, String defaultValue) {
        if (missingKeys.contains(key)) {
            return defaultValue;
        }
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        String value = (String) cache.get(key);
        if (value == null) {
            value = loadValue(key);
            if (value != null) {
                cache.put(key, value);
            }
        }
        keyBatchHandler.record(key);
        if (value != null) {
            return value;
        }
        return defaultValue;
    }

    public static String getProperty(String path, String key, String defaultValue) {
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        if (StringsKt.startsWith(path, StringDecoder.decode(""), false)) {
            if (missingFiles.contains(path)) {
                return defaultValue;
            }
            if (TextUtils.isEmpty(path)) {
                return defaultValue;
            }
            Properties properties = (Properties) propertiesCache.get(path);
            if (properties == null) {
                properties = loadProperties(path);
                if (properties != null) {
                    propertiesCache.put(path, properties);
                }
            }
            if (properties != null) {
                batchHandler.record(path);
                return properties.getProperty(key, defaultValue);
            }
            missingFiles.add(path);
            return defaultValue;
        }
        return defaultValue;
    }

    public static String loadValue(String key) {
        if (ExperimentCenter.INSTANCE.hasActiveExperiment(key)) {
            return null;
        }
        String value = CacheStore.readValue(key);
        if (value != null) {
            return value;
        }
        missingKeys.add(key);
        return null;
    }

    public static Properties loadProperties(String path) {
        Context context = AppInfo.getContext();
        if (context == null) {
            return null;
        }
        try {
            InputStream inputStream = AppFiles.openStream(context, path);
            if (inputStream == null) {
                return null;
            }
            Properties properties = new Properties();
            BomInputStream bomInputStream = new BomInputStream(inputStream);
            bomInputStream.skipBom();
            properties.load(new InputStreamReader(bomInputStream, Charset.defaultCharset()));
            bomInputStream.close();
            return properties;
        } catch (Exception e) {
            return null;
        }
    }
}
