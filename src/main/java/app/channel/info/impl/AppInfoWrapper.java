/*
 * Creates an AppInfoProvider by reflection from a class name and forwards most queries to it. Key,
 * name and fallback channel are routed through ChannelResolver instead. The constructor reads the
 * version name and code once, and the getters refill them lazily when they are empty or not
 * positive.
 */
package app.channel.info.impl;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import ads.util.StringDecoder;

import app.channel.info.AppInfoProvider;
import app.device.AppInfo;
import app.device2.PackageUtils;

/**
 * 应用信息包装器
 * 包装按类名加载的 AppInfoProvider
 */
public class AppInfoWrapper implements AppInfoProvider {

    public final AppInfoProvider delegate;
    public String versionName;
    public int versionCode;

    public AppInfoWrapper(String providerClassName)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        // Needs an accessible no-arg constructor; a missing, inaccessible or abstract class raises
        // the declared exceptions, and a class not implementing AppInfoProvider raises
        // ClassCastException.
        this.delegate = (AppInfoProvider) Class.forName(providerClassName).newInstance();
        this.versionName = delegate.getVersionName();
        this.versionCode = delegate.getVersionCode();
    }

    @Override
    public String getChannel() {
        return delegate.getChannel();
    }

    @Override
    public int getVersionCode() {
        // A code of zero or below is looked up through PackageUtils with the global context; if
        // that lookup also returns 0, each later call repeats it.
        if (versionCode <= 0) {
            versionCode = PackageUtils.getVersionCode(AppInfo.getContext());
        }
        return versionCode;
    }

    @Override
    public String getVersionName() {
        // An empty name is re-read from the delegate; if it is still empty an error is logged and
        // the empty or null value is returned anyway.
        if (TextUtils.isEmpty(versionName)) {
            versionName = delegate.getVersionName();
        }
        if (TextUtils.isEmpty(versionName)) {
            Log.e(StringDecoder.getString("Bh4JCUkTDxM="),
                    StringDecoder.getString("ERceAg4dAj8GHwlRBBMCUQkdGFEFF0w/Mj4gUQgATBQKAhgI"));
        }
        return versionName;
    }

    @Override
    public String toString() {
        return "";
    }

    @Override
    public String getAppKey() {
        // Key, name and fallback channel come from the shared ChannelResolver, whose values are
        // fixed by the first provider it was built with.
        return ChannelResolver.getAppKey(delegate);
    }

    @Override
    public String getAppId() {
        return delegate.getAppId();
    }

    @Override
    public List<String> getTags() {
        return delegate.getTags();
    }

    @Override
    public String getAppName() {
        return ChannelResolver.getAppName(delegate);
    }

    @Override
    public String getFallbackChannel() {
        return ChannelResolver.getChannel(delegate);
    }

    @Override
    public String getPackageName() {
        return delegate.getPackageName();
    }

    @Override
    public String getSignature() {
        return delegate.getSignature();
    }

    @Override
    public boolean isDebugBuild() {
        return delegate.isDebugBuild();
    }
}
