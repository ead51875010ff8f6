package app.util.random;

import java.util.Random;

import ads.util.StringDecoder;

public final class RandomStrings {

    public static final RandomStrings INSTANCE = new RandomStrings();

    public final String randomString(int length) {
        String chars = StringDecoder.decode("");
        Random random = new Random();
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int index = random.nextInt(62);
            result.append(chars.charAt(index));
        }
        return result.toString();
    }
}
