package app.api.base;

import java.net.URLEncoder;
import java.nio.charset.Charset;

import ads.util.StringDecoder;

import app.device2.CryptoUtils;
import app.util3.RandomUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseEncoder<T> extends BaseApi<T> {

    public final String getLevel(double value) {
        String encodeValue = CryptoUtils.encrypt(value + "|" + RandomUtils.randomString(8), StringDecoder.getKey());
        String encode = CryptoUtils.encode(encodeValue);

        String result;
        try {
            result = URLEncoder.encode(encode, Charset.defaultCharset().name());
            Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(""));
        } catch (Exception e) {
            result = "";
        }

        return result;
    }
}
