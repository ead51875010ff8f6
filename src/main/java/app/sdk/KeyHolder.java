package app.sdk;

import ads.util.StringDecoder;

public final class KeyHolder
{
    public static final byte[] KEY;

    static {
        // The decoded values are not kept.
        StringDecoder.decode("");
        StringDecoder.decode("");
        KEY = new byte[]{
                (byte) 0x45, (byte) 0xF5, (byte) 0xD4, (byte) 0x54,
                (byte) 0x44, (byte) 0x94, (byte) 0x14
        };
    }

    public static byte[] getKey()
    {
        return KEY;
    }
}
