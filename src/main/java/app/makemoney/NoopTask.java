/*
 * Extends BaseApp with an empty onInit, so this module adds no work when startup hooks run.
 */
package app.makemoney;

import app.base.BaseApp;

/**
 * 空实现，init 不做任何事
 */
public final class NoopTask extends BaseApp {
    
    @Override
    public void onInit() {
    }
}
