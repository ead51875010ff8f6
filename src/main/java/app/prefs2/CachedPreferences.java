/*
 * Wraps a platform SharedPreferences so that edits become visible to readers at once through an
 * in-memory entry map. Writing to disk happens later on one shared background thread (apply) or
 * right away (commit). CachedEditor stages puts in its own pending map and in the wrapped editor,
 * and flush moves them into the shared entries. In those entries each key keeps a count of
 * persists still owed, and the wrapper itself serves as the value that marks a removal. Reads
 * consult the entries first and fall back to the wrapped preferences unless a clear has made the
 * cache the only source.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.didiglobal.booster.instrument.ShadowExecutors;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.util.StringDecoder;

/**
 * A decorator shared preference for staging changes before committing to it.
 * <p>
 * Modifications are kept in memory and persisted to decorated shared preference when and only when
 * editors {@code apply} or {@code commit} method is called.
 * Modifications are discarded at the soonest as it is persisted to decorated shared preference.
 */
public class CachedPreferences implements SharedPreferences {

    /**
     * A single thread, so queued apply tasks write to disk in the order they were submitted.
     */
    public static final Executor executor = ShadowExecutors.newSingleThreadExecutor(StringDecoder.decode("hfLnHhUVQhgJBgkDCxMHFAlcDx4KHwMfSQEcXy4cAhQVIQQQFRcIIRUXCg=="));

    /**
     * Keyed by file name only. The weak values let an unused wrapper be collected, after which the
     * next call builds a new one.
     */
    public static final HashMap<String, WeakReference<SharedPreferences>> instances = new HashMap<>(5);

    public static SharedPreferences getInstance(Context context, String name) {
        return getInstance(context, name, 0);
    }

    /**
     * When a live wrapper already exists for the name it is returned as is, so the mode passed
     * here has no effect on it.
     */
    public static SharedPreferences getInstance(Context context, String name, int mode) {
        if (context == null || TextUtils.isEmpty(name)) {
            new IllegalArgumentException(StringDecoder.decode("ABcYIg8THhQDIh4UARceFAkRCQJHEQMfExcUBUcOTB8GHwlRBBMCUQkdGFEFF0wfEh4A"));
        }

        // The application context is held instead of the given one, so the shared wrapper does not
        // tie a short-lived context, such as an Activity, to its own lifetime.
        Context app = context.getApplicationContext();
        if (app != null) {
            context = app;
        }

        SharedPreferences instance = null;
        // Lookup and insertion share one lock, so two threads asking for the same name get the
        // same wrapper.
        synchronized (instances) {
            WeakReference<SharedPreferences> ref = instances.get(name);

            if (ref != null) {
                instance = ref.get();
            }

            if (instance == null) {
                instance = new CachedPreferences(context, name, mode);
                instances.put(name, new WeakReference<>(instance));
            }

            return instance;
        }
    }

    public final String name;

    public final Context context;

    public final SharedPreferences delegate;

    // constraints
    private static final int MAX_FAULT_TOLERANCE = 10;

    /**
     * Holds the staged value per key plus a count of flushes not yet persisted. A key absent here
     * means the cache has no say about it and reads go to the wrapped preferences.
     */
    public final ConcurrentHashMap<String, Entry> entries = new ConcurrentHashMap<>(MAX_FAULT_TOLERANCE);

    /**
     * Set by flush after a clear. Until a later persist resets it, the wrapped preferences may
     * still hold the cleared data, so reads ignore them.
     */
    public final AtomicBoolean cacheOnly = new AtomicBoolean(false);

    /**
     * Guards flush, so one editor's clear-and-copy into the entries is not interleaved with
     * another's.
     */
    public final Object lock = new Object();

    public CachedPreferences(Context context, String name, int mode) {
        Context app = context.getApplicationContext();
        if (app != null) {
            context = app;
        }
        this.context = context;
        this.name = name;
        this.delegate = context.getSharedPreferences(name, mode);
    }

    @Override
    public boolean contains(String key) {
        boolean inCache = this.entries.containsKey(key);
        // A cached value identical to this wrapper is the removal marker left by remove or by a
        // null put.
        boolean removed = inCache && this.getEntry(key) == this;
        return !removed // false for removed
                && (this.cacheOnly.get() // only the cache counts
                ? inCache
                : inCache || this.delegate.contains(key));
    }

    @Override
    public Editor edit() {
        return new CachedEditor();
    }

