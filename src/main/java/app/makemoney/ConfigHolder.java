/*
 * Supplies this module's configuration through one shared instance; the ad type it reports is
 * always the default.
 */
package app.makemoney;

import app.core.ads.model.type.AdType;

/**
 * 功能模块配置
 */
public final class ConfigHolder {
    
    public static final ConfigHolder INSTANCE = new ConfigHolder();
    
    public AdType getAdType() {
        return AdType.DEFAULT;
    }
}
