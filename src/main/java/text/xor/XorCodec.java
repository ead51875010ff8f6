/*
 * Applies a repeating-key XOR to bytes in place. decode Base64-decodes the text, XORs it and reads
 * the result as UTF-8.
 */
package text.xor;

import java.io.UnsupportedEncodingException;

import android.util.Base64;

/**
 * Implementation of XOR to encode/decode text
 */

public final class XorCodec {

  public static byte[] xor(byte[] bytes, String key) {
    final int len = bytes.length;
    final int keyLen = key.length();
    int keyPos = 0;
    for (int i = 0; i < len; i++) {
      if (keyPos >= keyLen) {
        keyPos = 0;
      }
      // Key characters cycle: with a 3-character key, byte 4 uses character 1. Only the low 8 bits
      // of each character take effect, and applying the same key twice restores the bytes.
      bytes[i] ^= key.charAt(keyPos);
      keyPos++;
    }
    return bytes;
  }

  public String decode(String contents, String key) {
    try {
      byte[] bytes = Base64.decode(contents, 2);
      xor(bytes, key);
      return new String(bytes, "UTF-8");
    } catch (UnsupportedEncodingException unsupportedEncoding) {
      return new String(xor(Base64.decode(contents, 2), key));
    }

  }
}
