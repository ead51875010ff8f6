/*
 * Exposes one shared FlagSetter, which writes a boolean to StorageHolder under a key built by
 * StringDecoder.
 */
package app.promo;

import app.storage2.StorageHolder;
import ads.util.StringDecoder;

public final class Preferences {
    public static final FlagSetter INSTANCE = new FlagSetter();

    public static final class FlagSetter {
        public FlagSetter() {
        }

        public final void setFlag(boolean enabled) {
            StorageHolder.INSTANCE.putBoolean(StringDecoder.decode("ARseAhMtABASHA8ZOBMcAQ=="), enabled);
        }
    }
}
