package app.splash;

import ads.util.StringDecoder;
import app.storage2.StorageHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Persisted splash state flag.
 */
public final class SplashFlags {

    /** Singleton instance */
    public static final Store INSTANCE = new Store(null);

    /**
     * Reads and writes the flag through {@link StorageHolder}.
     */
    public static final class Store {

        public Store() {
        }

        /**
         * The marker argument is ignored; it only exists to select this overload, which delegates
         * to the no-arg constructor.
         */
        public Store(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Set the flag value.
         *
         * @param value the new flag value
         */
        public void setFlag(boolean value) {
            // The same encoded key is used in getFlag, so both must change together or reads miss
            // writes.
            StorageHolder.INSTANCE.putBoolean(
                    StringDecoder.decode("BhUeFAItDRYVFwkcAhwYLhQGDQUC"),
                    value
            );
        }

        /**
         * Get the current flag value.
         *
         * @return the stored flag, false if not set
         */
        public boolean getFlag() {
            // Defaults to false when the key was never written.
            return StorageHolder.INSTANCE.getBoolean(
                    StringDecoder.decode("BhUeFAItDRYVFwkcAhwYLhQGDQUC"),
                    false
            );
        }
    }
}
