package app.device2;

import android.content.Context;

/** Signs the common parameters (ApiParams): HMAC-SHA256 of the package, channel and extra text with the app's secret. */
public final class SignHelper {
    private static final SignHelper INSTANCE = new SignHelper();

    public static SignHelper getInstance() {
        return INSTANCE;
    }

    public String sign(Context context, String secret, String channel, String extra) {
        // The three parts are joined with no separator, so channel "ab" with extra "c" signs the
        // same text as "a" with "bc".
        return CryptoUtils.sign(context.getPackageName() + channel + extra, secret);
    }
}
