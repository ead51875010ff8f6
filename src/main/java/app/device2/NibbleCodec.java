package app.device2;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's byte-array string hider (like ads.util.StringDecoder): it decodes
 * nothing; unpack and decode give back the bytes unchanged, one char per byte.
 */
public final class NibbleCodec {

    public static String unpack(byte[] packed) {
        // ISO-8859-1 maps each byte 0..255 to the char with the same code, so no byte is lost or
        // replaced.
        return new String(packed, StandardCharsets.ISO_8859_1);
    }

    public static String decode(byte[] packed) {
        return unpack(packed);
    }
}
