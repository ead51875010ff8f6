package app.storage2;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.Set;

import ads.util.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StorageHolder {
    public static final MmkvAccessor Companion = new MmkvAccessor(null);
    public static final MmkvAccessor INSTANCE = Companion, instance = Companion, accessor = Companion;

    public static MMKV mmkv;

    public static final class MmkvAccessor {
        public MmkvAccessor() {
        }

        public MmkvAccessor(DefaultConstructorMarker marker) {
            this();
        }

        public final void init(Context appContext) {
            Intrinsics.checkNotNullParameter(appContext, StringDecoder.decode(""));
            MMKV.initialize(appContext);
            MMKV newInstance = MMKV.defaultMMKV(2, StringDecoder.decode(""));
            Intrinsics.checkNotNullExpressionValue(newInstance,
                    StringDecoder.decode(""));
            StorageHolder.setMmkv(newInstance);
        }

        public final String getString(String key, String defaultValue) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(defaultValue, StringDecoder.decode(""));
            MMKV it = StorageHolder.getMmkv();
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            } else {
                return it.decodeString(key, defaultValue);
            }
        }

        public final void putString(String key, String value) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
            MMKV it = StorageHolder.getMmkv();
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            } else {
                it.encode(key, value);
                return;
            }
        }

        public final int getInt(String key, int defaultValue) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV it = StorageHolder.getMmkv();
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            } else {
                return it.decodeInt(key, defaultValue);
            }
        }

        public final void putInt(String key, int value) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV it = StorageHolder.getMmkv();
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            } else {
                it.encode(key, value);
                return;
            }
        }

        public final long getLong(String key, long defaultValue) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV it = StorageHolder.getMmkv();
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            } else {
                return it.decodeLong(key, defaultValue);
            }
        }

        public final void putLong(String key, long value) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV it = StorageHolder.getMmkv();
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            } else {
                it.encode(key, value);
                return;
            }
        }

        public final float getFloat(String key, float defaultValue) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV it = StorageHolder.getMmkv();
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            } else {
                return it.decodeFloat(key, defaultValue);
            }
        }

        public final void putFloat(String key, float value) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV it = StorageHolder.getMmkv();
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            } else {
                it.encode(key, value);
                return;
            }
        }

        public final boolean getBoolean(String key, boolean defaultValue) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV it = StorageHolder.getMmkv();
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            } else {
                return it.decodeBool(key, defaultValue);
            }
        }

        public final void putBoolean(String key, boolean value) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV it = StorageHolder.getMmkv();
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            } else {
                it.encode(key, value);
                return;
            }
        }

        public final int getInt(String key) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV it = StorageHolder.getMmkv();
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            } else {
                return it.decodeInt(key);
            }
        }

        public final long getLong(String key) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV it = StorageHolder.getMmkv();
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            } else {
                return it.decodeLong(key);
            }
        }

        public final boolean getBoolean(String key) {
            return getBoolean(key, false);
        }

        public final float getFloat(String key) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV it = StorageHolder.getMmkv();
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            } else {
                return it.decodeFloat(key);
            }
        }

        public final boolean contains(String key) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV it = StorageHolder.getMmkv();
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            } else {
                return it.containsKey(key);
            }
        }

        public final void putStringSet(String key, Set<String> value) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
            MMKV it = StorageHolder.getMmkv();
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            } else {
                it.encode(key, value);
            }
        }

        public final Set<String> getStringSet(String key) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV it = StorageHolder.getMmkv();
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            } else {
                return it.decodeStringSet(key);
            }
        }
    }

    public static final MMKV getMmkv() {
        return mmkv;
    }

    public static final void setMmkv(MMKV mMKV) {
        mmkv = mMKV;
    }
}
