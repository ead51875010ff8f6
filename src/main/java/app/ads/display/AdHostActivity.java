package app.ads.display;

import app.base.BaseApp;

public final class AdHostActivity extends BaseApp {
    @Override
    public void onInit() {
    }

}