    @Override
    public Map<String, ?> getAll() {
        if (this.cacheOnly.get()) {
            // All modifications are pended in cache.
            Map<String, Object> cached = snapshot();
            // Removal markers are dropped so that removed keys do not appear.
            cached.values().removeAll(Collections.singleton(this));
            return cached;
        }
        // Stored values are copied first and then overlaid with staged ones, so a staged value
        // wins. Removal markers are stripped only afterwards.
        Map<String, Object> map = new ConcurrentHashMap<>(this.delegate.getAll());
        map.putAll(snapshot());
        map.values().removeAll(Collections.singleton(this));
        return map;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        // A null from resolve means the cache holds no value, so the stored one, or defValue, is
        // read instead.
        Boolean ret = resolve(key, defValue);
        return ret != null ? ret : this.delegate.getBoolean(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        Float ret = resolve(key, defValue);
        return ret != null ? ret : this.delegate.getFloat(key, defValue);
    }

    @Override
    public int getInt(String key, int defValue) {
        Integer ret = resolve(key, defValue);
        return ret != null ? ret : this.delegate.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        Long ret = resolve(key, defValue);
        return ret != null ? ret : this.delegate.getLong(key, defValue);
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        String ret = resolve(key, defValue);
        return ret == null ? this.delegate.getString(key, defValue) : ret;
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        Set<String> ret = resolve(key, defValues);
        return ret == null ? this.delegate.getStringSet(key, defValues) : ret;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        this.delegate.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        this.delegate.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Editor that is aimed to make preferences writing quick.
     *
     */
    public final class CachedEditor implements Editor {

        /**
         * Values staged since the last apply or commit. A value equal to the outer wrapper marks a
         * removal.
         */
        public final Map<String, Object> pending = new HashMap<>();

        public Editor delegate = null;

        public boolean cleared = false;

        public CachedEditor() {
            // Every put and remove is mirrored into this wrapped editor too, so commit can persist
            // through it directly and the apply task can reuse it.
            this.delegate = CachedPreferences.this.getDelegate().edit();
        }

        @Override
        public synchronized void apply() {
            // Edits are seen by CachedEditor immediately.
            // Therefore, use a new pending instance to procedurally flush toward to delegate editor
            final Map<String, Object> snapshot = new HashMap<>(this.pending);
            // The copy is taken before pending is cleared, so the background task handles exactly
            // these keys even if new puts arrive meanwhile.
            flush(snapshot);
            this.pending.clear();

            final Runnable task = new Runnable() {
                @Override
                public void run() {
                    // Here we need to avoid overwriting the concurrent edits. So we must use
                    // snapshot instead of all pendings
                    final Set<String> keys = snapshot.keySet();
                    for (String key : keys) {
                        // Reads the current cached value rather than the snapshot's, so if another
                        // editor has since flushed a newer value for the key, that newer value is
                        // written.
                        Object value = getEntry(key);
                        // The entry is missing when it was already released, for instance by a
                        // commit that finished first, and the key is then skipped.
                        if (value == null) {
                            continue;
                        }

                        // assign typed value to delegate
                        if (value instanceof String) {
                            getEditor(CachedEditor.this).putString(key, (String) value);
                        } else if (value instanceof Integer) {
                            getEditor(CachedEditor.this).putInt(key, (Integer) value);
                        } else if (value instanceof Boolean) {
                            getEditor(CachedEditor.this).putBoolean(key, (Boolean) value);
                        } else if (value instanceof Float) {
                            getEditor(CachedEditor.this).putFloat(key, (Float) value);
                        } else if (value instanceof Long) {
                            getEditor(CachedEditor.this).putLong(key, (Long) value);
                        } else if (value instanceof Set) {
                            getEditor(CachedEditor.this).putStringSet(key, (Set<String>) value);
                        } else if (value instanceof CachedPreferences) {
                            getEditor(CachedEditor.this).remove(key);
                        }
                    }

                    // Runs synchronously on the executor thread, so the release below happens only
                    // after the write.
                    getEditor(CachedEditor.this).commit();

                    // Once the data is on disk, reads may use the wrapped preferences again. Each
                    // applied key then gives back one count.
                    CachedPreferences.this.getCacheOnly().set(false);
                    for (String key : keys) {
                        CachedPreferences.this.removeEntry(key); // remove this entry
                    }
                }
            };

            // run apply
            CachedPreferences.getExecutor().execute(task);
        }

        @Override
        public synchronized Editor clear() {
            // Only records the clear. The entries are wiped at the next flush, before the staged
            // values are copied in, so puts made after clear survive it and earlier ones are
            // dropped.
            this.cleared = true;
            this.pending.clear();
            // The wrapped editor is cleared as well, so its commit also removes the stored data.
            this.delegate.clear();
            return this;
        }

        @Override
        public synchronized boolean commit() {
            // Move all pending changes into the cache before committing.
            final Map<String, Object> pending = new HashMap<>(this.pending);
            flush(pending);
            this.pending.clear();

            // Commit by delegate editor
            boolean succeed = this.delegate.commit();

            // The changes are persisted, so their cache entries are released.
            this.cleared = false;

            CachedPreferences.this.getCacheOnly().set(false);
            // Entries are released only after the write, so readers keep seeing the staged values
            // until the disk holds them.
            for (String key : pending.keySet()) {
                CachedPreferences.this.removeEntry(key);
            }

            return succeed;
        }

        @Override
        public synchronized Editor putBoolean(String key, boolean value) {
            this.pending.put(key, value);
            this.delegate.putBoolean(key, value);
            return this;
        }

        @Override
        public synchronized Editor putFloat(String key, float value) {
            this.pending.put(key, value);
            this.delegate.putFloat(key, value);
            return this;
        }

        @Override
        public synchronized Editor putInt(String key, int value) {
            this.pending.put(key, value);
            this.delegate.putInt(key, value);
            return this;
        }

        @Override
        public synchronized Editor putLong(String key, long value) {
            this.pending.put(key, value);
            this.delegate.putLong(key, value);
            return this;
        }

        @Override
        public synchronized Editor putString(String key, @Nullable String value) {
            this.pending.put(key, value);
            this.delegate.putString(key, value);
            return this;
        }

        @Override
        public synchronized Editor putStringSet(String key, @Nullable Set<String> value) {
            this.pending.put(key, value);
            this.delegate.putStringSet(key, value);
            return this;
        }

        @Override
        public synchronized Editor remove(String key) {
            // Removing a key that was only staged in this editor just drops it. Otherwise the
            // removal marker is staged so that reads hide the stored value.
            if (this.pending.containsKey(key)) {
                this.pending.remove(key);
            } else {
                this.pending.put(key, CachedPreferences.this);
            }

            this.delegate.remove(key);
            return this;
        }

        public final void flush(final Map<String, Object> pending) {
            synchronized (getLock()) {
                // A pending clear first empties every entry, including ones staged by other
                // editors, and makes the cache the only source for reads.
                if (this.cleared) {
                    clearEntries();
                    this.cleared = false;
                    CachedPreferences.this.getCacheOnly().set(true);
                }
                Set<String> keys = pending.keySet();
                for (String key : keys) {
                    Object value = pending.get(key);
                    // Null values stage a removal as well, so putString(key, null) reads back as
                    // absent and yields the default.
                    if (value == CachedEditor.this || value == null) {
                        CachedPreferences.this.putEntry(key, CachedPreferences.this);
                    } else {
                        CachedPreferences.this.putEntry(key, value);
                    }
                }
            }
        }

    }

    public final synchronized Map<String, Object> snapshot() {
        Map<String, Object> ret = new ConcurrentHashMap<>(this.entries.size());
        for (Map.Entry<String, Entry> entry : this.entries.entrySet()) {
            ret.put(entry.getKey(), entry.getValue().value);
        }
        return ret;
    }

    public final synchronized void removeEntry(String key) {
        if (this.entries.containsKey(key)) {
            // A count of 1 or less means this persist was the last one owed for the key, so the
            // entry goes.
            if (this.entries.get(key).count <= 1) {
                this.entries.remove(key);
            } else {
                Entry entry = this.entries.get(key);
                this.entries.put(key, new Entry(--entry.count, entry.value));
            }
        }
    }

    /**
     * Each flush of a key adds one to its count and each persist releases one. Example: two
     * applies stage key a, giving a count of 2. When the first task finishes the count drops to 1,
     * and the entry, holding the latest value, stays, so reads do not fall back to disk until the
     * second task has written it.
     */
    public final synchronized void putEntry(String key, Object value) {
        if (this.entries.containsKey(key)) {
            Entry existed = this.entries.get(key);
            existed.count++;
            this.entries.put(key, new Entry(existed.count, value));
        } else {
            this.entries.put(key, new Entry(1, value));
        }
    }

    public final synchronized Object getEntry(String key) {
        if (this.entries.containsKey(key)) {
            Entry entry = this.entries.get(key);
            return entry != null ? entry.value : null;
        }
        return null;
    }

    /**
     * Example: after a clear and an apply of x=1, cacheOnly stays set until the task finishes.
     * During that time getInt(y, 7) gives 7 instead of any y still on disk, while getInt(x, 7)
     * gives 1.
     */
    public final <T> T resolve(String key, T defValue) {
        Object cached = getEntry(key);
        // CachedPreferences does not override equals, so this is an identity check against the
        // removal marker.
        if (equals(cached)) {
            // Cache after removed, return defValue instead of delegate.*
            return defValue;
        }
        // Unless cache only, return null to indicate cache missing or return delegate.*.
        // Otherwise, return defValue again in case that stored value is null.
        return this.cacheOnly.get() ? (cached != null ? (T) cached : defValue) : (T) cached;
    }

    public final synchronized void clearEntries() {
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
    }

    private SharedPreferences getDelegate() {
        return this.delegate;
    }

    private AtomicBoolean getCacheOnly() {
        return this.cacheOnly;
    }

    private static Executor getExecutor() {
        return CachedPreferences.executor;
    }

    private Object getLock() {
        return this.lock;
    }

    private static Editor getEditor(CachedEditor editor) {
        return editor.delegate;
    }

    /**
     * The staged value for one key plus how many of its flushes are still waiting to be persisted.
     */
    public static class Entry {
        public Object value;

        public int count = 0;

        public Entry(int count, Object value) {
            this.count = count;
            this.value = value;
        }
    }

}
