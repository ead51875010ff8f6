package com.weldeza.stepcount.project;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.qq.e.R;
import com.tencent.tinker.entry.ApplicationLike;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import app.config.ConfigLoader;
import app.config.RemoteConfig;
import app.storage2.StorageHolder;
import app.splash.EventDispatcher;
import app.registry.ModuleRegistry;
import app.init.AppInit;
import app.init2.Initializer;
import app.crash.CrashHelper;
import app.channel.stub.ChannelConfigA;
import app.util3.ProcessUtils;
import uce.ua2.deviceinfo.SdkFacade;
import network.client.InitGuard;
import network.client.ServiceConfig;
import app.sdk.SdkInitializer;
import com.app.service.init.DeferredInitializer;
import app.permission3.AutoPermission;
import app.channel.info.ServiceFactory;
import app.device.AppInfo;
import app.patch.PatchManager;
import platform.device.deviceinfo.DeviceInfoRegistry;
import uce.ua2.deviceinfo.PermissionAwareInfo;
import app.channel.info.impl.ActivityTracker;
import app.init4.AppInitializer;
import ads.util.BroadcastHelper;
import ads.util.StringDecoder;
import org.brilaria.template.account.TemplateAccountManage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class App extends ApplicationLike {
    public static final String TAG;
    public static final Companion Companion;
    public ModuleRegistry mModuleAppManager;
    public boolean isAgreePrivacy;

    public App(Application application, int tinkerFlags,
                  boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime,
                  long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    private void initARouter() {
        ARouter.init(getApplication());
    }

    private void initBasic() {
        AutoPermission.configure(false);
        ServiceFactory.init(getApplication(), ChannelConfigA.class);
        ConfigLoader.Companion.start(getApplication());
        DeviceInfoRegistry.register(new PermissionAwareInfo() {
            @Override
            public String getDeviceId() {
                return StringDecoder.decode("");
            }

            @Override
            public String getDeviceName() {
                return StringDecoder.decode("");
            }

            @Override
            public boolean isRestricted() {
                return false;
            }
        });
    }

    private void initLogger() {
        PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
        builder.methodCount(0);
        builder.tag(StringDecoder.decode(""));
        PrettyFormatStrategy logger = builder.build();
        Intrinsics.checkNotNullExpressionValue(logger, StringDecoder.decode(""));
        Logger.addLogAdapter(new AndroidLogAdapter(logger) {
        });
    }



    private void initNet() {
        String baseUrl = RemoteConfig.INSTANCE.getBaseUrl();
        InitGuard.Starter manager = InitGuard.Companion;
        ServiceConfig.Builder builder = ServiceConfig.Builder.INSTANCE;
        builder.setBaseUrl(baseUrl);
        manager.start(builder.build());
    }



    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        AppInfo.init(getApplication(), -1, StringDecoder.decode(""), false, getApplication().getPackageName(), R.string.app_name, com.suiandroid.wkprojects.R.mipmap.tccs);
        PatchManager.attach(this);
        StorageHolder.MmkvAccessor accessor = StorageHolder.instance;
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, StringDecoder.decode(""));
        accessor.init(application);
        boolean decode = EventDispatcher.isPrivacyAccepted();
        this.isAgreePrivacy = decode;
        if (decode) {
            AppInit init = AppInit.instance;
            Application application2 = getApplication();
            Intrinsics.checkNotNullExpressionValue(application2, StringDecoder.decode(""));
            init.init(application2);
            if (AppInit.instance.isReady()) {
                return;
            }
        }
        if (SdkFacade.instance.isEnabled()) {
            PatchManager.init(this);
        }
        Initializer.INSTANCE.init(getApplication());
        CrashHelper.CrashStarter crashHelper = CrashHelper.Companion;
        Application application3 = getApplication();
        Intrinsics.checkNotNullExpressionValue(application3, StringDecoder.decode(""));
        crashHelper.init(application3);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        ProcessUtils instance = ProcessUtils.instance;
        String processName = instance.getProcessName();
        initBasic();
        if (this.isAgreePrivacy && AppInit.instance.isReady()) {
            return;
        }
        if (processName != null && CrashHelper.Companion.isFiltered(processName)) {
            return;
        }
        if (SdkFacade.instance.isEnabled()) {
            PatchManager.init();
        }
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, StringDecoder.decode(""));
        ActivityTracker.register(application);
        BroadcastHelper.Installer broadcastHelper = BroadcastHelper.instance;
        Application application2 = getApplication();
        Intrinsics.checkNotNullExpressionValue(application2, StringDecoder.decode(""));
        broadcastHelper.install(application2);
        ModuleRegistry appManager = new ModuleRegistry();
        this.mModuleAppManager = appManager;
        if (appManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            appManager = null;
        }
        appManager.init(getApplication(), processName);
        TemplateAccountManage.INSTANCE.init(getApplication());
        initARouter();
        initNet();
        initLogger();
        AppInitializer installer = AppInitializer.INSTANCE;
        Application application3 = getApplication();
        Intrinsics.checkNotNullExpressionValue(application3, StringDecoder.decode(""));
        installer.init(application3);
        if (EventDispatcher.isPrivacyAccepted()) {
            SdkInitializer instance2 = SdkInitializer.INSTANCE;
            Application application4 = getApplication();
            Intrinsics.checkNotNullExpressionValue(application4, StringDecoder.decode(""));
            instance2.initialize();
            DeferredInitializer initializer = DeferredInitializer.instance;
            Application application5 = getApplication();
            Intrinsics.checkNotNullExpressionValue(application5, StringDecoder.decode(""));
            initializer.init(application5);
        }
    }



    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    static {
        Companion = new Companion(null);
        TAG = StringDecoder.decode("");
    }
}
