/*
 * Base64-style encoding and decoding of bytes, with line feeds in encoded output and whitespace
 * tolerated on decode. The static table maps each 6-bit value to an output byte. encodeToString
 * reads the table for every group of three input bytes and pads the tail. decodeWithLength maps
 * bytes back by arithmetic on byte ranges, not through the table. Decoding returns null when a
 * non-whitespace byte falls outside the accepted ranges.
 */
package com.baidu.codec;

import java.io.UnsupportedEncodingException;

public final class Base64 {
    /**
     * Indexed by a 6-bit value from 0 to 63; the byte ranges accepted in decodeWithLength must
     * stay the exact inverse of this table.
     */
    public static final byte[] alphabet;

    static {
        // Entries 0–25, 26–51 and 52–61 are three consecutive runs (65–90, 97–122, 48–57),
        // followed by 43 and 47; decodeWithLength undoes exactly these runs.
        byte[] table = new byte[64];
        table[0] = 65;
        table[1] = 66;
        table[2] = 67;
        table[3] = 68;
        table[4] = 69;
        table[5] = 70;
        table[6] = 71;
        table[7] = 72;
        table[8] = 73;
        table[9] = 74;
        table[10] = 75;
        table[11] = 76;
        table[12] = 77;
        table[13] = 78;
        table[14] = 79;
        table[15] = 80;
        table[16] = 81;
        table[17] = 82;
        table[18] = 83;
        table[19] = 84;
        table[20] = 85;
        table[21] = 86;
        table[22] = 87;
        table[23] = 88;
        table[24] = 89;
        table[25] = 90;
        table[26] = 97;
        table[27] = 98;
        table[28] = 99;
        table[29] = 100;
        table[30] = 101;
        table[31] = 102;
        table[32] = 103;
        table[33] = 104;
        table[34] = 105;
        table[35] = 106;
        table[36] = 107;
        table[37] = 108;
        table[38] = 109;
        table[39] = 110;
        table[40] = 111;
        table[41] = 112;
        table[42] = 113;
        table[43] = 114;
        table[44] = 115;
        table[45] = 116;
        table[46] = 117;
        table[47] = 118;
        table[48] = 119;
        table[49] = 120;
        table[50] = 121;
        table[51] = 122;
        table[52] = 48;
        table[53] = 49;
        table[54] = 50;
        table[55] = 51;
        table[56] = 52;
        table[57] = 53;
        table[58] = 54;
        table[59] = 55;
        table[60] = 56;
        table[61] = 57;
        table[62] = 43;
        table[63] = 47;
        alphabet = table;
    }

    public static String encodeToString(byte[] input, String charset) throws UnsupportedEncodingException {
        int i;
        // Output is about four bytes per three input bytes: 30 input bytes give bufferSize 40,
        // plus 40/76 = 0 line feeds and 3 spare slots, for a 43-byte buffer.
        int bufferSize = (input.length << 2) / 3;
        byte[] buffer = new byte[(bufferSize + ((bufferSize / 76) + 3))];
        // length is the largest multiple of three not above input.length; 10 input bytes give
        // length 9, so three full groups, with one byte left for the switch.
        int length = input.length - (input.length % 3);
        int j = 0;
        int lineStart = 0;
        int k = 0;
        while (k < length) {
            int j2 = j + 1;
            // Each 24-bit group is split into four 6-bit indexes: the top 6 bits of byte 0; its
            // low 2 bits with the high 4 of byte 1; byte 1's low 4 with byte 2's top 2; then byte
            // 2's low 6. The & 255 masks stop sign extension of negative bytes.
            buffer[j] = alphabet[(input[k] & 255) >> 2];
            j = j2 + 1;
            buffer[j2] = alphabet[((input[k] & 3) << 4) | ((input[k + 1] & 255) >> 4)];
            j2 = j + 1;
            buffer[j] = alphabet[((input[k + 1] & 15) << 2) | ((input[k + 2] & 255) >> 6)];
            j = j2 + 1;
            buffer[j2] = alphabet[input[k + 2] & 63];
            // insert a line feed after every 76 output characters
            if (((j - lineStart) % 76) == 0 && j != 0) {
                // lineStart grows by one per inserted line feed, so j - lineStart counts encoded
                // characters only: the first feed goes at j = 76, the next when j reaches 152.
                i = j + 1;
                buffer[j] = (byte) 10;
                lineStart++;
            } else {
                i = j;
            }
            k += 3;
            j = i;
        }
        // One leftover byte yields two characters and two 61 padding bytes; two leftover bytes
        // yield three characters and one padding byte.
        switch (input.length % 3) {
            case 1:
                int j3 = j + 1;
                buffer[j] = alphabet[(input[length] & 255) >> 2];
                int j4 = j3 + 1;
                // The leftover byte's low 2 bits move to the top of a 6-bit index, and its missing
                // lower 4 bits are zero.
                buffer[j3] = alphabet[(input[length] & 3) << 4];
                j = j4 + 1;
                buffer[j4] = (byte) 61;
                i = j + 1;
                buffer[j] = (byte) 61;
                j = i;
                break;
            case 2:
                i = j + 1;
                buffer[j] = alphabet[(input[length] & 255) >> 2];
                j3 = i + 1;
                buffer[i] = alphabet[((input[length] & 3) << 4) | ((input[length + 1] & 255) >> 4)];
                int j5 = j3 + 1;
                // The second leftover byte's low 4 bits are shifted by 2, so the last 2 bits of
                // this index are zero before the single padding byte.
                buffer[j3] = alphabet[(input[length + 1] & 15) << 2];
                j = j5 + 1;
                buffer[j5] = (byte) 61;
                break;
        }
        // Only the first j bytes are filled, so the spare slots are dropped; an unknown charset
        // throws UnsupportedEncodingException.
        return new String(buffer, 0, j, charset);
    }

