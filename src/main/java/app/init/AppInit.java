package app.init;

import android.app.Application;

import ads.util.StringDecoder;

import uc9.ud4.ua5.uc5_2;

public final class AppInit {
    public static final AppInit instance = new AppInit();

    public final boolean isEnabled() {
        return false;
    }

    public final void init(Application application) {
        uc5_2.¤(application, StringDecoder.decode("BgIc"));
    }
}
