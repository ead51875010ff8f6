/*
 * Singleton whose only method decodes and returns one fixed encoded string on each call, with
 * nothing cached.
 */
package app.lookup;

import ads.util.StringDecoder;

public final class Settings2 {
    public static final Settings2 INSTANCE = new Settings2();
    
    /**
     * @return 解码后的字符串
     */
    public final String getAssetName() {
        return StringDecoder.decode("M0QCA0kYHx4J");
    }
}
