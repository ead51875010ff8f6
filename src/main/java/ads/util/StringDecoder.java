package ads.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the app's string decoder. The app hides its own strings behind this class; this
 * stand-in decodes nothing: {@link #decode} and {@link #getString} give back their argument.
 * {@link #checksum} and {@link #fileHash} hash a file's bytes for real (MD5, lower-case hex).
 * {@link #getKey} returns a signing secret of this stand-in's own, not the app's hidden one.
 */
public final class StringDecoder {
    /** This stand-in's own secret for request signing (the app's hidden key is not known). */
    private static final String KEY = "stepcount-local-key";

    private StringDecoder() {
    }

    public static String decode(String encoded) {
        return encoded;
    }

    public static String getString(String encoded) {
        return encoded;
    }

    public static String getKey() {
        return KEY;
    }

    public static String checksum(File file) {
        return fileHash(file);
    }

    public static String fileHash(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            // Stops on the first read that returns 0 or -1 (end of stream). Each step hashes at
            // most 8192 bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Two lower-case hex digits per byte, so a 16-byte MD5 digest gives 32 characters.
                // Negative bytes print unsigned, e.g. -1 as "ff" and 10 as "0a".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            // A missing or unreadable file returns an empty string instead of throwing.
            return "";
        }
    }
}
