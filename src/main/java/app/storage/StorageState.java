package app.storage;

import android.os.Environment;

import ads.util.StringDecoder;

import uc9.ud4.ua5.uc0_2;
import uc9.ud4.ua5.uc5_2;

public final class StorageState {
    public static final Companion Companion = new Companion((uc0_2) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(uc0_2 defaultConstructorMarker) {
            this();
        }

        public final boolean isMounted() {
            return uc5_2.¢((Object) StringDecoder.decode(""), (Object) Environment.getExternalStorageState());
        }
    }
}
