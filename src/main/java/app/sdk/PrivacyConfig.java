package app.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.PermissionChecker;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.List;

import app.storage2.StorageHolder;
import ads.util.StringDecoder;

import app.telephony.SimInfo;
import app.device.AppInfo;

public final class PrivacyConfig extends GMPrivacyConfig {

    public final boolean recommendEnabled =
            StorageHolder.INSTANCE.getBoolean(
                    StringDecoder.decode(""), true);

    @Override
    public boolean isCanUseLocation() {
        return false;
    }

    @Override
    public boolean isCanUsePhoneState() {
        Context context = AppInfo.getContext();
        String permission = StringDecoder.decode(
                "");
        return PermissionChecker.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public GMAdConstant.ADULT_STATE getAgeGroup() {
        GMAdConstant.ADULT_STATE state = super.getAgeGroup();
        return state;
    }

    @Override
    public String getAndroidId() {
        String id = super.getAndroidId();
        return id;
    }

    @Override
    public List<String> getAppList() {
        List<String> list = super.getAppList();
        return list;
    }

    @Override
    public List<String> getDevImeis() {
        List<String> list = new SimInfo(AppInfo.getContext()).getDeviceIds();
        return list;
    }

    @Override
    public String getDevOaid() {
        String oaid = super.getDevOaid();
        return oaid;
    }

    @Override
    public String getMacAddress() {
        String mac = super.getMacAddress();
        return mac;
    }

    @Override
    public boolean isAdult() {
        return super.isAdult();
    }

    @Override
    public boolean isCanUseMacAddress() {
        return super.isCanUseMacAddress();
    }

    @Override
    public boolean isCanUseOaid() {
        return super.isCanUseOaid();
    }

    @Override
    public boolean isCanUseWifiState() {
        return super.isCanUseWifiState();
    }

    @Override
    public boolean isCanUseWriteExternal() {
        return super.isCanUseWriteExternal();
    }

    @Override
    public boolean isLimitPersonalAds() {
        return super.isLimitPersonalAds();
    }

    @Override
    public boolean appList() {
        return super.appList();
    }

    @Override
    public boolean isProgrammaticRecommend() {
        return recommendEnabled;
    }
}
