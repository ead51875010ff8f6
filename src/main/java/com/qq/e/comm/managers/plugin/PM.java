/*
 * Loads a plugin dex on a background thread and builds a class loader for it, from which factory
 * implementations are created by reflection. startInit chooses between a downloaded plugin and the
 * asset plugin, guarded by a file lock and a start-crash counter kept in shared preferences.
 * getFactory and getPluginVersion block on initFuture before reading what the load stored.
 * getPOFactory caches the POFactory and, if a downloaded plugin fails, reruns init with the
 * built-in plugin. createParams hands version, signature and timing data to the implementation's
 * getInstance.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.qq.e.comm.constants.Sig;
import com.qq.e.comm.managers.SdkManager;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

public class PM {
    /**
     * Stored start-crash count at which startInit stops using the downloaded plugin, e.g. a count
     * of 2 or more forces useLocalPlugin.
     */
    private static final int RETRY_COUNT = 2;
    private static final String PREF_NAME = "start_crash";
    private static final String PREF_KEY = "crash_count";
    /**
     * getFactory throws for any interface not in this map, so POFactory is the only factory that
     * can be created.
     */
    public static final Map<Class<?>, String> factoryImplNames = new HashMap<Class<?>, String>() {

        {
            put(POFactory.class, "com.qq.e.comm.plugin.POFactoryImpl");
        }
    };

    public final Context appContext;
    public final ExecutorService executor = ShadowExecutors.¤("\u200bcom.qq.e.comm.managers.plugin.PM");
    /**
     * Set by startInit; readers wait on it so they see the fields written by the background load.
     */
    public Future<Boolean> initFuture;
    public final PluginLoadCallback loadCallback;
    public String pluginSig;
    public volatile int pluginVersion;
    public DexClassLoader pluginClassLoader;
    public File pluginFile;
    /**
     * Kept across reruns of startInit, so the lock file is only locked while not already held.
     */
    public boolean locked;
    /**
     * When true, loadUpdatedPlugin skips the downloaded plugin; set by the crash counter or by the
     * fallback in getPOFactory, and never reset here.
     */
    public boolean useLocalPlugin;
    public FileLock fileLock;
    /**
     * Kept open with fileLock as fields, because closing the file would release the lock.
     */
    public RandomAccessFile lockFileAccess;
    public int initCostMillis;
    /**
     * Set only when the downloaded plugin is chosen; getPOFactory falls back to the built-in
     * plugin only in that case.
     */
    public boolean pluginUpdated = false;
    public volatile POFactory poFactory;
    public String vasInfo;

    public PM(Context context, PluginLoadCallback loadCallback) {
        this.appContext = context.getApplicationContext();
        this.loadCallback = loadCallback;
        PluginInstaller.getPn(context);
        startInit();
    }

    public final void startInit() {
        // Cleared first so a rerun from getPOFactory reflects only this load.
        pluginUpdated = false;
        // 启动时崩溃达到两次后，重置记录并只加载内置插件
        SharedPreferences preferences = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        int crashCount = preferences.getInt(PREF_KEY, 0);
        // With a stored count of 2, this run uses only the built-in plugin and the count starts
        // over because the key is removed.
        if (crashCount >= RETRY_COUNT) {
            useLocalPlugin = true;
            // commit writes synchronously, so the reset is stored before the background load
            // starts.
            preferences.edit().remove(PREF_KEY).commit();
            GDTLogger.e("加载本地插件");
        }
        // 在后台线程中加载插件并构造插件ClassLoader
        initFuture = executor.submit(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                long start = System.currentTimeMillis();
                // Only the lock holder may move a pending update into place or install the asset
                // plugin.
                if (!locked) {
                    locked = tryLockUpdate();
                }
                // The class loader is built only when a plugin file and signature were chosen.
                if (loadPlugin()) {
                    initClassLoader();
                }
                // Sent to the plugin as "ict" by createParams.
                initCostMillis = (int) (System.currentTimeMillis() - start);
                // The result is always true; callers check pluginClassLoader rather than this
                // value.
                return true;
            }
        });
    }

    private void initClassLoader() {
        GDTLogger.d("PluginFile:\t" + (null == pluginFile ? "null" : pluginFile.getAbsolutePath()));
        // Both are set together by loadUpdatedPlugin or loadBuildInPlugin; without them no loader
        // can be built.
        if (null == pluginSig || null == pluginFile) {
            pluginClassLoader = null;
            return;
        }
        try {
            // The parent is this class's own loader, so interfaces such as POFactory resolve to
            // the same class on both sides and the cast in getFactory succeeds.
            pluginClassLoader = new DexClassLoader(pluginFile.getAbsolutePath(),
                    PluginFiles.getOptimizedDexDir(appContext).getAbsolutePath(), null, getClass().getClassLoader());
            if (null != loadCallback) { // 通知加载成功
                loadCallback.onLoadSuccess();
            }
        } catch (Throwable e) {
            GDTLogger.e("插件ClassLoader构造发生异常", e);
            if (null != loadCallback) { // 通知加载出错
                loadCallback.onLoadFail();
            }
            PluginErrorReporter.reportException(e, e.getMessage());
        }
    }

    private boolean loadPlugin() {
        boolean loadSuccess = false;
        try {
            GDTLogger.d("TimeStap_BEFORE_PLUGIN_INIT:" + System.currentTimeMillis());
            // The downloaded plugin is tried first; the short-circuit or below installs the asset
            // plugin only when that fails.
            loadSuccess = loadUpdatedPlugin(); // 执行常规插件更新逻辑
            loadSuccess = loadSuccess || loadBuildInPlugin(); // 执行内置插件更新逻辑
        } catch (Throwable e) { // 出现异常
            GDTLogger.e("插件加载出现异常", e);
            PluginErrorReporter.reportException(e, e.getMessage());
        } finally {
            GDTLogger.d("TimeStap_AFTER_PLUGIN_INIT:" + System.currentTimeMillis());
        }
        return loadSuccess;
    }

    /**
     * @throws PluginException 插件ClassLoader为空或工厂实现实例化失败
     */
    @SuppressWarnings("unchecked")
    public <T> T getFactory(Class<T> clz) throws PluginException {
        // Blocks until the background load ends; interruption and failure are ignored and the
        // checks below decide the outcome.
        if (null != initFuture) {
            try {
                initFuture.get();
            } catch (InterruptedException e1) {
            } catch (ExecutionException e1) {
            }
        }
        GDTLogger.d("GetFactoryInstaceforInterface:" + clz);
        ClassLoader classLoader = PM.class.getClassLoader();
        // When an asset signature exists the factory must come from the plugin loader; otherwise
        // this class's own loader is used.
        if (null != Sig.ASSET_PLUGIN_SIG) {
            classLoader = pluginClassLoader;
        }
        GDTLogger.d("PluginClassLoader is parent" + (PM.class.getClassLoader() == classLoader));
        if (null == classLoader) {
            throw new PluginException("Fail to init GDTADPLugin,PluginClassLoader == null;while loading factory impl for:" + clz);
        }
        try {
            String implName = factoryImplNames.get(clz);
            if (TextUtils.isEmpty(implName)) {
                throw new PluginException("factory  implemention name is not specified for interface:" + clz.getName());
            }
            Class<?> implCls = classLoader.loadClass(implName);
            // The implementation must declare getInstance(Context, JSONObject) as static, since it
            // is invoked with the class object in place of an instance.
            Method method = implCls.getDeclaredMethod("getInstance", new Class[]{Context.class, JSONObject.class});
            T t = (T) clz.cast(method.invoke(implCls, appContext, createParams()));
            GDTLogger.d("ServiceDelegateFactory =" + t);
            return t;
        } catch (Throwable e) {
            // Any lookup, invocation or cast failure is wrapped, so callers see only
            // PluginException.
            throw new PluginException("Fail to getfactory implement instance for interface:" + clz.getName(), e);
        }
    }

    public POFactory getPOFactory() throws PluginException {
        // The volatile field lets this unsynchronized check see a fully built factory.
        if (poFactory == null) { // double checked locking
            synchronized (this) {
                if (poFactory == null) {
                    try {
                        poFactory = getFactory(POFactory.class);
                    } catch (PluginException e) {
                        // A failure with the built-in plugin is final; only a downloaded plugin
                        // gets one fallback.
                        if (!pluginUpdated) { // 插件未更新时，不再重试
                            throw e;
                        } else {
                            GDTLogger.e("插件加载错误，回退到内置版本");
                            useLocalPlugin = true;
                            // Reruns the load with useLocalPlugin set, so loadUpdatedPlugin
                            // returns false; the next getFactory waits on the new initFuture.
                            startInit();
                            poFactory = getFactory(POFactory.class);
                        }
                    }
                }
            }
        }
        return poFactory;
    }

    public final JSONObject createParams() {
        JSONObject params = new JSONObject();
        try {
            // Waits for init, so the parameters reflect the finished load.
            int currentPluginVersion = getPluginVersion();
            // Version 10001 adds "vas"; 10000 does not.
            if (currentPluginVersion > 10000) {
                params.put("vas", vasInfo);
            }
            params.put("pv", currentPluginVersion);
            params.put("sig", pluginSig);
            params.put("appId", SdkManager.getInstance().getAppId());
            params.put("pn", PluginInstaller.getPn(appContext));
            params.put("ict", initCostMillis);
        } catch (JSONException e) {
        }
        return params;
    }

    public final boolean loadUpdatedPlugin() {
        if (useLocalPlugin) { // 如果指定过使用本地版本，则不进行动态加载更新校验
            return false;
        }
        // Only the lock holder promotes a valid next plugin over the current plugin files.
        if (locked) {
            PluginInfo nextPluginInfo = new PluginInfo(PluginFiles.getNextPluginFile(appContext), PluginFiles.getNextPluginSigFile(appContext));
            if (nextPluginInfo.isValid()) {
                GDTLogger.d("NextExist,Updated=" + nextPluginInfo.moveTo(PluginFiles.getPluginFile(appContext), PluginFiles.getPluginSigFile(appContext)));
            }
        }
        PluginInfo currentPluginInfo = new PluginInfo(PluginFiles.getPluginFile(appContext), PluginFiles.getPluginSigFile(appContext));
        if (currentPluginInfo.isValid()) {
            // A downloaded plugin older than the built-in one is ignored, e.g. version 5 against
            // built-in 6 falls back to the asset plugin; an equal version keeps the download.
            if (currentPluginInfo.getVersion() < SDKStatus.getBuildInPluginVersion()) { // 当前插件版本低于内置插件版本
                GDTLogger.d("last updated plugin version =" + pluginVersion + ";asset plugin version=" + SDKStatus.getBuildInPluginVersion());
                return false;
            } // 当前插件版本大于等于内置插件版本
            pluginSig = currentPluginInfo.getSig();
            pluginVersion = currentPluginInfo.getVersion();
            pluginFile = PluginFiles.getPluginFile(appContext);
            vasInfo = currentPluginInfo.getVas();
            pluginUpdated = true; // 使用了已更新版本
            return true;
        } else {
            return false;
        }
    }

    public final boolean loadBuildInPlugin() {
        // Installing overwrites the plugin files, which only the lock holder may do; returning
        // false leaves pluginFile and pluginSig as they were.
        if (!locked) { // 没有加锁不允许更新
            return false;
        }
        try {
            PluginInstaller.installAssetPlugin(appContext, PluginFiles.getPluginFile(appContext),
                    PluginFiles.getPluginSigFile(appContext));
            // The asset plugin uses the signature constant bundled with the SDK rather than one
            // read from the sig file.
            pluginSig = Sig.ASSET_PLUGIN_SIG;
            pluginFile = PluginFiles.getPluginFile(appContext);
            pluginVersion = SDKStatus.getBuildInPluginVersion();
            return true;
        } catch (Throwable e) {
            GDTLogger.e("插件初始化失败 ");
            PluginErrorReporter.reportException(e, e.getMessage());
            return false;
        }
    }

    public int getPluginVersion() {
        // Blocks until the background init finishes; errors are ignored and the stored version is
        // returned, 0 if none was set.
        if (null != initFuture) {
            try {
                initFuture.get();
            } catch (InterruptedException e) {
            } catch (ExecutionException e) {
            }
        }
        return pluginVersion;
    }

    public boolean tryLockUpdate() {
        boolean locked = false;
        FileChannel fileChannel;
        try {
            File lockFile = PluginFiles.getUpdateLockFile(appContext);
            // A newly created lock file is given content before it is locked.
            if (!lockFile.exists()) {
                lockFile.createNewFile();
                PluginFiles.writeToFile("lock", lockFile);
            }
            // Checked again because creation may not have produced the file.
            if (!lockFile.exists()) {
                return false;
            }
            lockFileAccess = new RandomAccessFile(lockFile, "rw");
            fileChannel = lockFileAccess.getChannel();
            // tryLock returns null when another process holds the lock, so this returns false
            // instead of waiting.
            fileLock = fileChannel.tryLock();
            if (null != fileLock) {
                lockFileAccess.writeByte('%');
                locked = true;
            }
        } catch (Throwable e) {
        }
        return locked;
    }
}
