package app.storage;

import android.os.Environment;

import ads.util.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StorageState {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final boolean isMounted() {
            return Intrinsics.areEqual((Object) StringDecoder.decode(""), (Object) Environment.getExternalStorageState());
        }
    }
}
