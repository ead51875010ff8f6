/*
 * Tracks whether two guides have been shown, as boolean flags in StorageHolder reached through one
 * shared accessor. Each read defaults to false when the key is absent. The mark methods only ever
 * write true, so through this class a flag, once set, stays set.
 */
package app.makemoney;

import ads.util.StringDecoder;

import app.storage2.StorageHolder;

/**
 * 轻量偏好访问器
 * 读写两个布尔标志，写入时只会置为 true。
 */
public final class PrefsHolder {
    
    public static final PrefsAccessor INSTANCE = new PrefsAccessor();
    
    public static final class PrefsAccessor {
        /**
         * Both keys are decoded once when the class loads; each read and its matching mark method
         * use the same key.
         */
        private static final String KEY_ONE = StringDecoder.decode("Ci0FLhQtGy4ALV0=");
        private static final String KEY_TWO = StringDecoder.decode("Ci0FLhQtGy4ALV4=");
        
        public boolean isHomeGuideShown() {
            return StorageHolder.INSTANCE.getBoolean(KEY_ONE, false);
        }
        
        public boolean isLevelGuideShown() {
            return StorageHolder.INSTANCE.getBoolean(KEY_TWO, false);
        }
        
        public void markHomeGuideShown() {
            StorageHolder.INSTANCE.putBoolean(KEY_ONE, true);
        }
        
        public void markLevelGuideShown() {
            StorageHolder.INSTANCE.putBoolean(KEY_TWO, true);
        }
    }
}
