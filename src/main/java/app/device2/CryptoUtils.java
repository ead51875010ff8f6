package app.device2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's request crypto: values encrypted with the signing key (AES, key from its MD5),
 * Base64 encoding, HMAC-SHA256 signatures and MD5 hashes (lower-case hex).
 */
public final class CryptoUtils {

    public static String encrypt(String plain, String key) {
        try {
            // With ECB and PKCS5 padding the output is whole 16-byte blocks. For example, 5 bytes
            // of text give 16 bytes, which is 24 Base64 chars.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The MD5 of the key is 16 bytes, so AES-128 is used whatever the key's length.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(digest("MD5", key.getBytes(StandardCharsets.UTF_8)), "AES"));
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure gives "" instead of an exception.
            return "";
        }
    }

    public static String encode(String value) {
        // URL_SAFE uses - and _ in place of + and / and keeps the = padding. NO_WRAP adds no line
        // breaks.
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public static String sign(String value, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // The result is 64 lower-case hex chars (32 bytes), or "" on failure.
            return hex(mac.doFinal(value.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    public static String hash(String value) {
        // The result is 32 lower-case hex chars.
        return hex(digest("MD5", value.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] digest(String algorithm, byte[] bytes) {
        try {
            return MessageDigest.getInstance(algorithm).digest(bytes);
        } catch (Exception e) {
            return new byte[16];
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // %02x prints a byte unsigned, so (byte) -1 gives "ff" and 10 gives "0a".
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
