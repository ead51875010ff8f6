/*
 * Concrete BaseApp subclass whose onInit hook does nothing.
 */
package app.splash;

import app.base.BaseApp;

public final class SplashBaseImpl extends BaseApp {

    @Override
    public void onInit() {
    }
}
