package app.login.base;

import android.os.Bundle;

import ads.util.StringDecoder;

public interface LoginConfig {

    // Runs the decoder for this interface's strings when the interface is initialized.
    boolean CONSTANTS_LOADED = loadConstants();

    static boolean loadConstants() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        return true;
    }

    String getAppId();

    String getChannelId();

    String getHost();

    int getType();

    Bundle getExtras();

    String getDeviceToken();

    String getAppSignature();

    int[] getPermissions();

    boolean isSandbox();

    String getUserAgent();

}
