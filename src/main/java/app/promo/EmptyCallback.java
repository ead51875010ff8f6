/*
 * BaseApp subclass whose onInit hook does nothing.
 */
package app.promo;

import app.base.BaseApp;

public final class EmptyCallback extends BaseApp {
    @Override
    public void onInit() {
    }
}
