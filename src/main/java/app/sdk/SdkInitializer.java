package app.sdk;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMGdtOption;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

import app.lookup.Settings2;
import ads.util.StringDecoder;
import app.analytics.EventLogger;

import kotlin.jvm.internal.Intrinsics;

import app.usertag.TagStore;
import app.device.AppInfo;
import app.device2.NibbleCodec;

public final class SdkInitializer
{
    public static final SdkInitializer INSTANCE = new SdkInitializer();
    public static boolean initialized;

    public final void initialize()
    {
        if (initialized) {
            return;
        }
        GMMediationAdSdk.initialize(AppInfo.getContext(), buildAdConfig());
        applySegmentInfo();
        initialized = true;
    }

    // The callers' other names for initialize: AdsChannelImpl's ensureInitialized, the splash's
    // static init(application).
    public final void ensureInitialized()
    {
        initialize();
    }

    public static void init(Context context)
    {
        INSTANCE.initialize();
    }

    public final void updatePrivacy()
    {
        GMMediationAdSdk.updatePrivacyConfig(new PrivacyConfig());
    }

    public final GMAdConfig buildAdConfig()
    {
        GMConfigUserInfoForSegment segmentInfo = new GMConfigUserInfoForSegment();
        AppInfo.getChannelId();
        segmentInfo.setChannel("");

        Context context = AppInfo.getContext();

        String localConfig =
                readAsset(Settings2.INSTANCE.getAssetName(), context);
        JSONObject customLocalConfig = null;
        try {
            customLocalConfig = new JSONObject(localConfig);
        } catch (Exception ignored) {
        }

        GMPangleOption pangleOption = createPangleOption();
        GMGdtOption gdtOption = createGdtOption();
        return new GMAdConfig.Builder()
                .setAppId(StringDecoder.decode(""))
                .setAppName(AppInfo.getAppName())
                .setPrivacyConfig(new PrivacyConfig())
                .setConfigUserInfoForSegment(segmentInfo)
                .setPangleOption(pangleOption)
                .setGdtOption(gdtOption)
                .setCustomLocalConfig(customLocalConfig)
                .build();
    }

    public final GMPangleOption createPangleOption()
    {
        return new GMPangleOption.Builder()
                .setIsPaid(false)
                .setTitleBarTheme(1)
                .setAllowShowNotify(true)
                .setAllowShowPageWhenScreenLock(true)
                .setDirectDownloadNetworkType(4, 3)
                .setIsUseTextureView(true)
                .setNeedClearTaskReset()
                .setKeywords("")
                .build();
    }

    public final GMGdtOption createGdtOption()
    {
        return new GMGdtOption.Builder()
                .setWxInstalled(false)
                .setOpensdkVer(null)
                .setSupportH265(false)
                .setSupportSplashZoomout(false)
                .build();
    }

    public final String readAsset(String fileName, Context context)
    {
        StringBuilder out = new StringBuilder();
        try {
            InputStream is = context.getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                out.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String result = out.toString();
        return result;
    }

    public final void applySegmentInfo()
    {
        byte[] keyBytes = KeyHolder.getKey();
        String storageKey = NibbleCodec.decode(keyBytes);

        String savedChannel = TagStore.getTag(storageKey, "");
        EventLogger.logEvent$default(
                StringDecoder.decode(""),
                null, savedChannel, null, null, null, null,
                null, null, null, null, 2042, null);

        GMConfigUserInfoForSegment segmentInfo = new GMConfigUserInfoForSegment();
        boolean useSaved = savedChannel.length() > 0
                && !Intrinsics.areEqual(savedChannel,
                        StringDecoder.decode(""));
        String finalChannel = useSaved ? savedChannel : "";

        segmentInfo.setChannel(finalChannel);
        GMMediationAdSdk.setUserInfoForSegment(segmentInfo);
    }
}
