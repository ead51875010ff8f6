package app.util.support;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 digests as hex strings (lower case unless asked for upper case). */
public final class DigestUtil {

    /**
     * UTF-8 bytes, so the digest does not depend on the platform charset.
     */
    public static String digest(String text) {
        return digest(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String digest(byte[] data) {
        return digest(data, false);
    }

    public static String digest(byte[] data, boolean upperCase) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder sb = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // b & 0xff gives 0 to 255, so each byte is two digits: -1 gives ff, 10 gives 0a, 32
            // digits in all.
            sb.append(String.format(upperCase ? "%02X" : "%02x", b & 0xff));
        }
        return sb.toString();
    }
}
