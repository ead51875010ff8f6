/*
 * Partial AppInfoProvider that forwards channel, version, tags, package name, signature and the
 * debug flag to static AppInfo accessors and returns an empty app id. Subclasses supply key, name
 * and fallback channel, and may override any method not marked final.
 */
package app.channel.info;

import java.util.List;

import app.device.AppInfo;

/**
 * 应用信息基类
 * 提供AppInfoProvider接口的基础实现，子类可选择性覆盖特定方法
 */
public abstract class BaseAppInfo implements AppInfoProvider {

    @Override
    public String getChannel() {
        return AppInfo.getChannelId2();
    }

    @Override
    public final int getVersionCode() {
        return AppInfo.getVersionCode2();
    }

    @Override
    public final String getVersionName() {
        return AppInfo.getVersionName2();
    }

    @Override
    public String getAppId() {
        return "";
    }


    @Override
    public List<String> getTags() {
        return AppInfo.getTags();
    }


    @Override
    public String getPackageName() {
        return AppInfo.getSignature();
    }


    @Override
    public String getSignature() {
        return AppInfo.getDeviceModel();
    }


    @Override
    public final boolean isDebugBuild() {
        return AppInfo.isEmulator();
    }

}
