package app.util3;

import java.util.Random;

import ads.util.StringDecoder;

public class RandomUtils {
    public static final Random RANDOM = new Random();

    public static String randomAlphanumeric(int count) {
        return randomString(count, true, true);
    }

    public static String randomString(int count) {
        return randomString(count, false, false);
    }

    public static String randomString(int count, int start, int end, boolean letters, boolean numbers) {
        return randomString(count, start, end, letters, numbers, null, RANDOM);
    }

    public static String randomString(int count, int start, int end, boolean letters, boolean numbers, char[] chars, Random random) {
        int base;
        if (count == 0) {
            return "";
        }
        if (count >= 0) {
            if (start == 0 && end == 0) {
                base = 32;
                end = 123;
                if (!letters && !numbers) {
                    end = Integer.MAX_VALUE;
                    base = 0;
                }
            } else {
                base = start;
            }
            char[] buffer = new char[count];
            int gap = end - base;
            // Fill from the end; surrogate pairs are kept whole, unmatched halves are retried
            while (true) {
                int index = count - 1;
                if (count == 0) {
                    return new String(buffer);
                }
                char ch = chars == null ? (char) (random.nextInt(gap) + base) : chars[random.nextInt(gap) + base];
                if ((letters && Character.isLetter(ch)) || ((numbers && Character.isDigit(ch)) || (!letters && !numbers))) {
                    if (ch >= 56320 && ch <= 57343) {
                        if (index == 0) {
                            count = index + 1;
                        } else {
                            buffer[index] = ch;
                            buffer[index - 1] = (char) (random.nextInt(128) + 55296);
                            count = index - 1;
                        }
                    } else if (ch >= 55296 && ch <= 56191) {
                        if (index == 0) {
                            count = index + 1;
                        } else {
                            buffer[index] = (char) (random.nextInt(128) + 56320);
                            buffer[index - 1] = ch;
                            count = index - 1;
                        }
                    } else if (ch >= 56192 && ch <= 56319) {
                        count = index + 1;
                    } else {
                        buffer[index] = ch;
                        count = index;
                    }
                } else {
                    count = index + 1;
                }
            }
        }
        throw new IllegalArgumentException(StringDecoder.decode("") + count + StringDecoder.decode(""));
    }

    public static String randomString(int count, boolean letters, boolean numbers) {
        return randomString(count, 0, 0, letters, numbers);
    }
}
