/*
 * Provides typed puts onto one shared MMKV instance, fetched once when the class loads. Each
 * overload reads the static field into a local, checks it and encodes the value under the key.
 * Java chooses the overload from the static type of the argument.
 */
package app.device3;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static wrapper over MMKV's default instance (MMKV.initialize must have run, as the app start
 * does); a null kv makes each put throw an uninitialized-property exception naming "kv".
 */
public final class KvStore {
    /**
     * This field is public and not final, so it can be replaced, and every put uses whatever it
     * holds at call time.
     */
    public static MMKV kv = MMKV.defaultMMKV();

    static {
        new Marker();
    }

    public static final class Marker {
    }

    public static void put(String key, int value) {
        // Reading the field once keeps the null check and the encode on the same reference.
        MMKV kv2 = kv;
        if (kv2 != null) {
            kv2.encode(key, value);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("kv");
            // This line is never reached, because the call before it always throws. It only tells
            // the compiler that the branch ends here.
            throw null;
        }
    }

    public static void put(String key, boolean value) {
        MMKV kv2 = kv;
        if (kv2 != null) {
            kv2.encode(key, value);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("kv");
            throw null;
        }
    }

    public static void put(String key, long value) {
        MMKV kv2 = kv;
        if (kv2 != null) {
            kv2.encode(key, value);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("kv");
            throw null;
        }
    }

    public static void put(String key, float value) {
        MMKV kv2 = kv;
        if (kv2 != null) {
            kv2.encode(key, value);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("kv");
            throw null;
        }
    }

    public static void put(String key, String value) {
        MMKV kv2 = kv;
        if (kv2 != null) {
            kv2.encode(key, value);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("kv");
            throw null;
        }
    }
}