    public static byte[] decode(byte[] input) {
        return decodeWithLength(input, input.length);
    }

    public static byte[] decodeWithLength(byte[] inputBytes, int inputLength) {
        // Output can't exceed three bytes per four input bytes, and fewer than four input bytes
        // give an empty array. Whitespace and padding make this an overestimate, so the result is
        // trimmed at the end.
        int maxLength = (inputLength / 4) * 3;
        if (maxLength == 0) {
            return new byte[0];
        }
        byte[] outputBytes = new byte[maxLength];
        int endIndex = inputLength;
        int eqCount = 0;
        // skip trailing whitespace and count the '=' padding
        while (true) {
            // Walks back from the end over bytes 10, 13, 32, 9 and 61, counting only the 61s, and
            // stops at the first other byte; endIndex then excludes that whole trailing run.
            byte currentByte = inputBytes[endIndex - 1];
            if (currentByte != (byte) 10 && currentByte != (byte) 13 && currentByte != (byte) 32 && currentByte != (byte) 9) {
                if (currentByte != (byte) 61) {
                    break;
                }
                eqCount++;
            }
            endIndex--;
        }
        int encoded = 0;
        int outIndex = 0;
        int chunkPos = 0;
        for (int i = 0; i < endIndex; i++) {
            int inByte = inputBytes[i];
            // Bytes 10, 13, 32 and 9 are skipped anywhere, so the line feeds written by
            // encodeToString decode without error.
            if (inByte != 10 && inByte != 13 && inByte != 32 && inByte != 9) {
                int decodedValue;
                // 65–90 give 0–25, 97–122 give 26–51 (97 − 71 = 26), and 48–57 give 52–61 (48 + 4
                // = 52). 43 gives 62 and 47 gives 63. Any other byte, including a 61 before the
                // trailing run, returns null.
                if (inByte >= 65 && inByte <= 90) {
                    decodedValue = inByte - 65;
                } else if (inByte >= 97 && inByte <= 122) {
                    decodedValue = inByte - 71;
                } else if (inByte >= 48 && inByte <= 57) {
                    decodedValue = inByte + 4;
                } else if (inByte == 43) {
                    decodedValue = 62;
                } else if (inByte != 47) {
                    return null;
                } else {
                    decodedValue = 63;
                }
                // encoded gathers 6 bits per character; after every fourth character its low 24
                // bits form three output bytes, and older bits above them are cut off by the & 255
                // masks.
                encoded = (encoded << 6) | ((byte) decodedValue);
                if ((chunkPos % 4) == 3) {
                    outputBytes[outIndex] = (byte) ((encoded >> 16) & 255);
                    int outIndex2 = outIndex + 1;
                    outputBytes[outIndex2] = (byte) ((encoded >> 8) & 255);
                    outIndex = outIndex2 + 1;
                    outputBytes[outIndex] = (byte) (encoded & 255);
                    outIndex++;
                }
                chunkPos++;
            }
        }
        if (eqCount > 0) {
            // An incomplete last group is aligned by shifting 6 bits per padding byte. With one
            // 61, three characters make 18 bits, shifted to 24 and giving two bytes. With two 61s,
            // 12 bits shifted by 12 give one byte.
            int shifted = encoded << (eqCount * 6);
            outputBytes[outIndex] = (byte) ((shifted >> 16) & 255);
            outIndex++;
            if (eqCount == 1) {
                outputBytes[outIndex] = (byte) ((shifted >> 8) & 255);
                outIndex++;
            }
        }
        // Copies only the bytes actually produced, dropping the unused capacity estimated from
        // inputLength.
        byte[] result = new byte[outIndex];
        System.arraycopy(outputBytes, 0, result, 0, outIndex);
        return result;
    }
}
